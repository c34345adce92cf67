/*
 * Single-method source of a tab's label. It returns a CharSequence, so styled text can be
 * returned.
 */
package app.tab.label;

/**
 * 提供标签标题
 */
public interface TabTitleProvider {
    CharSequence getLabel();
}
