/*
 * Backend stand-in for the house lists and their filters (the house widgets and the house list screens):
 * second-hand, rentals, new-house projects, communities and deal records, plus the filter dictionaries they
 * offer (districts, regions, trading areas, area / price ranges, options, orientations, sort orders).
 *
 * Lists take a QueryPageDTO {pageInfo:{page,size,sort,sortBy,sortVO}, query:HouseQueryBean} and answer a page
 * (okPage). The query's filters are applied to the kept rows:
 *   type (3079 all, 3080 first-hand, 3081 second-hand), districtId, regionId [{code}] / region [name],
 *   communityId [{code}] / communityIds [id] / communityName (part of the community or the title), salePrice / unitPrice / unitPay /
 *   rentPrice / area / buildAge / openDate (year) [{down,up}] (up 0 or null = no upper bound), room [n] (5 = 5 and more),
 *   directionCode / decorationCode / floorLayerCode / characteristic / purposeCode [{code}], houseType [{code}] (rooms),
 *   twoYears / fiveYears (non-empty = required); sort codes DEFAULT, NEW, PRICE_ASC, PRICE_DESC,
 *   UNIT_PRICE_ASC, UNIT_PRICE_DESC, AREA_ASC, AREA_DESC (query.sort, else pageInfo.sortVO[0].sort), else the
 *   fields and directions of pageInfo.sortVO [{sort: ASC / DESC, sortBy}];
 *   latitude / longitude / distance (km; a commute or nearby search: the community's trading-area point within it),
 *   storeId (the store's houses).
 * POST v1/website/app/secondHouse/saleListAppendInfo answers the Home tab's HomeSecondHouseListVO; GET
 * v1/website/home/show/avgPrice the city average unit price.
 * Also: POST v1/website/agent/info/listAgentRecommend (agents shown over a community's list).
 * Seed: stubs/backend/seed-HouseList.json (tables p23*), copied into the store on first use.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendStub.ok;
import static backend.BackendStub.okPage;
import static backend.BackendStub.table;

/**
 * Every route reads its tables through seeded(), which copies the seed resource into the shared
 * BackendStub store the first time any table is asked for. All list routes go through list():
 * matches() keeps the rows that pass every filter of the query, order() builds a comparator (or
 * null to keep the stored order), and okPage() cuts the page, with the page number raised to at
 * least 1 and a size of zero or less replaced by 20. The community list first calls countHouses(),
 * which writes saleNum and rentNum into the community rows that seeded() returns.
 */
public final class HouseListRoutes {

    private HouseListRoutes() {}

