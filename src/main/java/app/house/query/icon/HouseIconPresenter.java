/*
 * Drives the icon list on the community house screen. init sets up a flexbox layout, shows a
 * placeholder loader, asks HouseQueryViewModel for 16 icons and swaps them in when they arrive.
 * Tapping an icon hands its entry and the hosting activity to AppIconType.open.
 */
package app.house.query.icon;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActicityHouseCommunityBinding;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.base.ui.BaseComponent;
import app.home.community.HouseQueryViewModel;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.notice.AppIconType;

public class HouseIconPresenter extends BaseComponent<ActicityHouseCommunityBinding, HouseQueryViewModel> {

    public HouseIconPresenter(FragmentActivity activity, ActicityHouseCommunityBinding binding, HouseQueryViewModel viewModel) {
        super(activity, binding, viewModel);
        // Registers this object on the data binding so layout expressions can reach it; init must
        // still be called to start loading.
        binding.setHouseIcon(this);
    }

    private void onIconClicked(BaseQuickAdapter adapter, View view, int position) {
        IconListButtonItemVO.IconsBean item = (IconListButtonItemVO.IconsBean) adapter.getItem(position);
        AppIconType.open(activity, item);

    }

    /**
     * 请求小图标列表
     */
    public void init() {
        HouseIconAdapter adapter = new HouseIconAdapter(R.layout.item_home_sale_icon_recy);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        flexboxLayoutManager.setJustifyContent(3);
        binding.rvHouseIcon.setLayoutManager(flexboxLayoutManager);

        // The loader is shown before the request, so its placeholder layout fills the list until
        // the first non-null result hides it.
        PagedListLoader loader = PagedListBuilder.bind(binding.rvHouseIcon)
                .adapter(adapter)
                .shimmer(false)
                .frozen(false)
                .count(4)
                .load(R.layout.item_empty_house_recy)
                .show();
        // Observed with the activity as lifecycle owner. A null list is still passed to setNewData
        // but leaves the loader showing.
        viewModel.getIconList(16).observe(activity, iconsBeans -> {
            adapter.setNewData(iconsBeans);
            if (iconsBeans != null) {
                loader.hide();
            }
        });

        // The lambda forwards to onIconClicked, whose cast assumes the adapter holds IconsBean
        // items.
        adapter.setOnItemClickListener((adapter1, view, position) -> onIconClicked(adapter1, view, position));
    }
}
