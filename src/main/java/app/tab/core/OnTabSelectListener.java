/*
 * Callback that receives a tab position, either on select or on reselect.
 */
package app.tab.core;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
