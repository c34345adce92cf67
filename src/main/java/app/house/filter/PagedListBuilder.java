/*
 * bind starts a builder for one RecyclerView and the setters record options. show() creates the
 * PagedListLoader, switches the list to placeholders at once and returns the loader so the caller
 * can hide it later.
 */
package app.house.filter;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a {@link PagedListLoader}: while shown, the list displays {@code count} placeholder rows
 * of the {@code load} layout instead of its adapter.
 */
public class PagedListBuilder {
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private boolean shimmer = true;
    /**
     * Defaults are ten rows and a frozen layout. layoutId stays 0 until load() is called, and with
     * 0 the placeholder list has no rows.
     */
    private int count = 10;
    private boolean frozen = true;
    private int layoutId;

    private PagedListBuilder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static PagedListBuilder bind(RecyclerView recyclerView) {
        return new PagedListBuilder(recyclerView);
    }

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

    public PagedListLoader show() {
        // If no adapter was set, hide() later puts a null adapter on the list.
        PagedListLoader loader = new PagedListLoader(recyclerView, adapter, count, frozen, layoutId);
        loader.show();
        return loader;
    }
}
