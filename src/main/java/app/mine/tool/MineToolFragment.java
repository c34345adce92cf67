/*
 * Sets up the tools grid on the mine screen. It attaches a five-column layout and a skeleton
 * loader with pull and load-more turned off, fills the adapter from the view model's menu icons,
 * and on a tap passes the tapped entry with the host activity to AppIconType.open.
 */
package app.mine.tool;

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
 * 我的工具
 */
public class MineToolFragment extends BaseComponent<FragmentMineBinding, MineViewModel> {

    public MineToolFragment(FragmentActivity activity, FragmentMineBinding binding, MineViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    public void setupToolList() {
        MineToolAdapter adapter = new MineToolAdapter(R.layout.item_mine_tool_recy);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The adapter only holds IconsBean entries, so casting the element at the tapped
                // position is valid.
                IconListButtonItemVO.IconsBean bean = (IconListButtonItemVO.IconsBean) baseQuickAdapter.getData().get(position);
                AppIconType.open(activity, bean);
            }
        });
        binding.rvMineOtherTool.setLayoutManager(new GridLayoutManager(activity, 5));
        SkeletonScreen pagedListLoader = PagedListBuilder.of(binding.rvMineOtherTool)
                .adapter(adapter)
                .setPullEnabled(false)
                .setLoadMoreEnabled(false)
                .setPageSize(8)
                .setEmptyLayout(R.layout.item_empty_recy)
                .build();
        // Every emission replaces the adapter data; the skeleton is hidden only once a non-null
        // list arrives, so a null emission keeps it showing.
        viewModel.loadMenuIcons().observe(activity, toolList -> {
            adapter.setNewData(toolList);
            if (toolList != null)
                pagedListLoader.hide();

        });
    }
}
