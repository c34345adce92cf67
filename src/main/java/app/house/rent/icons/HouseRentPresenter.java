/*
 * Fills the rent screen's icon row. setup lays out an IconAdapter in a flexbox, shows placeholder
 * rows while icons load through HouseFilterViewModel, and opens a tapped icon marked as a rent
 * item. The constructor registers the presenter with the binding, and setup must be called after
 * it to start the load.
 */
package app.house.rent.icons;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivityHouseRentBinding;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.base.ui.BaseComponent;
import app.house.filter.model.HouseFilterViewModel;
import app.notice.AppIconType;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;

public class HouseRentPresenter extends BaseComponent<ActivityHouseRentBinding, HouseFilterViewModel> {

    public HouseRentPresenter(FragmentActivity activity, ActivityHouseRentBinding binding, HouseFilterViewModel viewModel) {
        super(activity, binding, viewModel);

        // Sets this presenter as the binding's house-icon variable, so the layout can reference
        // it.
        binding.setHouseIcon(this);
    }

    private void onIconClick(BaseQuickAdapter adapter, View view, int position) {
        IconListButtonItemVO.IconsBean item = (IconListButtonItemVO.IconsBean) adapter.getItem(position);
        // Marks the tapped item as rent before opening it; getItem returns the adapter's stored
        // object, so the mark stays on that item afterwards.
        item.setHouseType("rent");
        AppIconType.open(activity, item);
    }

    public void setup() {
        IconAdapter schoolHouseAdapter = new IconAdapter(R.layout.item_home_sale_icon_recy);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        binding.rvHouseIcon.setLayoutManager(layoutManager);

        // Four copies of item_empty_house_recy are shown in the list until data arrives, and the
        // loader is kept so they can be hidden later.
        final PagedListLoader pagedListLoader = PagedListBuilder.bind(binding.rvHouseIcon)
            .adapter(schoolHouseAdapter)
            .shimmer(false)
            .frozen(false)
            .count(4)
            .load(R.layout.item_empty_house_recy)
            .show();

        viewModel.loadIconButtons(36).observe(activity, dataList -> {
            schoolHouseAdapter.setNewData(dataList);
            // The adapter accepts even a null list, but the placeholders are hidden only once a
            // non-null list arrives.
            if (dataList != null) {
                pagedListLoader.hide();
            }
        });
        schoolHouseAdapter.setOnItemClickListener((adapter, view, position) -> onIconClick(adapter, view, position));
    }
}
