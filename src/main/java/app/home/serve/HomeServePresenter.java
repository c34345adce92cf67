/*
 * Builds the five-column service icon grid on the home screen. setupServeList first shows a
 * five-row placeholder list, then observes the view model's cached icons: each delivery replaces
 * the adapter's data and hides the placeholder once a non-null list arrives. A tap on an icon
 * opens it through AppIconType.
 */
package app.home.serve;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentHomeBinding;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

import app.base.ui.BaseComponent;
import app.home.data.HouseViewModel;
import app.notice.AppIconType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;

public class HomeServePresenter extends BaseComponent<FragmentHomeBinding, HouseViewModel> {
    public HomeServePresenter(FragmentActivity activity, FragmentHomeBinding binding, HouseViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    /**
     * Reads the tapped icon from the adapter's data at the clicked position and hands it to
     * AppIconType.open.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IconListButtonItemVO.IconsBean icon = (IconListButtonItemVO.IconsBean) adapter.getData().get(position);
        AppIconType.open(activity, icon);
    }

    public void setupServeList() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        binding.rvHomeServe.setLayoutManager(layoutManager);
        HomeServeAdapter adapter = new HomeServeAdapter(R.layout.item_home_serve_recy);
        // Shows five placeholder rows without shimmer until real icons arrive; the returned loader
        // is kept so the observer can hide it.
        PagedListLoader serveList = PagedListBuilder.bind(binding.rvHomeServe)
                .adapter(adapter)
                .shimmer(false)
                .count(5)
                .frozen(false)
                .load(R.layout.item_empty_recy).show();
        // The data is replaced on every delivery, but the placeholder is hidden only when the list
        // is non-null.
        viewModel.loadCachedIcons(activity).observe(activity, iconList -> {
            adapter.setNewData(iconList);
            if (iconList != null) {
                serveList.hide();
            }
        });
        adapter.setOnItemClickListener((view, view1, position) -> onItemClick(view, view1, position));
    }
}
