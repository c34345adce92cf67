// Backend stand-in: part of the small HTTP server that replaces the app's backend (see BackendStub).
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

import static backend.BackendStub.find;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

/**
 * Map keyword search, commute place search, nearby stores and a store's agents, on the
 * seed in seed-Map.json (stores, landmarks, commute places, facilities). The agents are StartRoutes' table
 * "agents" (a store's: its storeId); the house map's districts, communities and listings are the lists'
 * (HouseListRoutes' p23Districts, p23Communities, p23SecondHouses / p23RentHouses / p23NewHouses), a community placed at
 * the mean point of its stored houses and rentals, a district at that of its houses.
 */
public final class MapRoutes {

    private MapRoutes() {}

    public static void register(BackendStub.Router r) {
        // Map keyword search: landmarks and communities offered for the house type's map.
        r.get("v1/website/app/map/LandmarkSearchCommunity/{keywords}/{bookmarkType}", req -> {
            seed();
            String key = req.param("keywords").trim();
            int type = req.intParam("bookmarkType", 0);
            JsonArray out = new JsonArray();
            for (JsonObject c : communities()) {
                if (!c.get("communityName").getAsString().contains(key) || type != 0 && houses(str(c, "communityId"), type).isEmpty()) continue;
                JsonObject vo = new JsonObject();
                vo.add("communityName", c.get("communityName"));
                out.add(vo);
            }
            for (JsonElement e : table("p5Landmarks")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("communityName").getAsString().contains(key)) continue;
                if (type != 0 && !o.getAsJsonArray("bookmarkTypes").toString().matches(".*\\b" + type + "\\b.*")) continue;
                JsonObject vo = new JsonObject();
                vo.add("communityName", o.get("communityName"));
                out.add(vo);
            }
            return ok(out);
        });

