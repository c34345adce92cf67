package app.tab.core;

import e.b.s;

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
    @s
    int getSelectedIcon();

    /**
     * @return 未选中icon
     */
    @s
    int getUnselectedIcon();
}
