/*
 * Backend stand-in, part P4b (new-house project detail and unit types, make an offer, book a viewing, compare
 * houses). Houses are P23's tables (p23NewHouses, p23SecondHouses, p23RentHouses); agents are StartRoutes' "agents".
 *   GET  v1/website/new/house/houseTop/{newHouseId}          NewHouseTopInformationResultVO (list row + p4bNewHouseDetails),
 *                                                            hasCoupon / receiveCoupon from the coupons the user took
 *   GET  v1/website/new/house/propertyDetails/{newHouseId}   NewHousePropertyDetailsResultVO
 *   GET  v1/website/new/house/propertyNews/{newHouseId}      PropertyNewsResultVO {offerTime, preferential}
 *   GET  v1/website/new/house/getMainHouseTypeImage/{id}     MainHouseTypeListVO grouped from p4bHouseTypes
 *   GET  v1/website/house/recommend/new                      the other projects of p23NewHouses, highest unit price first
 *   GET  v1/website/agent/info/projectAgentRecommend/{id}    RecommendAgentResultVO list built from "agents"
 *   GET  v1/website/multimedia/houseMediaQuery/new/{id}[/{brandId}]  NewMediaInfo (cover images of the project)
 *   POST v1/website/newHouse/coupon/receiveCoupon            takes a coupon once (p4bCoupons): "当前礼券领取成功" / "当前礼券已领取"
 *   GET  v1/website/app/price/priceOfferDict                 PriceOfferDictVO list (payment, money ready)
 *   POST v1/website/app/price/addOfferPrice                  OfferPriceDTO: stores the offer (p4bOffers), returns its id
 *   GET  v1/website/app/price/offerPriceInfo/{houseCode}     OfferPriceInfoVO: the latest offer + all offers of the house
 *   GET  v1/website/agent/info/queryLinkAgent/{houseId}      QueryLinkAgentVO of the agent linked to the house
 *   POST v1/website/visit/order/addVisitOrder                LookOrderAddDTO: stores the viewing order (p4bVisitOrders),
 *                                                            returns its order code
 *   POST v1/website/user/harass/community                    HarassDTO: type true turns anti-harassment off (p4aAntiHarass)
 *   POST v1/website/user/contrast/addContrastHouse           house codes added to the comparison list (p4bContrast)
 *   GET  v1/website/user/contrast/contrastHouseList/{page}/{size}    page of the compared second-hand houses
 *   GET  v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}  houses browsed ("sale", "rent",
 *                                                            "new"): houses listed in p4bBrowsed, else the whole table
 *   GET  v1/website/community/details/communityTopInfo/{communityId}  CommunityInfoResultVO: name, price and counts of P23's
 *                                                            houses on sale / for rent and deals of the community
 *   POST v1/website/user/personalCenter/attentionHouseQuery  page of the followed second-hand houses (P4a's p4aAttentions)
 * Seed: stubs/backend/seed-P4b.json (tables p4b*), copied into the store on first use (again after reset()).
 */
package backend.routes;

import backend.BackendStub;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendStub.find;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.okPage;
import static backend.BackendStub.table;

public final class P4bRoutes {

    private P4bRoutes() {}

