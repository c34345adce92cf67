/*
 * Swaps the list's adapter between a placeholder that reports a fixed number of rows and the real
 * adapter. show() installs the placeholder and, when frozen, suppresses layout so the rows stay
 * still. hide() lifts the suppression and reinstalls the real adapter only if a different one is
 * in place.
 */
package com.dalmevio.tangshan.views.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder rows shown in a list while its first page loads; hide() puts the real adapter back.
 */
public class SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter placeholderAdapter;
    private final boolean frozen;

    SkeletonScreen(RecyclerView recyclerView, RecyclerView.Adapter actualAdapter, int count, boolean frozen, int layoutId) {
        this.recyclerView = recyclerView;
        this.actualAdapter = actualAdapter;
        this.frozen = frozen;
        this.placeholderAdapter = new PlaceholderAdapter(count, layoutId);
    }

    public void show() {
        recyclerView.setAdapter(placeholderAdapter);
        // suppressLayout is skipped while the RecyclerView is computing a layout, so in that case
        // the list stays unfrozen.
        if (frozen && !recyclerView.isComputingLayout()) {
            recyclerView.suppressLayout(true);
        }
    }

    public void hide() {
        // Unsuppressed first so the layout requested by setAdapter is carried out.
        recyclerView.suppressLayout(false);
        // Skipping an identical adapter avoids rebuilding the list's views when hide() is called
        // twice.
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
            // Layout 0 yields an empty View; otherwise the row layout is inflated without
            // attaching it to the parent, as RecyclerView requires.
            View view = layoutId == 0 ? new View(parent.getContext())
                    : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
