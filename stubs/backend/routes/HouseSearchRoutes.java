/*
 * Backend stand-in for the house search (HouseSearchActivity): the keyword search of communities and
 * new-house projects, over the house lists kept by HouseListRoutes (tables p23*, seed-HouseList.json).
 *   GET v1/website/keword/search/communityList/{keyword}?type  AgentApi.getCommunityList: the communities whose
 *                                   name contains the keyword and that hold houses of the type ("second" /
 *                                   "first": p23SecondHouses of type 3081 / 3080, "rent": p23RentHouses, "deal":
 *                                   p23Deals) as List<SearchVO{id, name, setsNumber (houses of the type),
 *                                   district, region}>; 410040 for an unknown type.
 *   GET v1/website/keword/search/community/{keyword}   AgentApi.searchCommunityList: the communities whose name
 *                                   contains the keyword (setsNumber: houses on sale).
 *   GET v1/website/keword/search/newHouse/{keyword}    AgentApi.searchNewList: the new-house projects whose name
 *                                   contains the keyword (id, name, district, region).
 * A blank keyword finds nothing.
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

import static backend.BackendStub.fail;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

/**
 * Each keyword route keeps the community rows whose communityName contains the trimmed keyword and
 * turns each into a hit object. The community-list route counts, for each community, the rows of
 * the chosen table with the same communityId (compared as integers), and for second and first also
 * the same type; it drops communities with no such rows. Its seeded() loads the same seed as
 * HouseListRoutes and checks the same p23SecondHouses key, so whichever class is used first fills
 * the store for both.
 */
public final class HouseSearchRoutes {

    private HouseSearchRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get("v1/website/keword/search/communityList/{keyword}", req -> {
            String type = req.param("type");
            JsonArray houses;
            String houseType = null;
            if ("second".equals(type) || "first".equals(type)) {
                houses = seeded("p23SecondHouses");
                houseType = "second".equals(type) ? "3081" : "3080";
            } else if ("rent".equals(type)) {
                houses = seeded("p23RentHouses");
            } else if ("deal".equals(type)) {
                houses = seeded("p23Deals");
            } else {
                return fail(410040, "未知的房源类型");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : communities(req.param("keyword"))) {
                JsonObject c = e.getAsJsonObject();
                int count = 0;
                for (JsonElement h : houses) {
                    JsonObject house = h.getAsJsonObject();
                    if (house.get("communityId").getAsInt() != c.get("communityId").getAsInt()) continue;
                    if (houseType != null && !houseType.equals(house.get("type").getAsString())) continue;
                    count++;
                }
                if (count > 0) out.add(hit(c.get("communityId").getAsString(), c.get("communityName").getAsString(),
                        String.valueOf(count), c));
            }
            return ok(out);
        });
        r.get("v1/website/keword/search/community/{keyword}", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : communities(req.param("keyword"))) {
                JsonObject c = e.getAsJsonObject();
                out.add(hit(c.get("communityId").getAsString(), c.get("communityName").getAsString(),
                        HouseListRoutes.countHouses(c).get("saleNum").getAsString(), c));
            }
            return ok(out);
        });
        r.get("v1/website/keword/search/newHouse/{keyword}", req -> {
            String keyword = req.param("keyword");
            JsonArray out = new JsonArray();
            if (keyword == null || keyword.isBlank()) return ok(out);
            for (JsonElement e : seeded("p23NewHouses")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("title").getAsString().contains(keyword.trim())) {
                    out.add(hit(h.get("id").getAsString(), h.get("title").getAsString(), null, h));
                }
            }
            return ok(out);
        });
    }

    private static JsonArray communities(String keyword) {
        JsonArray out = new JsonArray();
        if (keyword == null || keyword.isBlank()) return out;
        for (JsonElement e : seeded("p23Communities")) {
            if (e.getAsJsonObject().get("communityName").getAsString().contains(keyword.trim())) out.add(e);
        }
        return out;
    }

    private static JsonObject hit(String id, String name, String setsNumber, JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (setsNumber != null) o.addProperty("setsNumber", setsNumber);
        o.add("district", row.get("district"));
        o.add("region", row.get("region"));
        return o;
    }

    private static JsonArray seeded(String name) {
        if (!BackendStub.store().has("p23SecondHouses")) {
            try (InputStream in = HouseSearchRoutes.class.getResourceAsStream("/backend/seed-HouseList.json")) {
                if (in == null) throw new IllegalStateException("resource /backend/seed-HouseList.json not found");
                JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return table(name);
    }
}
