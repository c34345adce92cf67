/*
 * Backend stand-in for the chat with an agent and the VR viewing token:
 *   GET  v1/website/agent/info/agent/{agentId}      HouseDetailApi.getAgentInfo: MaintainAgentResultVO of StartRoutes'
 *                                                   agent (principalUserId, principalUsername, principalUserPrtrait,
 *                                                   principalWorkPhone, virtualPhone); statusCode 404 when unknown.
 *   GET  v1/website/im/remindTime/{agentId}         ImApi.getRemindTime: the agent's reply window (table p1RemindTimes,
 *                                                   seed-ChatVr.json), 09:00-21:00 for an agent without a row.
 *   POST v1/website/im/affirmEntrust                ImApi.affirmEntrust(AffirmEntrustDTO): stored in p1AffirmEntrusts,
 *                                                   one row per (agentId, userId, houseId), the latest answer kept.
 *   POST v1/website/im/assign                       ImApi.recordAssign({agentId, houseId, isRefer}): appended to p1Assigns.
 *   POST v1/website/im/loginUser                    ImApi.recordLoginUser({agentId, loginUser}): p1ImLoginUsers, one row
 *                                                   per pair, with a count of the times it was recorded.
 *   POST v1/website/im/otherAgent                   ImApi.askOtherAgent({agentId, houseId}): the best-scored agent other
 *                                                   than agentId (ties by lower id), as MaintainAgentResultVO; null if none.
 *   POST v1/website/user/browse/saveHouseExposure   ImApi/HouseApi.saveHouseExposure(List<HouseStatDTO>): appended to
 *                                                   p1HouseExposures, each with a server time.
 *   POST v1/website/user/browse/saveBoothsExposure  HouseApi.saveBoothsExposure(List<AgentStatDTO>): the same, into
 *                                                   p1BoothsExposures.
 *   POST v1/website/user/browse/saveChatLog         HouseApi.saveChatLog(AgentStatDTO), ChatUtils after a chat opens:
 *                                                   appended to p1ChatLogs with the user of the token (AccountRoutes' sessions)
 *                                                   and a server time; 410025 when not signed in, 400 without propertyId.
 *   POST v1/website/vr/valvania/token               ValvaNiaService.getValvaNiaToken: ZQVR envelope, a new token stored
 *                                                   in p1ValvaniaTokens.
 *   POST api/v2/op/openapi/valvania/agora/accounts   app.agora.account.AccountManager.requestAccountInfo (the call
 *                                                   SDK, through lib.platform.core.http.HttpUtil): {"uuid":{"uuid":..}}
 *                                                   with a p1ValvaniaTokens token as Authorization; the uuid's three
 *                                                   Agora accounts [container RTC, container RTM, H5 RTM], made on first
 *                                                   ask and kept in p1AgoraAccounts. code 1; 32001 unknown token,
 *                                                   32002 expired token, 400 no uuid.
 *   POST api/v2/op/openapi/valvania/agora/tokens     AccountManager.requestRtcTokens / requestRtmTokens:
 *                                                   {"accounts": "{\"accounts\":[{account, token_type, channel?}]}"}
 *                                                   (the list as a JSON string, as the SDK sends it): one token per
 *                                                   entry, stored in p1AgoraTokens; same token codes, 400 for an
 *                                                   account p1AgoraAccounts does not hold or of another type.
 * Seed: stubs/backend/seed-ChatVr.json (table p1RemindTimes), copied into the store on first use (and after reset()).
 */
package backend.routes;

import backend.BackendStub;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

public final class ChatVrRoutes {

