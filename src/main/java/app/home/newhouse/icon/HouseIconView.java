/*
 * Builds the icon row on the new-house screen: it lays out icons with a flexbox manager, shows a
 * paged loader until NewHouseViewModel delivers the icon list, and opens each tapped icon through
 * AppIconType. setupView does all the wiring and must be called after construction.
 */
package app.home.newhouse.icon;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityHouseNewBinding;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.base.ui.BaseComponent;
import app.home.newhouse.NewHouseViewModel;
import app.notice.AppIconType;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;

public class HouseIconView extends BaseComponent<ActivityHouseNewBinding, NewHouseViewModel> {


    public HouseIconView(FragmentActivity activity, ActivityHouseNewBinding binding, NewHouseViewModel viewModel) {
        super(activity, binding, viewModel);
        // Registers this component with the data binding so the layout can refer to it.
        binding.setHouseIcon(this);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IconListButtonItemVO.IconsBean item = (IconListButtonItemVO.IconsBean) adapter.getItem(position);
        // Tags the adapter's own item as a new-house entry before opening, so the flag stays on
        // that object.
        item.setHouseType("new");

        AppIconType.open(activity, item);
    }

    public void setupView() {
        IconAdapter iconItemAdapter = new IconAdapter(R.layout.item_home_sale_icon_recy);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setJustifyContent(3);
        binding.rvHouseIcon.setLayoutManager(layoutManager);

        PagedListLoader pagedLoader = PagedListBuilder.bind(binding.rvHouseIcon)
                .adapter(iconItemAdapter)
                .shimmer(false).frozen(false)
                .count(5)
                .load(R.layout.item_empty_house_recy)
                .show();

        // Observed with the activity as lifecycle owner; a null list clears the adapter but leaves
        // the loader shown.
        viewModel.loadIconItems(32).observe(activity, items -> {
            iconItemAdapter.setNewData(items);
            if (items != null) {
                pagedLoader.hide();
            }
        });

        iconItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

    }
}
