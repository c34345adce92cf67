/*
 * Builds one token request entry of type RTC for an account and channel, serialized as account,
 * token_type and channel; a JSON error is printed and leaves the object partly filled.
 */
package app.agora.account.request;

import org.json.JSONException;
import org.json.JSONObject;

public class RtcTokenRequest extends TokenRequest {

  public String channel;

  public RtcTokenRequest(String account, String channel) {
    super(account);
    this.channel = channel;
    this.tokenType = "RTC";
  }

  @Override
  public JSONObject toJson() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("account",account);
      jsonObject.put("token_type",tokenType);
      jsonObject.put("channel",channel);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject ;
  }
}
