/*
 * Base for the detail page's list panels. It holds the context, the RecyclerView and an adapter
 * that stays null until a subclass assigns it.
 */
package app.house.detail.component;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class RecyclerPanel {
    public Context context;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;

    public RecyclerPanel(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
