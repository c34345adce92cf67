/*
 * Holds one account record parsed from a JSON object and exposes its fields through getters. For
 * InfoProvider, the name is the app id and the description is the account string, and the nested
 * uuid object is parsed into its own holder.
 */
package app.agora.account.model;

import app.core.InfoProvider;

import org.json.JSONObject;

/**
 * Account.
 * {
 * "account_type",
 * "account",
 * "agora_app_id",
 * "token",
 * "uuid": {
 * "client_uuid",
 * "access_uuid"
 * }
 * }
 */
public class AgoraAccountBean extends InfoProvider {
    public String accountType;
    public String account;
    public String agoraAppId;
    public String token;
    public AgoraAccountUuid uuid;

    /**
     * Each missing string key becomes an empty string through optString. The uuid object must be
     * present, because optJSONObject returns null when it is absent and AgoraAccountUuid reads
     * from it directly.
     */
    public AgoraAccountBean(JSONObject res) {
        accountType = res.optString("account_type");
        account = res.optString("account");
        agoraAppId = res.optString("agora_app_id");
        token = res.optString("token");
        uuid = new AgoraAccountUuid(res.optJSONObject("uuid"));
    }

    @Override
    public String getName() {
        return agoraAppId;
    }

    @Override
    public String getDescription() {
        return account;
    }

    public String getAccountId() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAppId() {
        return agoraAppId;
    }

    public AgoraAccountUuid getUuid() {
        return uuid;
    }

    /**
     * The token field is left out of this text; only the type, account, app id and uuid are
     * listed.
     */
    @Override
    public String toString() {
        return "AgoraAccountBean{" +
                "accountType='" + accountType + '\'' +
                ", account='" + account + '\'' +
                ", agoraAppId='" + agoraAppId + '\'' +
                ", uuid=" + uuid +
                '}';
    }
}