    private ChatVrRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get("v1/website/agent/info/agent/{agentId}", req -> {
            JsonObject agent = find("agents", "agentId", req.param("agentId"));
            if (agent == null) return fail(404, "agent not found");
            return ok(maintainAgent(agent));
        });
        r.get("v1/website/im/remindTime/{agentId}", req -> {
            seed();
            JsonObject row = find("p1RemindTimes", "agentId", req.param("agentId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("startTime", row != null ? row.get("startTime").getAsString() : "09:00");
            vo.addProperty("endTime", row != null ? row.get("endTime").getAsString() : "21:00");
            return ok(vo);
        });
        r.post("v1/website/im/affirmEntrust", req -> {
            JsonObject dto = req.json();
            JsonArray rows = table("p1AffirmEntrusts");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject o = rows.get(i).getAsJsonObject();
                if (same(o, dto, "agentId") && same(o, dto, "userId") && same(o, dto, "houseId")) rows.remove(i);
            }
            dto.addProperty("time", System.currentTimeMillis());
            rows.add(dto);
            return ok(null);
        });
        r.post("v1/website/im/assign", req -> {
            JsonObject body = req.json();
            if (!body.has("agentId")) return fail(400, "agentId missing");
            body.addProperty("id", BackendStub.nextId("p1Assigns"));
            body.addProperty("time", System.currentTimeMillis());
            table("p1Assigns").add(body);
            return ok(null);
        });
        r.post("v1/website/im/loginUser", req -> {
            JsonObject body = req.json();
            JsonObject row = null;
            for (JsonElement e : table("p1ImLoginUsers")) {
                JsonObject o = e.getAsJsonObject();
                if (same(o, body, "agentId") && same(o, body, "loginUser")) row = o;
            }
            if (row == null) {
                row = body.deepCopy();
                row.addProperty("count", 0);
                table("p1ImLoginUsers").add(row);
            }
            row.addProperty("count", row.get("count").getAsInt() + 1);
            return ok(null);
        });
        r.post("v1/website/im/otherAgent", req -> {
            String busy = req.json().has("agentId") && !req.json().get("agentId").isJsonNull()
                    ? req.json().get("agentId").getAsString() : "";
            JsonObject best = null;
            for (JsonElement e : table("agents")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("agentId").getAsString().equals(busy)) continue;
                if (best == null || score(a) > score(best)
                        || (score(a) == score(best) && a.get("agentId").getAsInt() < best.get("agentId").getAsInt())) {
                    best = a;
                }
            }
            return ok(best == null ? null : maintainAgent(best));
        });
        for (String kind : new String[]{"House", "Booths"}) {
            r.post("v1/website/user/browse/save" + kind + "Exposure", req -> {
                if (req.body == null || !req.body.isJsonArray()) return fail(400, "a list is expected");
                for (JsonElement e : req.body.getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("time", System.currentTimeMillis());
                    table("p1" + kind + "Exposures").add(row);
                }
                return ok(null);
            });
        }
        r.post("v1/website/user/browse/saveChatLog", req -> {
            AccountRoutes.seed();
            String token = req.header("token");
            JsonObject session = token == null ? null : find("p7Tokens", "token", token);
            if (session == null) return fail(410025, "请先登录");
            JsonObject dto = req.json();
            if (!dto.has("propertyId") || dto.get("propertyId").isJsonNull()) return fail(400, "propertyId missing");
            JsonObject row = dto.deepCopy();
            row.add("userId", session.get("userId"));
            row.addProperty("time", System.currentTimeMillis());
            table("p1ChatLogs").add(row);
            return ok(null);
        });
        r.post("v1/website/vr/valvania/token", req -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("expireTime", System.currentTimeMillis() + 2 * 3600 * 1000L);
            table("p1ValvaniaTokens").add(token);
            return BackendStub.okZqvr(token);
        });
        r.post("api/v2/op/openapi/valvania/agora/accounts", req -> {
            JsonObject refused = refuseToken(req);
            if (refused != null) return refused;
            JsonElement uuid = req.json().has("uuid") && req.json().get("uuid").isJsonObject()
                    ? req.json().getAsJsonObject("uuid").get("uuid") : null;
            if (uuid == null || uuid.isJsonNull() || uuid.getAsString().isEmpty()) return agoraAnswer(400, "uuid missing", null);
            JsonObject row = find("p1AgoraAccounts", "uuid", uuid.getAsString());
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uuid", uuid.getAsString());
                JsonArray accounts = new JsonArray();
                accounts.add(agoraAccount("container_rtc", uuid.getAsString()));
                accounts.add(agoraAccount("container_rtm", uuid.getAsString()));
                accounts.add(agoraAccount("h5_rtm", uuid.getAsString()));
                row.add("accounts", accounts);
                table("p1AgoraAccounts").add(row);
            }
            return agoraAnswer(1, "success", row.getAsJsonArray("accounts"));
        });
        r.post("api/v2/op/openapi/valvania/agora/tokens", req -> {
            JsonObject refused = refuseToken(req);
            if (refused != null) return refused;
            JsonElement list = req.json().get("accounts");
            if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
            if (list != null && list.isJsonObject()) list = list.getAsJsonObject().get("accounts");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return agoraAnswer(400, "accounts missing", null);
            JsonArray tokens = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject ask = e.getAsJsonObject();
                String account = ask.has("account") ? ask.get("account").getAsString() : "";
                String type = ask.has("token_type") ? ask.get("token_type").getAsString() : "";
                JsonObject held = agoraAccountOf(account);
                if (held == null || !held.get("account_type").getAsString().endsWith("_" + type.toLowerCase())) {
                    return agoraAnswer(400, "no " + type + " account " + account, null);
                }
                JsonObject token = new JsonObject();
                token.addProperty("token_type", type);
                token.addProperty("account", account);
                token.addProperty("token", UUID.randomUUID().toString());
                token.addProperty("channel", ask.has("channel") ? ask.get("channel").getAsString() : "");
                tokens.add(token);
            }
            for (JsonElement t : tokens) {
                JsonObject row = t.getAsJsonObject().deepCopy();
                row.addProperty("time", System.currentTimeMillis());
                table("p1AgoraTokens").add(row);
            }
            return agoraAnswer(1, "success", tokens);
        });
    }

    /** The call SDK's envelope: {"code", "msg", "data"}. */
    private static JsonObject agoraAnswer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : data);
        return o;
    }

    /** 32001 for a token the VR platform never issued, 32002 for one past its expireTime; null when it is good. */
    private static JsonObject refuseToken(BackendStub.Request req) {
        String auth = req.header("Authorization");
        JsonObject token = auth == null ? null : find("p1ValvaniaTokens", "token", auth);
        if (token == null) return agoraAnswer(32001, "token invalid", null);
        if (token.get("expireTime").getAsLong() < System.currentTimeMillis()) return agoraAnswer(32002, "token expired", null);
        return null;
    }

    /** A new Agora account for the uuid; its number doubles as the RTC uid, so it is numeric. */
    private static JsonObject agoraAccount(String type, String uuid) {
        JsonObject uuids = new JsonObject();
        uuids.addProperty("client_uuid", uuid);
        uuids.addProperty("access_uuid", UUID.randomUUID().toString());
        JsonObject a = new JsonObject();
        a.addProperty("account_type", type);
        JsonObject id = new JsonObject();
        id.addProperty("id", BackendStub.nextId("p1AgoraAccountIds"));
        table("p1AgoraAccountIds").add(id);
        a.addProperty("account", String.valueOf(100000 + id.get("id").getAsInt()));
        a.addProperty("agora_app_id", "stand-in-agora-app");
        a.add("uuid", uuids);
        return a;
    }

    private static JsonObject agoraAccountOf(String account) {
        for (JsonElement e : table("p1AgoraAccounts")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().get("account").getAsString().equals(account)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static double score(JsonObject agent) {
        return agent.has("score") && !agent.get("score").isJsonNull() ? agent.get("score").getAsDouble() : 0;
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        String x = a.has(field) && !a.get(field).isJsonNull() ? a.get(field).getAsString() : null;
        String y = b.has(field) && !b.get(field).isJsonNull() ? b.get(field).getAsString() : null;
        return x == null ? y == null : x.equals(y);
    }

    /** MaintainAgentResultVO of an agent row of StartRoutes' table "agents". */
    private static JsonObject maintainAgent(JsonObject agent) {
        JsonObject vo = new JsonObject();
        vo.add("principalUserId", agent.get("agentId"));
        vo.add("principalUsername", agent.get("agentName"));
        vo.add("principalUserPrtrait", agent.get("agentAvatar"));
        vo.add("principalWorkPhone", agent.get("agentPhone"));
        vo.add("virtualPhone", agent.get("virtualPhone"));
        return vo;
    }

    /** Copies the seed tables into the store when they are not there yet (first use, or after reset()). */
    private static void seed() {
        if (BackendStub.store().has("p1RemindTimes")) return;
        try (InputStream in = ChatVrRoutes.class.getResourceAsStream("/backend/seed-ChatVr.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-ChatVr.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
