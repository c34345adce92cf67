/*
 * Backend stand-in, part P4a (second-hand / first-hand house detail, price-drop alert, agent visit feedback,
 * agent filings). Houses are P23's table p23SecondHouses (looked up by id or houseCode); agents are StartRoutes'
 * table "agents".
 *   GET  v1/website/app/secondHouse/headInfo/{houseCode}          HouseDetailApi.getSecondHouseHeadInfo: HeadInfoResultVO of
 *                                                                  the house (by id or code), ifFocus from the attentions
 *   GET  v1/website/firstHand/details/headInfo/{houseCode}        the same for a first-hand house (type 3080)
 *   GET  v1/website/multimedia/houseMediaQuery/{id}               HouseMediaInfo (images, house-type images, VR, video)
 *   GET  v1/website/agent/info/maintainAgent/{houseCode}[/{utype}] MaintainAgentResultVO: the house's maintaining agent
 *   POST v1/website/house/visit/record                            VisitRecordResultVO: visits / attentions of the house
 *   GET  v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}  List<HouseVisitBackVO>, sort "visitNum" (most
 *                                                                  visits first) or "createtime" (newest first)
 *   POST v1/website/user/personalCenter/attentionSave / attentionDel      AttentionDTO{houseCode[],id[],communityId[]}:
 *                                                                  follow / unfollow (table p4aAttentions)
 *   POST v1/website/house/second/isTrueOrFalse                    TrueOrFalseVO{isAttention,isRemind,isContrast,isVisit}
 *   POST v1/website/app/price/addPriceRemind                      AddPriceRemindDTO: stores a price-drop alert, returns its id
 *   GET  v1/website/app/price/cancelRemind/{houseCode}            removes the alert of that house
 *   GET  v1/website/user/harass/isAntiHarass                      whether anti-harassment is on (p4aAntiHarass)
 *   GET  v1/website/agent/info/filingsInfo/{agentId}              FilingsInfoVO of the agent (p4aFilings)
 *   POST v1/website/app/share/miniQR                              a QR image URL for the posted page
 *   POST v1/website/house/second/headInfo/relationshipRecordSave  stores the relationship record (p4aRelationships)
 * Seed: stubs/backend/seed-P4a.json (tables p4a*), copied into the store on first use (again after reset()).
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

import static backend.BackendStub.find;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

public final class P4aRoutes {

    private P4aRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get("v1/website/app/secondHouse/headInfo/{houseCode}", req -> {
            JsonObject house = house(req.param("houseCode"));
            // the rent detail (HouseInfoViewModel) asks the same path with a rent house's code
            if (house == null) house = find("p23RentHouses", "houseCode", req.param("houseCode"));
            return ok(house == null ? null : headInfo(house));
        });
        r.get("v1/website/firstHand/details/headInfo/{houseCode}", req -> {
            JsonObject house = house(req.param("houseCode"));
            return ok(house == null ? null : headInfo(house));
        });
        r.get("v1/website/multimedia/houseMediaQuery/{id}", req -> {
            seed();
            JsonObject house = house(req.param("id"));
            String houseId = house != null ? str(house, "id") : req.param("id");
            JsonObject media = find("p4aMedia", "houseId", houseId);
            JsonObject out = media != null ? media.deepCopy() : new JsonObject();
            out.addProperty("houseId", houseId);
            if (house != null) {
                out.addProperty("houseCode", str(house, "houseCode"));
                out.addProperty("communityName", str(house, "community"));
            }
            if (!out.has("houseImgList")) out.add("houseImgList", new JsonArray());
            if (!out.has("houseTypeList")) out.add("houseTypeList", new JsonArray());
            return ok(out);
        });
        r.get("v1/website/agent/info/maintainAgent/{houseCode}", req -> ok(maintainAgent(req.param("houseCode"))));
        r.get("v1/website/agent/info/maintainAgent/{houseCode}/{utype}", req -> ok(maintainAgent(req.param("houseCode"))));
        r.post("v1/website/house/visit/record", req -> {
            JsonObject q = req.json().has("query") && req.json().get("query").isJsonObject()
                    ? req.json().getAsJsonObject("query") : req.json();
            JsonObject house = house(str(q, "houseId") != null ? str(q, "houseId") : str(q, "houseCode"));
            int visits = 0;
            if (house != null) {
                for (JsonElement e : table("p4aVisitFeedback")) {
                    if (str(e.getAsJsonObject(), "houseId").equals(str(house, "id"))) visits += e.getAsJsonObject().get("num").getAsInt();
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("weekTotal", String.valueOf(visits));
            vo.addProperty("totalSize", String.valueOf(visits));
            vo.addProperty("attentionHouseNum", String.valueOf(house == null ? 0 : attentionCount(str(house, "houseCode"))));
            vo.addProperty("browseHouseNum", String.valueOf(house == null ? 0 : house.has("visitNum") ? house.get("visitNum").getAsInt() : 0));
            vo.addProperty("priceChangeNum", "0");
            return ok(vo);
        });
        r.get("v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}", req -> {
            seed();
            JsonObject house = house(req.param("houseId"));
            String houseId = house != null ? str(house, "id") : req.param("houseId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : table("p4aVisitFeedback")) {
                if (houseId.equals(str(e.getAsJsonObject(), "houseId"))) rows.add(e.getAsJsonObject());
            }
            if ("visitNum".equals(req.param("sort"))) {
                rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("num").getAsInt()).reversed());
            } else {
                rows.sort(Comparator.comparing((JsonObject o) -> str(o, "visitTime")).reversed());
            }
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) out.add(visitBack(row));
            return ok(out);
        });
        r.post("v1/website/user/personalCenter/attentionSave", req -> {
            JsonArray attentions = table("p4aAttentions");
            for (String code : strings(req.json(), "houseCode")) {
                if (find("p4aAttentions", "houseCode", code) == null) {
                    JsonObject a = new JsonObject();
                    a.addProperty("houseCode", code);
                    attentions.add(a);
                }
            }
            return ok(null);
        });
        r.post("v1/website/user/personalCenter/attentionDel", req -> {
            List<String> codes = strings(req.json(), "houseCode");
            JsonArray attentions = table("p4aAttentions");
            for (int i = attentions.size() - 1; i >= 0; i--) {
                if (codes.contains(str(attentions.get(i).getAsJsonObject(), "houseCode"))) attentions.remove(i);
            }
            return ok(null);
        });
        r.post("v1/website/house/second/isTrueOrFalse", req -> {
            String code = req.param("houseCode");
            JsonObject vo = new JsonObject();
            vo.addProperty("isAttention", code != null && find("p4aAttentions", "houseCode", code) != null);
            vo.addProperty("isContrast", false);
            vo.addProperty("isRemind", code != null && find("p4aPriceReminds", "houseCode", code) != null);
            vo.addProperty("isVisit", false);
            return ok(vo);
        });
        r.post("v1/website/app/price/addPriceRemind", req -> {
            JsonObject remind = req.json().deepCopy();
            int id = nextId("p4aPriceReminds");
            remind.addProperty("id", id);
            table("p4aPriceReminds").add(remind);
            return ok(id);
        });
        r.get("v1/website/app/price/cancelRemind/{houseCode}", req -> {
            JsonArray reminds = table("p4aPriceReminds");
            for (int i = reminds.size() - 1; i >= 0; i--) {
                if (req.param("houseCode").equals(str(reminds.get(i).getAsJsonObject(), "houseCode"))) reminds.remove(i);
            }
            return ok(null);
        });
        r.get("v1/website/user/harass/isAntiHarass", req -> {
            JsonElement on = BackendStub.store().get("p4aAntiHarass");
            return ok(on != null && on.getAsBoolean());
        });
        r.get("v1/website/agent/info/filingsInfo/{agentId}", req -> {
            seed();
            return ok(find("p4aFilings", "agentId", req.param("agentId")));
        });
        r.post("v1/website/app/share/miniQR", req ->
                ok("https://qr.example/mini/" + Integer.toHexString(req.json().toString().hashCode()) + ".png"));
        r.post("v1/website/house/second/headInfo/relationshipRecordSave", req -> {
            table("p4aRelationships").add(req.json().deepCopy());
            return ok(null);
        });
    }

    /** A second-hand house by id or house code. */
    static JsonObject house(String idOrCode) {
        seed();
        if (idOrCode == null) return null;
        JsonObject h = find("p23SecondHouses", "id", idOrCode);
        return h != null ? h : find("p23SecondHouses", "houseCode", idOrCode);
    }

    private static JsonObject headInfo(JsonObject house) {
        JsonObject vo = new JsonObject();
        vo.addProperty("houseId", str(house, "id"));
        vo.addProperty("houseCode", str(house, "houseCode"));
        vo.addProperty("title", str(house, "title"));
        vo.addProperty("community", str(house, "community"));
        vo.add("communityId", house.get("communityId"));
        vo.addProperty("district", str(house, "district"));
        vo.addProperty("districtId", str(house, "districtId"));
        vo.addProperty("region", str(house, "region"));
        vo.addProperty("houseType", str(house, "houseType"));
        // the listing state the detail pages read (成交 / 停售 / 在售); a listed house without one is on sale
        vo.addProperty("status", str(house, "status") != null ? str(house, "status") : "在售");
        vo.addProperty("roomName", str(house, "houseType"));
        vo.add("area", house.get("area"));
        vo.addProperty("salePrice", str(house, "salePrice"));
        vo.add("unitPrice", house.get("unitPriceNum"));
        vo.addProperty("direction", str(house, "direction"));
        vo.add("directionCode", house.get("directionCode"));
        vo.addProperty("coverImageUrl", str(house, "coverImageUrl"));
        vo.add("houseTypeCode", house.get("type"));
        vo.addProperty("listingTime", str(house, "createimeDate"));
        vo.addProperty("latitude", 39.630867);
        vo.addProperty("longitude", 118.180193);
        vo.addProperty("ifFocus", find("p4aAttentions", "houseCode", str(house, "houseCode")) != null ? 1 : 0);
        vo.addProperty("attentionNum", attentionCount(str(house, "houseCode")));
        vo.add("visitNum", house.get("visitNum"));
        vo.addProperty("isShowCard", false);
        vo.addProperty("isContrast", false);
        vo.addProperty("isreport", false);
        vo.addProperty("receiveCoupon", false);
        vo.addProperty("hasCoupon", false);
        return vo;
    }

    private static JsonObject maintainAgent(String houseCode) {
        seed();
        JsonObject house = house(houseCode);
        JsonObject link = house == null ? null : find("p4aMaintainAgents", "houseCode", str(house, "houseCode"));
        if (link == null) return null;
        JsonObject agent = find("agents", "agentId", link.get("agentId").getAsString());
        if (agent == null) return null;
        JsonObject vo = new JsonObject();
        vo.addProperty("agentCompany", str(agent, "storeName"));
        vo.add("principalUserId", agent.get("agentId"));
        vo.addProperty("principalUserPrtrait", str(agent, "agentAvatar"));
        vo.addProperty("principalUsername", str(agent, "agentName"));
        vo.addProperty("principalWorkPhone", str(agent, "agentPhone"));
        vo.addProperty("virtualPhone", str(agent, "virtualPhone"));
        vo.addProperty("isEnableFilings", find("p4aFilings", "agentId", agent.get("agentId").getAsString()) != null);
        return vo;
    }

    private static JsonObject visitBack(JsonObject row) {
        JsonObject agent = find("agents", "agentId", row.get("agentId").getAsString());
        boolean filings = find("p4aFilings", "agentId", row.get("agentId").getAsString()) != null;
        JsonObject info = new JsonObject();
        info.add("agentId", row.get("agentId"));
        info.addProperty("agentName", agent == null ? null : str(agent, "agentName"));
        info.addProperty("agentPhone", agent == null ? null : str(agent, "agentPhone"));
        info.addProperty("avatar", agent == null ? null : str(agent, "agentAvatar"));
        info.addProperty("deptName", agent == null ? null : str(agent, "storeName"));
        info.addProperty("isEnableFilings", filings);
        JsonObject vo = info.deepCopy();
        vo.add("maintainAgentInfo", info);
        vo.add("num", row.get("num"));
        vo.addProperty("visitTime", str(row, "visitTime"));
        vo.addProperty("content", str(row, "content"));
        return vo;
    }

    private static int attentionCount(String houseCode) {
        return find("p4aAttentions", "houseCode", houseCode) != null ? 1 : 0;
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        if (o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) if (!e.isJsonNull()) out.add(e.getAsString());
        } else if (o.has(field) && o.get(field).isJsonPrimitive()) {
            out.add(o.get(field).getAsString());
        }
        return out;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** Copies the P4a seed tables (and P23's houses, when not loaded yet) into the store. */
    private static void seed() {
        load("p4aMedia", "/backend/seed-P4a.json");
        load("p23SecondHouses", "/backend/seed-P23.json");
    }

    private static void load(String marker, String resource) {
        if (BackendStub.store().has(marker)) return;
        try (InputStream in = P4aRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("resource " + resource + " not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
