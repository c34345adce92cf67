/*
 * Connects ItemTouchHelper drag and swipe gestures on a RecyclerView to a DragSwipeListener.
 * ItemTouchHelper calls getMovementFlags to decide which directions a holder may move,
 * onSelectedChanged when a drag or swipe begins, onMoved or onSwiped while it runs, and clearView
 * when it ends. A Boolean tag on the item view records that a gesture started, and clearView reads
 * that tag to send the matching end callback and then reset it. Holders of the four view types
 * checked by isFixedViewType get no movement flags and no start or end callbacks. Every listener
 * call is guarded by a null check.
 */
package app.ui.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;

import app.ui.drag.DragSwipeListener;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DragSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * May be null. Gestures then report nothing, and both isItemViewSwipeEnabled and
     * isLongPressDragEnabled return false.
     */
    private DragSwipeListener adapter;
    private float swipeThreshold = 0.1f;
    private float moveThreshold = .7f;
    // UP | DOWN | LEFT | RIGHT
    private int dragFlags = 15;
    // END
    private int swipeFlags = 32;

    /**
     * Creates a Callback for the given adapter.
     * <p>
     * It will call Adapter's {@link DragSwipeListener#onItemMoved(RecyclerView.ViewHolder, RecyclerView.ViewHolder)}
     * and
     * {@link DragSwipeListener#onItemSwiped(RecyclerView.ViewHolder)}
     * if the adapter is not null.
     *
     * @param adapter The adapter instance for this callback.
     */
    public DragSwipeCallback(DragSwipeListener adapter) {
        this.adapter = adapter;
    }

    // view types that are never dragged or swiped
    private boolean isFixedViewType(@NonNull RecyclerView.ViewHolder viewHolder) {
        final int type = viewHolder.getItemViewType();
        // Holders of these types get zero movement flags from getMovementFlags, so ItemTouchHelper
        // never picks them up; the other overrides check the type again before calling the
        // listener.
        return type == 268435729 || type == 268436002 || type == 268436275
                || type == 268436821;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        final int currentViewType = current.getItemViewType();
        final int targetViewType = target.getItemViewType();
        // Allows a drop only onto a holder of the same view type. When this returns false,
        // ItemTouchHelper does not call onMoved for that target, so items are never swapped across
        // types.
        return currentViewType == targetViewType;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        // The base implementation lets the layout manager adjust to the swap. The listener is then
        // told which two holders traded places, because this class changes no adapter data itself.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (adapter != null) {
            adapter.onItemMoved(viewHolder, target);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 2: drag, 1: swipe
        if ((actionState == 2) && !isFixedViewType(viewHolder)) {
            if (adapter != null) {
                adapter.onDragStart(viewHolder);
            }
            // Marks the view as mid-drag so that clearView fires onDragEnd for it once and then
            // sets the tag back to false.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if ((actionState == 1) && !isFixedViewType(viewHolder)) {
            if (adapter != null) {
                adapter.onSwipeStart(viewHolder);
            }
            // Marks the view as mid-swipe so that clearView can pair this start with a single
            // onSwipeEnd.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        // When actionState is idle (0), viewHolder may be null. The actionState comparisons come
        // first, so isFixedViewType is never called with null, and end events come only through
        // clearView.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (!isFixedViewType(viewHolder)) {
            if (adapter != null) {
                // The swipe direction is ignored, so every permitted direction (END by default)
                // produces the same callback.
                adapter.onItemSwiped(viewHolder);
            }
        }
    }

    /**
     * Set drag directions. Default is UP | DOWN | LEFT | RIGHT.
     *
     * @param dragFlags dragDirs
     */
    public void setDragFlags(int dragFlags) {
        // Takes ItemTouchHelper direction bits. The value is read on the next getMovementFlags
        // call, so it affects gestures that start afterwards.
        this.dragFlags = dragFlags;
    }

    /**
     * Set swipe fraction. Default is 0.1.
     *
     * @param swipeThreshold swipeThreshold
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /**
     * Set swipe directions. Default is END.
     *
     * @param swipeFlags swipeDirs
     */
    public void setSwipeFlags(int swipeFlags) {
        // Read the same way as the drag flags, on the next getMovementFlags call.
        this.swipeFlags = swipeFlags;
    }

    /**
     * Set drag  fraction. Default is 0.7.
     *
     * @param moveThreshold moveThreshold
     */
    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base call restores the view's drawing state from the gesture before the end
        // callbacks are sent.
        super.clearView(recyclerView, viewHolder);
        if (isFixedViewType(viewHolder)) {
            return;
        }
        // A tag that was never set reads as null, so the null test must come before the Boolean
        // cast. Only a view tagged true in onSelectedChanged gets onDragEnd.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null
                && (Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (adapter != null) {
                adapter.onDragEnd(viewHolder);
            }
            // The tag is set to false rather than removed, so a later clearView on the same
            // recycled view does not report a second end.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null
                && (Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (adapter != null) {
                adapter.onSwipeEnd(viewHolder);
            }
            // Reset for the same reason as the drag tag, so each swipe start is paired with one
            // onSwipeEnd.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixedViewType(viewHolder)) {
            // makeMovementFlags(0, 0) is 0, which ItemTouchHelper treats as no allowed drag or
            // swipe for this holder.
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        // The direction bits are packed into one byte per action state. For the defaults 15 and
        // 32, the idle byte is 47, the swipe byte is 32<<8 = 8192 and the drag byte is 15<<16 =
        // 983040, which adds up to 991279.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe needs a listener that supports swiping and is not currently locked.
        // ItemTouchHelper checks this for each touch, so toggling the lock takes effect on the
        // next gesture.
        return adapter != null && adapter.isItemSwipeSupported() && !adapter.isSwipeLocked();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is decided by the listener alone and is off when there is no
        // listener.
        return adapter != null && adapter.isLongPressDragEnabled();
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Extra drawing happens only while swiping (state 1); drag frames get only the base
        // drawing.
        if ((actionState == 1) && !isFixedViewType(viewHolder)) {
            final View itemView = viewHolder.itemView;
            // save and restore bracket the clip and the translation so neither carries over into
            // later drawing on the shared canvas.
            canvas.save();
            // A positive dX means the view has moved right, so the uncovered strip runs from the
            // left edge to left + dX. For example, left 0 and dX 120 clip x to 0..120. Otherwise
            // the strip runs from right + dX to right.
            if (dX > 0) {
                canvas.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                // Both branches translate to the strip's top-left corner, so onItemDraw can draw
                // from (0, 0) in local coordinates.
                canvas.translate(itemView.getLeft(), itemView.getTop());
            } else {
                canvas.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                canvas.translate(itemView.getRight() + dX, itemView.getTop());
            }
            if (adapter != null) {
                adapter.onItemDraw(canvas, viewHolder, dX, dY, isCurrentlyActive);
            }
            canvas.restore();
        }

    }

}
