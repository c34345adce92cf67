/*
 * Callback asking its implementer to reload through refresh().
 */
package app.ui.common;

public interface Refresher {
  void refresh();
}
