/*
 * Builds one RTM token request entry holding just the account id and type; token_type comes from
 * tokenType2, which defaults to RTM, not from the inherited field.
 */
package app.agora.account.request;

import org.json.JSONException;
import org.json.JSONObject;

public class RtmTokenRequest extends TokenRequest {
  public String tokenType2 = "RTM";

  public RtmTokenRequest(String account) {
    super(account);
  }

  @Override
  public JSONObject toJson() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("account", account);
      jsonObject.put("token_type", tokenType2);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject ;
  }
}
