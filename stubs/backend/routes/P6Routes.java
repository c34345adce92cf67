/*
 * Backend stand-in, part P6 (home tab): the icon groups of the home page.
 *   GET v1/website/icon/group/json/{groupId}         ApiService2.getIconListJson: result is a JSON *string* of
 *                                                     List<IconListVO> ({pageFunctionConfigList:[{imgUrl}], sequence}),
 *                                                     one row per sequence of the group's icons, rows ordered by sequence
 *                                                     descending (9 = the icon row first), icons by id.
 *   GET v1/website/icon/group/variableIcon/{groupId}  ApiService2.getVariableIcon: the floating icon (VariableIconVO)
 *   GET v1/website/icon/group/{groupId}               ApiService2.getIconButtons: IconListButtonItemVO (id, name, desc, icons)
 *   POST v1/website/agent/info/searchAgentList       AgentApi.searchAgentList(AgentSearchDTO{keyword}): SearchAgentListVO
 *                                                     {data:[Data{agentId,name,phone}]}, the agents (StartRoutes' table
 *                                                     "agents") whose name or phone contains the keyword; a blank keyword
 *                                                     finds all.
 *   GET  v1/website/agent/info/hasSignature/{agentId}  AgentApi.hasSignature: whether the agent's store has an electronic
 *                                                     seal (table p6AgentSignatures).
 * Seed: stubs/backend/seed-P6.json (tables p6IconGroups, p6VariableIcons), copied into the store on first use, so
 * BackendStub.reset() restores it too.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

public final class P6Routes {

    private P6Routes() {}

    public static void register(BackendStub.Router r) {
        registerAgentSearch(r);
        r.get("v1/website/icon/group/json/{groupId}", req -> {
            JsonObject group = group(req.param("groupId"));
            if (group == null) return ok("");
            // sequence -> icons of that sequence, highest sequence first
            TreeMap<Integer, List<JsonObject>> rows = new TreeMap<>(Comparator.reverseOrder());
            for (JsonElement e : group.getAsJsonArray("icons")) {
                JsonObject icon = e.getAsJsonObject();
                int seq = icon.has("sequence") ? icon.get("sequence").getAsInt() : 0;
                rows.computeIfAbsent(seq, k -> new ArrayList<>()).add(icon);
            }
            JsonArray out = new JsonArray();
            rows.forEach((seq, icons) -> {
                icons.sort(Comparator.comparingInt(o -> o.get("id").getAsInt()));
                JsonArray configs = new JsonArray();
                for (JsonObject icon : icons) {
                    JsonObject c = new JsonObject();
                    c.add("imgUrl", icon.get("siteIcon"));
                    configs.add(c);
                }
                JsonObject row = new JsonObject();
                row.add("pageFunctionConfigList", configs);
                row.addProperty("sequence", seq);
                out.add(row);
            });
            return ok(out.toString());
        });

        r.get("v1/website/icon/group/variableIcon/{groupId}", req -> {
            seed();
            JsonObject icon = find("p6VariableIcons", "groupId", req.param("groupId"));
            return icon == null ? fail(410001, "图标不存在") : ok(icon);
        });

        r.get("v1/website/icon/group/{groupId}", req -> {
            JsonObject group = group(req.param("groupId"));
            return group == null ? ok(null) : ok(group);
        });
    }

    private static void registerAgentSearch(BackendStub.Router r) {
        r.post("v1/website/agent/info/searchAgentList", req -> {
            String keyword = req.param("keyword");
            String k = keyword == null ? "" : keyword.trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : table("agents")) {
                JsonObject agent = e.getAsJsonObject();
                String name = str(agent, "agentName"), phone = str(agent, "agentPhone");
                if (!k.isEmpty() && !name.contains(k) && !phone.contains(k)) continue;
                JsonObject data = new JsonObject();
                data.addProperty("agentId", str(agent, "agentId"));
                data.addProperty("name", name);
                data.addProperty("phone", phone);
                found.add(data);
            }
            JsonObject vo = new JsonObject();
            vo.add("data", found);
            return ok(vo);
        });

        r.get("v1/website/agent/info/hasSignature/{agentId}", req -> {
            seed();
            if (find("agents", "agentId", req.param("agentId")) == null) return fail(410001, "经纪人不存在");
            return ok(find("p6AgentSignatures", "agentId", req.param("agentId")) != null);
        });
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static JsonObject group(String id) {
        seed();
        return find("p6IconGroups", "id", id);
    }

    /** Copies the P6 seed tables into the store when they are not there yet (first use, or after reset()). */
    private static void seed() {
        if (BackendStub.store().has("p6IconGroups")) return;
        try (InputStream in = P6Routes.class.getResourceAsStream("/backend/seed-P6.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-P6.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        table("p6IconGroups");
    }
}