        // Store search: places (communities and landmarks) that stores can be looked for around.
        r.get("v1/website/app/store/landmarkSearchStore/{keywords}/store", req -> {
            seed();
            String key = req.param("keywords").trim();
            JsonArray out = new JsonArray();
            for (JsonObject c : communities()) {
                double[] at = point("communityId", str(c, "communityId"));
                if (!c.get("communityName").getAsString().contains(key) || at == null) continue;
                JsonObject vo = new JsonObject();
                vo.add("communityName", c.get("communityName"));
                vo.add("district", c.get("district"));
                vo.add("communityId", c.get("communityId"));
                vo.addProperty("latitude", at[0]);
                vo.addProperty("longitude", at[1]);
                vo.addProperty("type", "小区");
                out.add(vo);
            }
            for (JsonElement e : table("p5Landmarks")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("communityName").getAsString().contains(key)) continue;
                JsonObject vo = o.deepCopy();
                vo.remove("bookmarkTypes");
                out.add(vo);
            }
            return ok(out);
        });

        // Commute: places matching the typed keyword.
        r.post("v1/website/app/userCommuting/routeKeywordQuery", req -> {
            seed();
            JsonObject body = req.json();
            String key = body.has("keyword") && !body.get("keyword").isJsonNull() ? body.get("keyword").getAsString().trim() : "";
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p5CommutePlaces")) {
                JsonObject o = e.getAsJsonObject();
                if (key.isEmpty() || o.get("name").getAsString().contains(key) || o.get("address").getAsString().contains(key)) out.add(o);
            }
            return ok(out);
        });

        // Store list: stores nearest the query point first, a page at a time.
        r.post("v1/website/app/store/searchStoreList", req -> {
            seed();
            JsonObject body = req.json();
            JsonObject query = body.has("query") && body.get("query").isJsonObject() ? body.getAsJsonObject("query") : new JsonObject();
            JsonObject pageInfo = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
            double lat = num(query, "latitude", 39.630867), lng = num(query, "longitude", 118.180193);
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement e : table("p5Stores")) {
                JsonObject o = counted(e.getAsJsonObject().deepCopy());
                double km = km(lat, lng, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
                o.addProperty("km", km);
                o.addProperty("location", String.format("%.1fkm", km));
                stores.add(o);
            }
            stores.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
            JsonArray all = new JsonArray();
            for (JsonObject o : stores) { o.remove("km"); all.add(o); }
            JsonObject page = BackendStub.page(all, (int) num(pageInfo, "page", 1), (int) num(pageInfo, "size", 10));
            JsonObject vo = new JsonObject();
            vo.add("data", page.get("data"));
            return ok(vo);
        });

        // Nearby stores map: stores inside the visible circle.
        r.post("v1/website/app/store/visualRangeStore", req -> {
            seed();
            JsonObject body = req.json();
            double lat = num(body, "latitude", 39.630867), lng = num(body, "longitude", 118.180193);
            double radius = num(body, "distance", 3.0);
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p5Stores")) {
                JsonObject o = e.getAsJsonObject();
                double km = km(lat, lng, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
                if (km <= radius) out.add(storeVo(o, km));
            }
            return ok(out);
        });

        // Nearby stores map: the picked store's card, with its distance from the given point.
        r.post("v1/website/app/store/visualStoreDetail", req -> {
            seed();
            JsonObject body = req.json();
            String id = body.has("storeId") && !body.get("storeId").isJsonNull() ? body.get("storeId").getAsString() : "";
            JsonObject o = find("p5Stores", "storeId", id);
            if (o == null) return BackendStub.fail(420001, "门店不存在");
            double km = km(num(body, "latitude", 39.630867), num(body, "longitude", 118.180193),
                    o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
            return ok(storeVo(o, km));
        });

        // An agent's shop page card.
        r.get("v1/website/agent/info/agentInfo/{agentId}", req -> {
            seed();
            JsonObject a = find("agents", "agentId", req.param("agentId"));
            if (a == null) return BackendStub.fail(420002, "经纪人不存在");
            JsonObject vo = storeAgent(a);
            vo.remove("agentName");
            vo.add("name", a.get("agentName"));
            vo.add("store", a.get("storeName"));
            return ok(vo);
        });

        // A store's agents, a page at a time.
        r.post("v1/website/app/store/storeAgent", req -> {
            seed();
            JsonObject body = req.json();
            JsonObject pageInfo = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
            String id = body.has("storeId") && !body.get("storeId").isJsonNull() ? body.get("storeId").getAsString() : "";
            JsonArray agents = agentsOf(id);
            JsonObject page = BackendStub.page(agents, (int) num(pageInfo, "pageNum", 1), (int) num(pageInfo, "pageSize", 20));
            JsonObject vo = new JsonObject();
            vo.addProperty("totalSize", agents.size());
            vo.add("data", page.get("data"));
            return ok(vo);
        });

        // Store detail: the store's header, with its agent count and its houses on sale / for rent.
        r.get("v1/website/app/store/storeDetail/{storeId}", req -> {
            seed();
            JsonObject o = find("p5Stores", "storeId", req.param("storeId"));
            if (o == null) return BackendStub.fail(420001, "门店不存在");
            JsonObject vo = o.deepCopy();
            vo.addProperty("agentNum", agentsOf(req.param("storeId")).size());
            counted(vo);
            return ok(vo);
        });

        // Store detail: the service totals and one row per agent, from the store's agents.
        r.get("v1/website/app/store/serverInfo/{storeId}", req -> {
            seed();
            if (find("p5Stores", "storeId", req.param("storeId")) == null) return BackendStub.fail(420001, "门店不存在");
            int visits = 0, deals = 0;
            JsonArray rows = new JsonArray();
            for (JsonElement e : agentsOf(req.param("storeId"))) {
                JsonObject a = e.getAsJsonObject();
                visits += a.get("visitNum").getAsInt();
                deals += a.get("dealNum").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("content", a.get("agentName").getAsString() + " 带看" + a.get("visitNum").getAsInt()
                        + "次 成交" + a.get("dealNum").getAsInt() + "套");
                rows.add(row);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("visitNum", visits);
            vo.addProperty("dealNum", deals);
            vo.add("serverInfo", rows);
            return ok(vo);
        });

        // Store detail: the store's main communities, those of the houses and rentals kept under it (HouseListRoutes' rows
        // with its storeId), most kept first, paged; 在售 / 在租 are the community's stored houses and rentals.
        r.post("v1/website/app/store/mainPlot", req -> {
            seed();
            JsonObject body = req.json();
            JsonObject pageInfo = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
            String id = body.has("storeId") && !body.get("storeId").isJsonNull() ? body.get("storeId").getAsString() : "";
            JsonObject store = find("p5Stores", "storeId", id);
            if (store == null) return BackendStub.fail(420001, "门店不存在");
            HouseListRoutes.storeHouses("p23SecondHouses", id); // HouseListRoutes' tables in the store
            java.util.Map<String, Integer> kept = new java.util.LinkedHashMap<>();
            for (String t : new String[]{"p23SecondHouses", "p23RentHouses"}) {
                for (JsonElement e : table(t)) {
                    JsonObject h = e.getAsJsonObject();
                    if (h.has("storeId") && id.equals(h.get("storeId").getAsString())) kept.merge(h.get("communityId").getAsString(), 1, Integer::sum);
                }
            }
            List<JsonObject> main = new ArrayList<>();
            for (String c : kept.keySet()) if (find("p23Communities", "communityId", c) != null) main.add(HouseListRoutes.countHouses(find("p23Communities", "communityId", c).deepCopy()));
            main.sort(Comparator.comparingInt(c -> -kept.get(c.get("communityId").getAsString())));
            JsonArray all = new JsonArray();
            for (JsonObject c : main) {
                JsonObject d = new JsonObject();
                d.add("id", c.get("communityId"));
                d.add("community", c.get("communityName"));
                d.addProperty("avgPrice", c.get("avgPrice").getAsInt() + "元/㎡");
                for (String k : new String[]{"imageCount", "coverImageUrl", "builtYear", "district", "saleNum", "rentNum"}) d.add(k, c.get(k));
                all.add(d);
            }
            JsonObject page = BackendStub.page(all, (int) num(pageInfo, "pageNum", 1), (int) num(pageInfo, "pageSize", 20));
            JsonObject vo = new JsonObject();
            vo.addProperty("totalSize", all.size());
            vo.add("data", page.get("data"));
            return ok(vo);
        });

        // House map: district bubbles when zoomed out, community bubbles in the visible range when
        // zoomed in; each counts the listings of the map's house type.
        r.post("v1/website/app/map/visualRangeData", req -> {
            seed();
            JsonObject body = req.json();
            int type = (int) num(body, "bookmarkType", 4);
            double zoom = num(body, "zoom", 11);
            double swLat = num(body, "southwestLatitude", -90), swLng = num(body, "southwestLongitude", -180);
            double neLat = num(body, "northeastLatitude", 90), neLng = num(body, "northeastLongitude", 180);
            // The filter bar's block for the house type: its district narrows the bubbles, its other picks (price,
            // rooms, 更多) the houses counted, as the list routes apply them.
            String block = type == 3 ? "rentHouseMapParameter" : type == 2 ? "newHouseParameter" : "secondHouseMapListParameter";
            JsonObject filter = body.has(block) && body.get(block).isJsonObject() ? body.getAsJsonObject(block) : new JsonObject();
            String districtId = filter.has("districtId") && !filter.get("districtId").isJsonNull() ? filter.get("districtId").getAsString() : null;
            JsonArray bubbles = new JsonArray();
            if (zoom < 13) {
                for (JsonElement e : table("p23Districts")) {
                    JsonObject d = e.getAsJsonObject();
                    if (districtId != null && !districtId.equals(d.get("id").getAsString())) continue;
                    int count = 0;
                    for (JsonObject h : houses(null, type)) if (str(d, "id").equals(str(h, "districtId")) && matches(h, filter)) count++;
                    double[] at = point("districtId", str(d, "id"));
                    JsonObject b = new JsonObject();
                    b.addProperty("id", d.get("id").getAsInt());
                    b.add("name", d.get("name"));
                    if (at != null) b.addProperty("latitude", at[0]);
                    if (at != null) b.addProperty("longitude", at[1]);
                    b.addProperty("count", count);
                    b.addProperty("level", 1);
                    bubbles.add(b);
                }
            } else {
                for (JsonObject c : communities()) {
                    double[] at = point("communityId", str(c, "communityId"));
                    if (at == null || at[0] < swLat || at[0] > neLat || at[1] < swLng || at[1] > neLng) continue;
                    if (districtId != null && !districtId.equals(str(c, "districtId"))) continue;
                    int count = 0;
                    for (JsonObject h : houses(str(c, "communityId"), type)) if (matches(h, filter)) count++;
                    JsonObject b = new JsonObject();
                    b.add("id", c.get("communityId"));
                    b.add("name", c.get("communityName"));
                    b.addProperty("latitude", at[0]);
                    b.addProperty("longitude", at[1]);
                    b.addProperty("avgPrice", c.get("avgPrice").getAsInt() + "元/㎡");
                    b.addProperty("count", count);
                    b.addProperty("level", 2);
                    bubbles.add(b);
                }
            }
            JsonObject vo = new JsonObject();
            vo.add("data", bubbles);
            return ok(vo);
        });

        // House map: the listings of one community for the house type: the lists' rows (with their id and house
        // code) and the sheet's title, layout and price.
        r.get("v1/website/app/map/queryCommunityHouse/{id}/{bookmarkType}", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : houses(req.param("id"), req.intParam("bookmarkType", 4))) {
                JsonObject vo = h.deepCopy();
                vo.add("layout", h.get("houseType"));
                if (h.has("area") && h.get("area").getAsJsonPrimitive().isNumber()) // the sheet's "118㎡"
                    vo.addProperty("area", h.get("area").getAsBigDecimal().stripTrailingZeros().toPlainString() + "㎡");
                vo.addProperty("price", h.has("rentPriceNum") ? str(h, "rentPriceNum") + str(h, "rentUnit")
                        : h.has("salePriceNum") ? str(h, "salePrice") + "万" : str(h, "unitPay") + "元/㎡");
                out.add(vo);
            }
            return ok(out);
        });

        // Community surroundings: facilities of one kind.
        r.post("v1/website/app/map/peripheralSupporting", req -> {
            seed();
            JsonObject body = req.json();
            String id = body.has("communityId") && !body.get("communityId").isJsonNull() ? body.get("communityId").getAsString() : "";
            String kind = body.has("ambitusType") && !body.get("ambitusType").isJsonNull() ? body.get("ambitusType").getAsString() : "";
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p5Facilities")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("communityId").getAsString().equals(id) && o.get("type").getAsString().equals(kind)) out.add(o);
            }
            return ok(out);
        });

        // Community surroundings: other communities, nearest first.
        r.post("v1/website/app/map/queryCommunityByDistance/{page}/{size}", req -> {
            seed();
            JsonObject body = req.json();
            double lat = num(body, "latitude", 39.630867), lng = num(body, "longitude", 118.180193);
            String self = body.has("communityId") && !body.get("communityId").isJsonNull() ? body.get("communityId").getAsString() : "";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : communities()) {
                double[] at = point("communityId", str(c, "communityId"));
                if (str(c, "communityId").equals(self) || at == null) continue;
                double km = km(lat, lng, at[0], at[1]);
                JsonObject vo = new JsonObject();
                vo.add("communityName", c.get("communityName"));
                vo.addProperty("location", String.format("%.1fkm", km));
                vo.addProperty("km", km);
                list.add(vo);
            }
            list.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
            JsonArray all = new JsonArray();
            for (JsonObject o : list) { o.remove("km"); all.add(o); }
            return ok(BackendStub.page(all, req.intParam("page", 1), req.intParam("size", 20)).get("data"));
        });

        // Community surroundings: stores within the query distance, nearest first.
        r.post("v1/website/app/store/queryStoreByDistance", req -> {
            seed();
            JsonObject body = req.json();
            JsonObject query = body.has("query") && body.get("query").isJsonObject() ? body.getAsJsonObject("query") : new JsonObject();
            double lat = num(query, "latitude", 39.630867), lng = num(query, "longitude", 118.180193);
            double radius = num(query, "distance", 3.0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("p5Stores")) {
                JsonObject o = counted(e.getAsJsonObject().deepCopy());
                double km = km(lat, lng, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
                if (km > radius) continue;
                o.addProperty("location", String.format("%.1fkm", km));
                o.addProperty("km", km);
                list.add(o);
            }
            list.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
            JsonArray out = new JsonArray();
            for (JsonObject o : list) { o.remove("km"); out.add(o); }
            return ok(out);
        });
    }

    /** 在售 / 在租 of a store row: the houses kept under the store (HouseListRoutes' rows with its storeId), as its sections list them. */
    private static JsonObject counted(JsonObject store) {
        store.addProperty("saleNum", HouseListRoutes.storeHouses("p23SecondHouses", store.get("storeId").getAsString()));
        store.addProperty("rentNum", HouseListRoutes.storeHouses("p23RentHouses", store.get("storeId").getAsString()));
        return store;
    }

    /** The lists' communities (HouseListRoutes' p23Communities). */
    private static List<JsonObject> communities() {
        HouseListRoutes.storeHouses("p23SecondHouses", ""); // HouseListRoutes' tables in the store
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("p23Communities")) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * The lists' listings of the map's house type (4 second-hand and 1 first-hand: p23SecondHouses of type 3081 /
     * 3080, 3 p23RentHouses, 2 p23NewHouses), of one community or (null) all.
     */
    private static List<JsonObject> houses(String communityId, int bookmarkType) {
        communities();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(bookmarkType == 3 ? "p23RentHouses" : bookmarkType == 2 ? "p23NewHouses" : "p23SecondHouses")) {
            JsonObject h = e.getAsJsonObject();
            if (bookmarkType == 4 && !"3081".equals(str(h, "type")) || bookmarkType == 1 && !"3080".equals(str(h, "type"))) continue;
            if (communityId == null || communityId.equals(str(h, "communityId"))) out.add(h);
        }
        return out;
    }

    /** The mean point of the stored houses and rentals whose field (communityId / districtId) is value; null when none. */
    private static double[] point(String field, String value) {
        double lat = 0, lng = 0;
        int n = 0;
        for (String t : new String[]{"p23SecondHouses", "p23RentHouses"}) {
            for (JsonElement e : table(t)) {
                JsonObject h = e.getAsJsonObject();
                if (!value.equals(str(h, field)) || !h.has("latitude") || !h.has("longitude")) continue;
                lat += h.get("latitude").getAsDouble();
                lng += h.get("longitude").getAsDouble();
                n++;
            }
        }
        return n == 0 ? null : new double[]{lat / n, lng / n};
    }

    /** A store's agents (table agents with its storeId), as the store pages read them. */
    private static JsonArray agentsOf(String storeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("agents"))
            if (storeId.equals(str(e.getAsJsonObject(), "storeId"))) out.add(storeAgent(e.getAsJsonObject()));
        return out;
    }

    /** An agent row (table agents) in the store pages' shape. */
    private static JsonObject storeAgent(JsonObject a) {
        JsonObject vo = new JsonObject();
        vo.add("storeId", a.get("storeId"));
        vo.add("agentId", a.get("agentId"));
        vo.add("agentName", a.get("agentName"));
        vo.add("avatar", a.get("agentAvatar"));
        for (String k : new String[]{"serviceYear", "brokerRank", "dealNum", "visitNum"}) vo.add(k, a.get(k));
        vo.add("phone", a.get("agentPhone"));
        return vo;
    }

    /** Whether a house passes the filter block's picks other than the district, by HouseListRoutes' list filter. */
    private static boolean matches(JsonObject house, JsonObject filter) {
        JsonObject q = filter.deepCopy();
        for (String k : new String[]{"districtId", "district", "regionId", "region"}) q.remove(k);
        return HouseListRoutes.matches(house, q);
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static JsonObject storeVo(JsonObject store, double km) {
        JsonObject vo = counted(store.deepCopy());
        vo.addProperty("storeId", store.get("storeId").getAsInt());
        vo.addProperty("distance", String.format("%.1fkm", km));
        return vo;
    }

    private static double num(JsonObject o, String field, double def) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : def;
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static void seed() {
        if (BackendStub.store().has("p5Stores")) return;
        try (InputStream in = MapRoutes.class.getResourceAsStream("/backend/seed-Map.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-Map.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
