/*
 * Holds the client and access uuid strings read from the nested uuid object of an account record,
 * with getters and a loggable toString.
 */
package app.agora.account.model;

import org.json.JSONObject;

/**
 * Agora uuid.
 * "uuid": {
 * "client_uuid",
 * "access_uuid"
 * }
 */
public class AgoraAccountUuid {
    public String clientUuid;
    public String accessUuid;

    /**
     * res must be non-null; a missing key yields an empty string.
     */
    public AgoraAccountUuid(JSONObject res) {
        clientUuid = res.optString("client_uuid");
        accessUuid = res.optString("access_uuid");
    }

    public String getAccessUuid() {
        return accessUuid;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    @Override
    public String toString() {
        return "AgoraAccountUuid{" +
                "clientUuid='" + clientUuid + '\'' +
                ", accessUuid='" + accessUuid + '\'' +
                '}';
    }
}
