package app.tab.core;

import androidx.annotation.DrawableRes;

/**
 * Supplies a tab's title and its selected and unselected icons.
 */
public interface TabEntity {
    /**
     * @return 标题
     */
    String getTabTitle();

    /**
     * @return 选中时icon
     */
    @DrawableRes
    int getSelectedIcon();

    /**
     * @return 未选中icon
     */
    @DrawableRes
    int getUnselectedIcon();
}
