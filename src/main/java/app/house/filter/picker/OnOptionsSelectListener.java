/*
 * Callback interface that the picker's confirm button calls with one chosen index per column.
 */
package app.house.filter.picker;

import android.view.View;

/** Receives the selected index of each picker column (0 for a column that is not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
