/*
 * Holds one token record: its type, account, token string and channel. Each value is read with
 * optString, so a missing key yields an empty string.
 */
package app.agora.account.model;

import org.json.JSONObject;

/**
 * Token.
 * {
 * "token_type",
 * "account",
 * "token",
 * "channel"
 * }
 */
public class AgoraTokenBean {
    public String tokenType;
    public String account;
    public String token;
    public String channel;

    /**
     * res must be non-null; no value is validated, so an empty token string is stored as is.
     */
    public AgoraTokenBean(JSONObject res) {
        tokenType = res.optString("token_type");
        account = res.optString("account");
        token = res.optString("token");
        channel = res.optString("channel");
    }

    public String getAccount() {
        return account;
    }

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public String toString() {
        // the token itself is masked, this text ends up in logs
        return "AgoraTokenBean{" +
                "tokenType='" + tokenType + '\'' +
                ", account='" + account + '\'' +
                ", token='" + "***" + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
