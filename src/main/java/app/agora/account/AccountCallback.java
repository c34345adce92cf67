/*
 * Callback for the asynchronous loads: success carries a value, error and cancel carry none.
 */
package app.agora.account;

public interface AccountCallback<T>{
  public void onSuccess(T token);
  public void onError();
  public void onCancel();
}
