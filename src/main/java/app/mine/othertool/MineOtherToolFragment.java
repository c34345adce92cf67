/*
 * Sets up the "other tools" shortcut grid on the mine screen. The RecyclerView gets five columns
 * and a skeleton loader with pull and load-more turned off. The adapter is then filled from the
 * view model's shortcut icons, and a tap hands the tapped entry and the host activity to
 * AppIconType.open.
 */
package app.mine.othertool;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ui.BaseComponent;
import com.dalmevio.tangshan.views.skeleton.PagedListBuilder;
import com.dalmevio.tangshan.views.skeleton.SkeletonScreen;
import app.mine.MineViewModel;
import app.notice.AppIconType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentMineBinding;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;

/**
 * 我的其他工具
 */
public class MineOtherToolFragment extends BaseComponent<FragmentMineBinding, MineViewModel> {

    public MineOtherToolFragment(FragmentActivity activity, FragmentMineBinding binding, MineViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    public void setupOtherToolList() {
        MineOtherToolAdapter adapter = new MineOtherToolAdapter(R.layout.item_mine_other_tool_recy);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The adapter only holds IconsBean entries, so casting the element at the tapped
                // position is valid.
                IconListButtonItemVO.IconsBean bean = (IconListButtonItemVO.IconsBean) baseQuickAdapter.getData().get(position);
                AppIconType.open(activity, bean);
            }
        });
        binding.rvMineTool.setLayoutManager(new GridLayoutManager(activity, 5));
        SkeletonScreen pagedListLoader = PagedListBuilder.of(binding.rvMineTool)
                .adapter(adapter)
                .setPullEnabled(false)
                .setLoadMoreEnabled(false)
                .setPageSize(5)
                .setEmptyLayout(R.layout.mine_empty_recy)
                .build();
        // Each emitted list replaces the adapter data, but the skeleton is hidden only for a
        // non-null list, so a null emission leaves the placeholder showing.
        viewModel.loadShortcutIcons().observe(activity, otherList -> {
            adapter.setNewData(otherList);
            if(otherList!=null)
                pagedListLoader.hide();
        });
    }
}
