/*
 * Base for one token request entry: it keeps the account id, and each subclass writes its own JSON
 * through toJson.
 */
package app.agora.account.request;

import org.json.JSONObject;

public abstract class TokenRequest {
  public String account;
  public String tokenType;
  public String uuid;

  public TokenRequest(String account) {
    this.account = account;

  }
  public abstract JSONObject toJson() ;

}
