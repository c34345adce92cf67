/*
 * Icon row whose fields are set once in the constructor and have no setters. icon is boxed, so
 * unboxing a null for a resource lookup throws.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A row of the contract screen's icon list: a drawable resource id and its title.
 */
public class IconItem {
    private Integer icon;
    private String title;

    public IconItem(Integer icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
