/*
 * Generic callback that receives the previous and the new list, both declared non-null.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnListChangedListener<T> {
    void onListChanged(@NonNull List<T> oldList, @NonNull List<T> newList);
}
