/*
 * Generic callback that is handed a non-null OnListChangedListener of the same element type.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

public interface OnDataReadyListener<T> {
    void onDataReady(@NonNull OnListChangedListener<T> onListChangedListener);
}
