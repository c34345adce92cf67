/*
 * Supplies the footer for a list adapter's load-more feature. getRootView inflates one layout, and
 * the four getters return child views from it, one for each state: loading, load complete, load
 * failed and no more data. The adapter's base class shows the view that matches the current state
 * and hides the other three.
 */
package app.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galveren.basic_lib.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import org.jetbrains.annotations.NotNull;

/**
 * 加载更多补充视图（上拉加载更多）
 */
public final class LoadMoreFooter extends BaseLoadMoreView {

    /**
     * 获取加载完成的View
     *
     * @param holder           BaseViewHolder
     */
    @Override
    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        // Every getter looks up its id inside the layout inflated by getRootView, so all four ids
        // must exist in load_more_view.
        return holder.findView(R.id.load_more_load_complete_view);
    }

    /**
     * 获取全部加载完毕的View
     *
     * @param holder           BaseViewHolder
     */
    @Override
    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.fl_load_more_end);
    }

    /**
     * 获取加载失败的View
     *
     * @param holder           BaseViewHolder
     */
    @Override
    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.fl_load_more_fail);
    }

    /**
     * 获取加载中的View（Loading View）
     *
     * @param holder           BaseViewHolder
     */
    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.ll_load_more_loading);
    }

    /**
     * 创建根布局View
     *
     * @param parent ViewGroup
     */
    @Override
    @NotNull
    public View getRootView(@NotNull ViewGroup parent) {
        // attachToRoot is false because the adapter adds the footer itself. parent is still passed
        // so the layout's root params are resolved against it.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_view, parent, false);
    }

}