    public static void register(BackendStub.Router r) {
        // ---- filter dictionaries ----
        r.get("v1/website/search/dictionary/district", req -> ok(names(seeded("p23Districts"))));
        r.get("v1/website/search/dictionary/region/{id}", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seeded("p23Regions")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "districtId").equals(req.param("id"))) out.add(idName(o));
            }
            return ok(out);
        });
        r.get("v1/website/search/dictionary/tradingArea", req -> ok(seeded("p23TradingAreas")));
        r.get("v1/website/search/dictionary/community/{districtId}", req -> {
            JsonArray out = new JsonArray();
            String districtId = req.param("districtId");
            for (JsonElement e : seeded("p23DictCommunities")) {
                JsonObject o = e.getAsJsonObject();
                if ("-1".equals(districtId) || str(o, "districtId").equals(districtId)) out.add(community(o));
            }
            return ok(out);
        });
        r.get("v1/website/search/dictionary/newHouseCommunity", req -> {
            Set<String> withNew = new HashSet<>();
            for (JsonElement e : seeded("p23NewHouses")) withNew.add(str(e.getAsJsonObject(), "communityId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : seeded("p23DictCommunities")) {
                if (withNew.contains(str(e.getAsJsonObject(), "communityId"))) out.add(community(e.getAsJsonObject()));
            }
            return ok(out);
        });
        dictionary(r, "v1/website/search/dictionary/area/{code}", "p23DictArea", "2003");
        dictionary(r, "v1/website/search/dictionary/option/{code}", "p23DictOption", "1003");
        dictionary(r, "v1/website/search/dictionary/direction/{code}", "p23DictOption", "1006");
        dictionary(r, "v1/website/search/dictionary/salePrice/{code}", "p23DictPrice", "2001");
        dictionary(r, "v1/website/search/dictionary/unitPrice/{code}", "p23DictPrice", "2005");
        dictionary(r, "v1/website/search/dictionary/communityUnitPrice/{code}", "p23DictPrice", "2007");
        for (String kind : new String[]{"second", "rent", "new", "community"}) {
            r.get("v1/website/sort/dictionary/" + kind, req -> ok(seededObject("p23Sorts").get(kind)));
        }

        // ---- lists ----
        r.post("v1/website/app/secondHouse/list", req -> list(req, "p23SecondHouses", "salePriceNum"));
        // the Home tab's list (HomeSecondHouseListVO): the page's houses under "date", every row a house card
        // (styleType 1), the number of matching houses and the city average
        r.post("v1/website/app/secondHouse/saleListAppendInfo", req -> {
            JsonObject page = list(req, "p23SecondHouses", "salePriceNum").getAsJsonObject("result");
            JsonArray date = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("styleType", 1);
                date.add(h);
            }
            JsonObject vo = new JsonObject();
            vo.add("totalNum", page.get("totalSize"));
            vo.addProperty("size", date.size());
            vo.addProperty("cityAvgPrice", cityAvgPrice());
            vo.add("date", date);
            return ok(vo);
        });
        // AvgPriceVO: the city average as a string with one decimal; the app cuts its last two characters off
        // and adds 元/㎡
        r.get("v1/website/home/show/avgPrice", req -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("cityAvgPrice", String.format(java.util.Locale.ROOT, "%.1f", cityAvgPrice()));
            return ok(vo);
        });
        r.post("v1/website/app/rentHouse/list", req -> list(req, "p23RentHouses", "rentPriceNum"));
        r.post("v1/website/new/house/newHouseList", req -> list(req, "p23NewHouses", "unitPriceNum"));
        r.post("v1/website/community/house/list", req -> {
            for (JsonElement e : seeded("p23Communities")) countHouses(e.getAsJsonObject());
            return list(req, "p23Communities", "unitPriceNum");
        });
        r.post("v1/website/house/deal/list", req -> list(req, "p23Deals", "salePriceNum"));

        // ListRecommendAgentDTO(communityId, type): agents of the stores in the community's district (at most 3).
        r.post("v1/website/agent/info/listAgentRecommend", req -> {
            String communityId = req.param("communityId");
            String district = "";
            for (JsonElement e : seeded("p23Communities")) {
                if (str(e.getAsJsonObject(), "communityId").equals(communityId)) district = str(e.getAsJsonObject(), "district");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : table("agents")) {
                JsonObject a = e.getAsJsonObject();
                if (out.size() < 3 && (district.isEmpty() || str(a, "storeName").contains(district))) out.add(recommendedAgent(a));
            }
            return ok(out);
        });
    }

    // ---- lists: filter, sort, page ----

    /** The rows' names of the fields the app sorts by (sortVO.sortBy): a deal's completeDate is its dealTime. */
    private static final java.util.Map<String, String> FIELDS = java.util.Map.of("completeDate", "dealTime");

    private static JsonObject list(BackendStub.Request req, String table, String priceField) {
        JsonObject body = req.json();
        JsonObject pageInfo = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
        JsonObject q = body.has("query") && body.get("query").isJsonObject() ? body.getAsJsonObject("query") : new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seeded(table)) {
            if (matches(e.getAsJsonObject(), q)) rows.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = order(q, pageInfo, priceField);
        if (order != null) rows.sort(order);
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        int page = pageInfo.has("page") ? pageInfo.get("page").getAsInt() : req.intParam("page", 1);
        int size = pageInfo.has("size") ? pageInfo.get("size").getAsInt() : req.intParam("size", 20);
        return okPage(all, Math.max(page, 1), size <= 0 ? 20 : size);
    }

    /** The order a list asks for: query.sort (else pageInfo.sortVO[0].sort) as a code, else pageInfo.sortVO's fields; null keeps the stored order. */
    static Comparator<JsonObject> order(JsonObject q, JsonObject pageInfo, String priceField) {
        String sort = str(q, "sort");
        if (sort.isEmpty() && pageInfo.has("sortVO") && pageInfo.get("sortVO").isJsonArray() && pageInfo.getAsJsonArray("sortVO").size() > 0) {
            sort = str(pageInfo.getAsJsonArray("sortVO").get(0).getAsJsonObject(), "sort");
        }
        Comparator<JsonObject> order = null;
        switch (sort) {
            case "NEW": order = Comparator.comparing((JsonObject o) -> str(o, "createimeDate")).reversed(); break;
            case "PRICE_ASC": order = Comparator.comparingDouble(o -> num(o, priceField)); break;
            case "PRICE_DESC": order = Comparator.comparingDouble((JsonObject o) -> num(o, priceField)).reversed(); break;
            case "UNIT_PRICE_ASC": order = Comparator.comparingDouble(o -> num(o, "unitPriceNum")); break;
            case "UNIT_PRICE_DESC": order = Comparator.comparingDouble((JsonObject o) -> num(o, "unitPriceNum")).reversed(); break;
            case "AREA_ASC": order = Comparator.comparingDouble(o -> num(o, "area")); break;
            case "AREA_DESC": order = Comparator.comparingDouble((JsonObject o) -> num(o, "area")).reversed(); break;
            default: break;
        }
        // no sort code: the fields and directions of pageInfo.sortVO [{sort: ASC / DESC, sortBy}], in turn
        if (order == null && pageInfo.has("sortVO") && pageInfo.get("sortVO").isJsonArray()) {
            for (JsonElement e : pageInfo.getAsJsonArray("sortVO")) {
                if (!e.isJsonObject()) continue;
                String field = FIELDS.getOrDefault(str(e.getAsJsonObject(), "sortBy"), str(e.getAsJsonObject(), "sortBy"));
                Comparator<JsonObject> by = Comparator.comparing((JsonObject o) -> str(o, field),
                        (a, b) -> a.matches("-?[0-9.]+") && b.matches("-?[0-9.]+") ? Double.compare(Double.parseDouble(a), Double.parseDouble(b)) : a.compareTo(b));
                if ("DESC".equalsIgnoreCase(str(e.getAsJsonObject(), "sort"))) by = by.reversed();
                order = order == null ? by : order.thenComparing(by);
            }
        }
        return order;
    }

    static boolean matches(JsonObject o, JsonObject q) {
        int type = q.has("type") && !q.get("type").isJsonNull() ? q.get("type").getAsInt() : 3079;
        if ((type == 3080 || type == 3081) && o.has("type") && o.get("type").getAsInt() != type) return false;
        // a store's houses (StoreDetailActivity's 在售 / 在租): the rows kept with its storeId
        String storeId = str(q, "storeId");
        if (!storeId.isEmpty() && !storeId.equals(str(o, "storeId"))) return false;
        String districtId = str(q, "districtId");
        if (!districtId.isEmpty() && !"-1".equals(districtId) && !districtId.equals(str(o, "districtId"))) return false;
        Set<String> regionIds = codes(q, "regionId");
        if (!regionIds.isEmpty() && !regionIds.contains(str(o, "regionId"))) return false;
        Set<String> regionNames = strings(q, "region");
        regionNames.remove("不限");
        if (!regionNames.isEmpty() && !regionNames.contains(str(o, "region"))) return false;
        Set<String> communities = codes(q, "communityId");
        communities.addAll(strings(q, "communityIds"));
        if (!communities.isEmpty() && !communities.contains(str(o, "communityId"))) return false;
        String communityName = str(q, "communityName");
        // the search page's 新楼盘 results pass a project's title
        if (!communityName.isEmpty() && !str(o, "community").contains(communityName) && !str(o, "title").contains(communityName)) return false;
        if (!inAnyRange(q, "salePrice", num(o, "salePriceNum"))) return false;
        if (!inAnyRange(q, "unitPrice", num(o, "unitPriceNum"))) return false;
        if (!inAnyRange(q, "unitPay", num(o, "unitPriceNum"))) return false;
        if (!inAnyRange(q, "rentPrice", num(o, "rentPriceNum"))) return false;
        // a project's area is a span ("89-143㎡"): it matches the ranges it overlaps
        String[] span = str(o, "area").split("[-㎡]");
        double low = span[0].matches("[0-9.]+") ? Double.parseDouble(span[0]) : 0;
        if (!inAnyRange(q, "area", low, span.length > 1 && span[1].matches("[0-9.]+") ? Double.parseDouble(span[1]) : low)) return false;
        if (!inAnyRange(q, "buildAge", num(o, "buildAge"))) return false;
        String openDate = str(o, "openDate");
        if (!inAnyRange(q, "openDate", openDate.matches("[0-9]{4}.*") ? Integer.parseInt(openDate.substring(0, 4)) : 0)) return false;
        Set<String> rooms = strings(q, "room");
        if (!rooms.isEmpty()) {
            int room = (int) num(o, "room");
            if (!rooms.contains(String.valueOf(room)) && !(room >= 5 && rooms.contains("5"))) return false;
        }
        for (String field : new String[]{"directionCode", "decorationCode", "floorLayerCode", "purposeCode"}) {
            Set<String> wanted = codes(q, field);
            if (!wanted.isEmpty() && !wanted.contains(str(o, field))) return false;
        }
        Set<String> features = codes(q, "characteristic");
        if (!features.isEmpty() && !strings(o, "characteristic").containsAll(features)) return false;
        Set<String> houseTypes = codes(q, "houseType");
        if (!houseTypes.isEmpty()) {
            int room = (int) num(o, "room");
            if (!houseTypes.contains(String.valueOf(room)) && !(room >= 5 && houseTypes.contains("5"))) return false;
        }
        for (String flag : new String[]{"twoYears", "fiveYears"}) {
            if (!str(q, flag).isEmpty() && str(o, flag).isEmpty()) return false;
        }
        // A search around a point (commute / nearby: latitude, longitude, distance in km): the house's
        // community, placed at its trading area's point, must lie within the distance.
        if (num(q, "distance") > 0 && !str(q, "latitude").isEmpty() && !str(q, "longitude").isEmpty()) {
            JsonObject area = null;
            for (JsonElement e : seeded("p23TradingAreas")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("communityIds")) {
                    if (c.getAsString().equals(str(o, "communityId"))) area = e.getAsJsonObject();
                }
            }
            if (area == null || distanceKm(num(area, "latitude"), num(area, "longitude"), num(q, "latitude"), num(q, "longitude")) > num(q, "distance")) return false;
        }
        return true;
    }

    /** Sets a community's 在售 / 在租 (saleNum / rentNum) to its stored houses and rentals, as the community detail counts. */
    public static JsonObject countHouses(JsonObject community) {
        String id = str(community, "communityId");
        String[][] counts = {{"saleNum", "p23SecondHouses"}, {"rentNum", "p23RentHouses"}};
        for (String[] k : counts) {
            int n = 0;
            for (JsonElement e : seeded(k[1])) if (id.equals(str(e.getAsJsonObject(), "communityId"))) n++;
            community.addProperty(k[0], n);
        }
        return community;
    }

    /** The houses of a table (p23SecondHouses / p23RentHouses) kept under a store (storeId). */
    public static int storeHouses(String table, String storeId) {
        int n = 0;
        for (JsonElement e : seeded(table)) if (String.valueOf(storeId).equals(str(e.getAsJsonObject(), "storeId"))) n++;
        return n;
    }

    /** The average unit price (元/㎡) of the second-hand houses kept, rounded to the yuan. */
    private static double cityAvgPrice() {
        double sum = 0;
        int n = 0;
        for (JsonElement e : seeded("p23SecondHouses")) {
            double unit = num(e.getAsJsonObject(), "unitPriceNum");
            if (unit > 0) {
                sum += unit;
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n);
    }

    /** Great-circle distance in kilometres. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** True when the query has no ranges under field, or value lies in one of them. */
    private static boolean inAnyRange(JsonObject q, String field, double value) {
        return inAnyRange(q, field, value, value);
    }

    /** True when the query has no ranges under field, or [low, high] overlaps one of them. */
    private static boolean inAnyRange(JsonObject q, String field, double low, double high) {
        if (!q.has(field) || !q.get(field).isJsonArray() || q.getAsJsonArray(field).size() == 0) return true;
        for (JsonElement e : q.getAsJsonArray(field)) {
            if (!e.isJsonObject()) continue;
            JsonObject range = e.getAsJsonObject();
            if (high >= num(range, "down") && (num(range, "up") <= 0 || low <= num(range, "up"))) return true;
        }
        return false;
    }

    // ---- dictionaries ----

    private static void dictionary(BackendStub.Router r, String path, String table, String fallbackCode) {
        r.get(path, req -> {
            JsonObject byCode = seededObject(table);
            String code = req.param("code");
            JsonElement list = byCode.has(code) ? byCode.get(code) : byCode.get(fallbackCode);
            return ok(list == null ? new JsonArray() : list);
        });
    }

    private static JsonArray names(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) out.add(idName(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", str(o, "id"));
        vo.addProperty("name", str(o, "name"));
        return vo;
    }

    private static JsonObject community(JsonObject o) {
        JsonObject vo = new JsonObject();
        vo.add("communityId", o.get("communityId"));
        vo.add("communityName", o.get("communityName"));
        return vo;
    }

    // ---- helpers ----

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The codes of a [{code}] list (or plain values). */
    private static Set<String> codes(JsonObject q, String field) {
        Set<String> out = new HashSet<>();
        if (!q.has(field) || !q.get(field).isJsonArray()) return out;
        for (JsonElement e : q.getAsJsonArray(field)) {
            if (e.isJsonObject() && e.getAsJsonObject().has("code") && !e.getAsJsonObject().get("code").isJsonNull()) {
                out.add(e.getAsJsonObject().get("code").getAsString());
            } else if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static Set<String> strings(JsonObject q, String field) {
        Set<String> out = new HashSet<>();
        if (!q.has(field) || !q.get(field).isJsonArray()) return out;
        for (JsonElement e : q.getAsJsonArray(field)) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
        }
        return out;
    }

    private static JsonArray seeded(String name) {
        seed();
        return table(name);
    }

    private static JsonObject seededObject(String name) {
        seed();
        JsonElement e = BackendStub.store().get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Copies the seed tables into the store when they are not there yet (first use, or after reset()). */
    private static void seed() {
        if (BackendStub.store().has("p23SecondHouses")) return;
        try (InputStream in = HouseListRoutes.class.getResourceAsStream("/backend/seed-HouseList.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-HouseList.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An agent of table agents as a recommended-agent row (RecommendAgentResultVO): HouseDetailRoutes.agentRow with its visitNum. */
    static JsonObject recommendedAgent(JsonObject a) {
        return HouseDetailRoutes.agentRow(a, a.has("visitNum") ? a.get("visitNum").getAsInt() : 0);
    }
}
