/*
 * Collects options, then hands the list, adapter, row count, frozen flag and row layout to a new
 * SkeletonScreen, which show() displays at once. Each pair of entry points and setters is an
 * alias: bind and of, count and setPageSize, load and setEmptyLayout, show and build. Defaults are
 * ten rows, frozen, and layout 0, which SkeletonScreen draws as bare Views.
 */
package com.dalmevio.tangshan.views.skeleton;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the skeleton shown over a paged list: bind(list).adapter(a).count(n).load(layout).show(),
 * or of(list)...setPageSize(n).setEmptyLayout(layout).build(), which shows it as well.
 */
public class PagedListBuilder {
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private boolean shimmer = true;
    private boolean frozen = true;
    private boolean pullEnabled = true;
    private boolean loadMoreEnabled = false;
    private int count = 10;
    private int layoutId;

    private PagedListBuilder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static PagedListBuilder bind(RecyclerView recyclerView) {
        return new PagedListBuilder(recyclerView);
    }

    public static PagedListBuilder of(RecyclerView recyclerView) {
        return new PagedListBuilder(recyclerView);
    }

    /**
     * hide() puts this adapter back; if it was never set, hide() sets a null adapter.
     */
    public PagedListBuilder adapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public PagedListBuilder shimmer(boolean shimmer) {
        this.shimmer = shimmer;
        return this;
    }

    public PagedListBuilder count(int count) {
        this.count = count;
        return this;
    }

    public PagedListBuilder frozen(boolean frozen) {
        this.frozen = frozen;
        return this;
    }

    public PagedListBuilder load(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public PagedListBuilder setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
        return this;
    }

    public PagedListBuilder setPageSize(int pageSize) {
        return count(pageSize);
    }

    public PagedListBuilder setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        return this;
    }

    public PagedListBuilder setEmptyLayout(@LayoutRes int layoutId) {
        return load(layoutId);
    }

    public SkeletonScreen show() {
        // Every call makes a new screen and placeholder adapter, so keep the returned screen in
        // order to hide it later.
        SkeletonScreen screen = new SkeletonScreen(recyclerView, adapter, count, frozen, layoutId);
        screen.show();
        return screen;
    }

    public SkeletonScreen build() {
        return show();
    }
}
