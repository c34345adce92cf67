/*
 * Mutable TabEntity holding a title plus one icon id for each selection state. The fields are
 * public and also have setters, and the getters return them unchanged.
 */
package app.tab.core;

/**
 * 文字icon封装
 */
public class SimpleTabEntity implements TabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    /**
     * The icon ints are stored as given. TabEntity marks them as drawable resource ids.
     */
    public SimpleTabEntity(String title, int selectedIcon,
                           int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getSelectedIcon() {
        return this.selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return this.title;
    }

    @Override
    public int getUnselectedIcon() {
        return this.unselectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    /**
     * Sets the value that getTabTitle returns.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnselectedIcon(int unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }
}
