/*
 * show() puts a PlaceholderAdapter on the list and, when frozen, suppresses layout so the rows
 * stay still. hide() lifts the suppression and restores the real adapter. Both may be called
 * again; each show replaces whatever adapter is on the list.
 */
package app.house.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps a list between placeholder rows (show) and its real adapter (hide).
 */
public class PagedListLoader {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter placeholderAdapter;
    private final boolean frozen;

    PagedListLoader(RecyclerView recyclerView, RecyclerView.Adapter actualAdapter, int count, boolean frozen, int layoutId) {
        this.recyclerView = recyclerView;
        this.actualAdapter = actualAdapter;
        this.frozen = frozen;
        this.placeholderAdapter = new PlaceholderAdapter(count, layoutId);
    }

    public void show() {
        recyclerView.setAdapter(placeholderAdapter);
        // Suppression is skipped while a layout pass is running, so in that case the placeholders
        // are not frozen.
        if (!recyclerView.isComputingLayout() && frozen) {
            recyclerView.suppressLayout(true);
        }
    }

    public void hide() {
        // The suppression is lifted first so that setting the adapter can lay the list out.
        // setAdapter is skipped when the real adapter is already set, so calling hide twice, or
        // without show, does not reset the list.
        recyclerView.suppressLayout(false);
        if (recyclerView.getAdapter() != actualAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        private final int layoutId;

        PlaceholderAdapter(int count, int layoutId) {
            this.count = count;
            this.layoutId = layoutId;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With layoutId 0 a blank View would be used, but getItemCount then returns 0, so no
            // holder is ever requested.
            View view = layoutId == 0 ? new View(parent.getContext())
                    : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return layoutId == 0 ? 0 : count;
        }
    }
}