    public static void register(BackendStub.Router r) {
        // ---- new-house project detail (job 29)
        r.get("v1/website/new/house/houseTop/{newHouseId}", req -> {
            seed();
            JsonObject project = project(req.param("newHouseId"));
            if (project == null) return ok(null);
            JsonObject vo = merged(project);
            JsonObject discount = vo.has("buildingDiscount") && vo.get("buildingDiscount").isJsonObject()
                    ? vo.getAsJsonObject("buildingDiscount") : null;
            boolean taken = discount != null && coupon(str(discount, "eventId")) != null;
            vo.addProperty("hasCoupon", taken);
            vo.addProperty("receiveCoupon", taken);
            vo.add("coverImageUrl", new JsonArray());
            return ok(vo);
        });
        r.get("v1/website/new/house/propertyDetails/{newHouseId}", req -> {
            seed();
            JsonObject project = project(req.param("newHouseId"));
            if (project == null) return ok(null);
            JsonObject vo = merged(project);
            vo.addProperty("houseId", str(project, "id"));
            JsonObject agent = firstAgent();
            if (agent != null) {
                vo.addProperty("agentId", agent.get("agentId").getAsInt());
                vo.addProperty("agentPhone", str(agent, "agentPhone"));
            }
            return ok(vo);
        });
        r.get("v1/website/new/house/propertyNews/{newHouseId}", req -> {
            seed();
            JsonObject project = project(req.param("newHouseId"));
            if (project == null) return ok(null);
            JsonObject details = find("p4bNewHouseDetails", "id", str(project, "id"));
            JsonObject vo = new JsonObject();
            vo.addProperty("offerTime", details == null ? null : str(details, "offerTime"));
            vo.addProperty("preferential", details == null ? null : str(details, "preferential"));
            return ok(vo);
        });
        r.get("v1/website/new/house/getMainHouseTypeImage/{id}", req -> {
            seed();
            JsonObject project = project(req.param("id"));
            String projectId = project == null ? req.param("id") : str(project, "id");
            JsonArray mainHouseType = new JsonArray();
            JsonArray roomType = new JsonArray();
            int all = 0;
            for (JsonElement e : table("p4bHouseTypes")) {
                JsonObject t = e.getAsJsonObject();
                if (!projectId.equals(str(t, "projectId"))) continue;
                JsonArray rooms = t.getAsJsonArray("rooms");
                JsonObject type = new JsonObject();
                type.addProperty("roomType", str(t, "roomType"));
                type.addProperty("roomCount", rooms.size());
                type.add("roomList", rooms.deepCopy());
                mainHouseType.add(type);
                JsonObject size = new JsonObject();
                size.addProperty("roomType", str(t, "roomType"));
                size.addProperty("roomSize", rooms.size());
                roomType.add(size);
                all += rooms.size();
            }
            JsonObject vo = new JsonObject();
            vo.add("mainHouseType", mainHouseType);
            vo.add("roomType", roomType);
            vo.addProperty("allSize", all);
            return ok(vo);
        });
        r.get("v1/website/house/recommend/new", req -> {
            seed();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("p23NewHouses")) list.add(e.getAsJsonObject().deepCopy());
            list.sort((a, b) -> Double.compare(num(b, "unitPriceNum"), num(a, "unitPriceNum")));
            JsonArray out = new JsonArray();
            for (JsonObject o : list) out.add(o);
            return ok(out);
        });
        r.get("v1/website/agent/info/projectAgentRecommend/{id}", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : table("agents")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject vo = new JsonObject();
                vo.addProperty("agentId", a.get("agentId").getAsInt());
                vo.addProperty("agentName", str(a, "agentName"));
                vo.addProperty("avatar", str(a, "agentAvatar"));
                vo.addProperty("phone", str(a, "agentPhone"));
                vo.addProperty("workPhone", str(a, "virtualPhone"));
                vo.addProperty("dept", str(a, "storeName"));
                vo.addProperty("channelId", 1);
                out.add(vo);
            }
            return ok(out);
        });
        BackendStub.Handler media = req -> {
            JsonObject vo = new JsonObject();
            vo.add("coverImageUrl", new JsonArray());
            vo.addProperty("isFullscreen", false);
            return ok(vo);
        };
        r.get("v1/website/multimedia/houseMediaQuery/new/{id}", media);
        r.get("v1/website/multimedia/houseMediaQuery/new/{id}/{brandId}", media);
        r.post("v1/website/newHouse/coupon/receiveCoupon", req -> {
            seed();
            // CouponDto{couponId, houseId}: the app puts the coupon type in couponId and the event id in houseId.
            String eventId = req.param("houseId");
            if (coupon(eventId) != null) return ok("当前礼券已领取");
            JsonObject c = new JsonObject();
            c.addProperty("eventId", eventId);
            c.addProperty("couponType", req.param("couponId"));
            table("p4bCoupons").add(c);
            return ok("当前礼券领取成功");
        });

        // ---- make an offer (job 32)
        r.get("v1/website/app/price/priceOfferDict", req -> {
            seed();
            return ok(table("p4bPriceOfferDict"));
        });
        r.post("v1/website/app/price/addOfferPrice", req -> {
            JsonObject offer = req.json().deepCopy();
            int id = nextId("p4bOffers");
            offer.addProperty("id", id);
            offer.addProperty("payment", dictText(str(offer, "payment")));
            offer.addProperty("moneyReady", dictText(str(offer, "moneyReady")));
            offer.addProperty("userName", "我");
            offer.addProperty("createTime", java.time.LocalDate.now().toString());
            table("p4bOffers").add(offer);
            return ok(id);
        });
        r.get("v1/website/app/price/offerPriceInfo/{houseCode}", req -> {
            String code = req.param("houseCode");
            JsonObject latest = null;
            JsonArray all = new JsonArray();
            for (JsonElement e : table("p4bOffers")) {
                JsonObject o = e.getAsJsonObject();
                if (code != null && (code.equals(str(o, "houseCode")) || code.equals(str(o, "houseId")))) {
                    latest = o;
                    JsonObject item = new JsonObject();
                    item.addProperty("userName", str(o, "userName"));
                    item.addProperty("createTime", str(o, "createTime"));
                    item.addProperty("offerPrice", str(o, "offerPrice"));
                    all.add(item);
                }
            }
            if (latest == null) return ok(null);
            JsonObject vo = new JsonObject();
            vo.addProperty("offerPrice", str(latest, "offerPrice"));
            vo.addProperty("payment", str(latest, "payment"));
            vo.addProperty("moneyReady", str(latest, "moneyReady"));
            vo.addProperty("estimateDeposit", str(latest, "estimateDeposit"));
            vo.add("offerPriceInfoList", all);
            return ok(vo);
        });
        r.get("v1/website/agent/info/queryLinkAgent/{houseId}", req -> {
            JsonObject agent = firstAgent();
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", agent == null ? null : agent.get("agentId").getAsInt());
            vo.addProperty("userName", agent == null ? "暂无信息" : str(agent, "agentName"));
            return ok(vo);
        });

        // ---- book a viewing (job 33)
        r.post("v1/website/visit/order/addVisitOrder", req -> {
            JsonObject order = req.json().deepCopy();
            int id = nextId("p4bVisitOrders");
            String code = "LO" + (100000 + id);
            order.addProperty("id", id);
            order.addProperty("orderCode", code);
            table("p4bVisitOrders").add(order);
            return ok(code);
        });
        r.post("v1/website/user/harass/community", req -> {
            JsonElement type = req.json().get("type");
            if (type != null && type.isJsonPrimitive() && "true".equals(type.getAsString())) {
                BackendStub.store().addProperty("p4aAntiHarass", false);
            }
            return ok(null);
        });

        // ---- compare houses (job 34)
        r.post("v1/website/user/contrast/addContrastHouse", req -> {
            JsonArray contrast = table("p4bContrast");
            JsonArray codes = req.body != null && req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray();
            for (JsonElement c : codes) {
                if (!contrast.contains(c)) contrast.add(c);
            }
            return ok(null);
        });
        r.get("v1/website/user/contrast/contrastHouseList/{page}/{size}", req -> {
            seed();
            JsonArray contrast = table("p4bContrast");
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p23SecondHouses")) {
                if (contrast.contains(new JsonPrimitive(str(e.getAsJsonObject(), "houseCode")))) out.add(e);
            }
            return okPage(out, req.intParam("page", 1), req.intParam("size", 30));
        });
        r.get("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}", req -> {
            seed();
            Map<String, String> tables = new LinkedHashMap<>();
            tables.put("sale", "p23SecondHouses");
            tables.put("rent", "p23RentHouses");
            tables.put("new", "p23NewHouses");
            tables.put("community", "p23Communities");
            String name = tables.getOrDefault(req.param("houseType"), "p23SecondHouses");
            JsonArray browsed = table("p4bBrowsed");
            JsonArray out = new JsonArray();
            for (JsonElement e : table(name)) {
                JsonObject o = e.getAsJsonObject();
                if (browsed.size() == 0 || browsed.contains(new JsonPrimitive(str(o, "id")))) out.add(o);
            }
            return okPage(out, req.intParam("page", 1), req.intParam("size", 30));
        });
        // community head (HouseCommunityDetailActivity): P23's community row, its houses on sale / for rent and its deals counted
        r.get("v1/website/community/details/communityTopInfo/{communityId}", req -> {
            seed();
            JsonObject c = find("p23Communities", "communityId", req.param("communityId"));
            if (c == null) return ok(null);
            JsonObject vo = new JsonObject();
            vo.addProperty("communityName", str(c, "communityName"));
            vo.add("avgPrice", c.get("avgPrice"));
            vo.addProperty("builtYear", str(c, "builtYear"));
            String[][] counts = {{"saleHouse", "p23SecondHouses"}, {"rentHouse", "p23RentHouses"}, {"dealHouse", "p23Deals"}};
            for (String[] k : counts) {
                int n = 0;
                for (JsonElement e : table(k[1])) if (req.param("communityId").equals(str(e.getAsJsonObject(), "communityId"))) n++;
                vo.addProperty(k[0], n + "套");
            }
            return ok(vo);
        });
        r.post("v1/website/user/personalCenter/attentionHouseQuery", req -> {
            seed();
            JsonArray out = new JsonArray();
            // query.utype: 1 second-hand (the default), 3 rent; other kinds have no followed houses here.
            JsonObject q = req.json() != null && req.json().has("query") ? req.json().getAsJsonObject("query") : null;
            int utype = q != null && q.has("utype") && !q.get("utype").isJsonNull() ? q.get("utype").getAsInt() : 1;
            if (utype != 1 && utype != 3) return okPage(out, req.intParam("page", 1), req.intParam("size", 40));
            for (JsonElement e : table(utype == 3 ? "p23RentHouses" : "p23SecondHouses")) {
                if (find("p4aAttentions", "houseCode", str(e.getAsJsonObject(), "houseCode")) != null) out.add(e);
            }
            return okPage(out, req.intParam("page", 1), req.intParam("size", 40));
        });
    }

    private static JsonObject project(String id) {
        if (id == null) return null;
        JsonObject p = find("p23NewHouses", "id", id);
        return p != null ? p : find("p23NewHouses", "communityId", id);
    }

    /** The list row of the project with its detail row laid over it. */
    private static JsonObject merged(JsonObject project) {
        JsonObject vo = project.deepCopy();
        JsonObject details = find("p4bNewHouseDetails", "id", str(project, "id"));
        if (details != null) {
            for (Map.Entry<String, JsonElement> e : details.entrySet()) vo.add(e.getKey(), e.getValue().deepCopy());
        }
        return vo;
    }

    private static JsonObject coupon(String eventId) {
        return eventId == null ? null : find("p4bCoupons", "eventId", eventId);
    }

    private static JsonObject firstAgent() {
        JsonArray agents = table("agents");
        return agents.size() == 0 ? null : agents.get(0).getAsJsonObject();
    }

    /** The text of a dictionary entry id (e.g. "11" -> "全款"); other values are kept as sent. */
    private static String dictText(String id) {
        if (id == null) return null;
        seed();
        for (JsonElement g : table("p4bPriceOfferDict")) {
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("dict")) {
                if (id.equals(str(d.getAsJsonObject(), "id"))) return str(d.getAsJsonObject(), "chose");
            }
        }
        return id;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static double num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void seed() {
        load("p4bNewHouseDetails", "/backend/seed-P4b.json");
        load("p23NewHouses", "/backend/seed-P23.json");
    }

    private static void load(String marker, String resource) {
        if (BackendStub.store().has(marker)) return;
        try (InputStream in = P4bRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("resource " + resource + " not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
