/*
 * Backend stand-in: the endpoints the app's start calls (app.data.MainRepository -> AgentApi, MapApi) and the
 * home-page basics (advertisements by page, city list).
 *
 * Paths of AgentApi (missing from the tree) chosen here; the developer writing AgentApi uses the same:
 *   POST v1/website/user/upgrade/warning                 checkUpdate(CheckUpdateDTO)  - same as UserCenterApi.checkUpdate
 *   POST v1/website/agent/exclusive/bindExclusiveAgent   exclusive(AgentDTO)          - same as ApiService2.bindExclusiveAgent
 *   GET  v1/website/advertising/splash/{type}            getSplashAdvertisement(type)
 *   GET  v1/website/agent/exclusive/agentList            exclusiveAgentList(): the agents bound to the token's user
 *                                                        (without a session: query userPhone; none for neither)
 * From the tree (ApiService2 / IHouseApiKt):
 *   GET  v1/website/advertising/advertisingQuery/{pageId}, GET v1/website/app/city/cityList, GET v1/website/app/city/cityInit
 * MapApi.getCityByIP / getWebIP use absolute URLs (restapi.amap.com/v5/ip, ip-api.com/json/); their bodies (no envelope)
 * are served at GET v5/ip and GET json for a client that sends those hosts here.
 */
package backend.routes;

import backend.BackendStub;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

public final class StartRoutes {

    private StartRoutes() {}

    public static void register(BackendStub.Router r) {
        // CheckUpdateDTO(appId, versionCode): the newest version above versionCode, or result null (no update).
        r.post("v1/website/user/upgrade/warning", req -> {
            int current = req.intParam("versionCode", 0);
            JsonObject best = null;
            for (JsonElement e : table("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                int code = v.get("versionCode").getAsInt();
                if (code > current && (best == null || code > best.get("versionCode").getAsInt())) best = v;
            }
            return ok(best);
        });

        // AgentDTO(agentId, virtualPhone, userPhone): binds the user to an agent of the store.
        r.post("v1/website/agent/exclusive/bindExclusiveAgent", req -> {
            String agentId = firstOf(req, "agentId", "basicId", "id");
            JsonObject agent = agentId == null ? null : find("agents", "agentId", agentId);
            if (agent == null) return fail(410001, "经纪人不存在");
            String userPhone = phone(req);
            JsonArray bindings = table("exclusiveBindings");
            for (int i = bindings.size() - 1; i >= 0; i--) {
                JsonElement phone = bindings.get(i).getAsJsonObject().get("userPhone");
                if (String.valueOf(userPhone).equals(phone == null || phone.isJsonNull() ? "null" : phone.getAsString())) bindings.remove(i);
            }
            JsonObject b = new JsonObject();
            b.addProperty("agentId", agent.get("agentId").getAsInt());
            b.addProperty("userPhone", userPhone);
            b.addProperty("virtualPhone", req.param("virtualPhone"));
            b.addProperty("bindTime", System.currentTimeMillis());
            bindings.add(b);
            return ok(true);
        });

        r.get("v1/website/agent/exclusive/agentList", req -> {
            String userPhone = phone(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : table("exclusiveBindings")) {
                JsonObject b = e.getAsJsonObject();
                if (userPhone == null || !userPhone.equals(b.get("userPhone").getAsString())) continue;
                JsonObject agent = find("agents", "agentId", b.get("agentId").getAsString());
                if (agent == null) continue;
                // the agent row with the fields of the app's ExclusiveAgentVO
                JsonObject vo = agent.deepCopy();
                vo.add("exclusiveAgentId", agent.get("agentId"));
                vo.add("protectAgentName", agent.get("agentName"));
                vo.add("protectAgentVirNum", agent.get("virtualPhone"));
                vo.addProperty("isEffect", true);
                out.add(vo);
            }
            return ok(out);
        });

        r.get("v1/website/advertising/splash/{type}", req ->
                ok(filter("splashAdvertisements", "type", req.param("type"))));

        r.get("v1/website/advertising/advertisingQuery/{pageId}", req ->
                ok(filter("advertisements", "pageId", req.param("pageId"))));

        r.get("v1/website/app/city/cityList", req -> ok(table("cities")));

        r.get("v1/website/app/city/cityInit", req -> {
            JsonObject city = find("cities", "isDefault", true);
            return ok(city != null ? city : table("cities").get(0));
        });

        // AMap IP location (no envelope): the entry for ?ip=, else the default (Tangshan).
        r.get("v5/ip", req -> {
            // Every ip gets the same stored location, with only its "ip" field set to the one
            // asked for, unlike AMap's IP location service, which looks the address up.
            JsonObject loc = BackendStub.store().getAsJsonObject("ipLocation").deepCopy();
            String ip = req.param("ip");
            if (ip != null && !ip.isEmpty()) loc.addProperty("ip", ip);
            return loc;
        });

        // ip-api.com (no envelope): the caller's public IP and where it is.
        r.get("json", req -> BackendStub.store().getAsJsonObject("webIp"));
    }

    private static JsonArray filter(String table, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** The phone of the token's user, else (no session) the userPhone the request names; null for neither. */
    private static String phone(BackendStub.Request req) {
        JsonObject user = AccountRoutes.session(req);
        if (user != null) return user.get("userPhone").getAsString();
        String userPhone = req.param("userPhone");
        return userPhone == null || userPhone.isEmpty() ? null : userPhone;
    }

    private static String firstOf(BackendStub.Request req, String... names) {
        for (String n : names) {
            String v = req.param(n);
            if (v != null && !v.isEmpty()) return v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
        }
        return null;
    }
}
