/*
 * Callback that receives one value of type T through accept().
 */
package app.ui.common;

public interface ValueConsumer<T> {
  void accept(T value);
}
