/*
 * Callback with no arguments or result, run through execute().
 */
package app.ui.common;

public interface Action {
  void execute();
}
