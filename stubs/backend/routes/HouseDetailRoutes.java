/*
 * Backend stand-in for the second-hand / first-hand house detail, price-drop alert, agent visit feedback and
 * agent filings. Houses are HouseListRoutes' table p23SecondHouses (looked up by id or houseCode); agents are StartRoutes'
 * table "agents".
 *   Follows, price-drop alerts and comparisons belong to the user of the token (userId = AccountRoutes.owner).
 *   GET  v1/website/app/secondHouse/headInfo/{houseCode}          HouseDetailApi.getSecondHouseHeadInfo: HeadInfoResultVO of
 *                                                                  the house (by id or code; a rental's too): ifFocus /
 *                                                                  isContrast of the user, unitPrice in 万元/㎡, downPayment
 *                                                                  / monthPay from the sale price, the house's map position;
 *                                                                  records the user's browse (NewHouseCommunityRoutes' p4bBrowsed)
 *   GET  v1/website/firstHand/details/headInfo/{houseCode}        the same for a first-hand house (type 3080)
 *   GET  v1/website/multimedia/houseMediaQuery/{id}               HouseMediaInfo (images, house-type images, VR, video)
 *   GET  v1/website/agent/info/maintainAgent/{houseCode}[/{utype}] MaintainAgentResultVO: the house's (or rental's) maintaining agent
 *   POST v1/website/house/visit/record                            VisitRecordResultVO: visits, follows, the users' browses
 *                                                                  (NewHouseCommunityRoutes' p4bBrowsed) and price changes (EntrustPointsRoutes' p8PriceChanges)
 *                                                                  of the house
 *   GET  v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}  List<HouseVisitBackVO> of the house or rental, sort
 *                                                                  "visitNum" (most visits first) or "createtime" (newest first)
 *   POST v1/website/user/personalCenter/attentionSave / attentionDel      AttentionDTO{houseCode[],id[],communityId[]}:
 *                                                                  follow / unfollow a house, project or community (p4aAttentions)
 *   POST v1/website/house/second/isTrueOrFalse                    TrueOrFalseDTO{communityId,houseCode}: TrueOrFalseVO{isAttention,
 *                                                                  isRemind,isContrast,isVisit}; houseCode is a house's code or a
 *                                                                  project's id (new-house detail), none for a community
 *   POST v1/website/app/price/addPriceRemind                      AddPriceRemindDTO: stores a price-drop alert, returns its id
 *   GET  v1/website/app/price/cancelRemind/{houseCode}            removes the alert of that house
 *   GET  v1/website/user/harass/isAntiHarass                      whether the user's anti-harassment is on (HomeRoutes' p6Harass)
 *   GET  v1/website/agent/info/filingsInfo/{agentId}              FilingsInfoVO of the agent (p4aFilings)
 *   POST v1/website/app/share/miniQR                              a QR image URL for the posted page
 *   POST v1/website/house/second/headInfo/relationshipRecordSave  stores the relationship record (p4aRelationships); a dial with
 *                                                                  an agent adds / updates the caller's contact row (p7Contacts)
 *                                                                  and adds the outgoing call to the call log (p7CallRecords);
 *                                                                  a dial that names no house keeps the row's house
 *   POST v1/website/track/pageTrack                               TrackRequest (a screen's stay, sent when it stops): stored
 *                                                                  with the user (p4aPageTracks)
 *   GET  v1/website/house/second/basicinformation/{houseCode}    BasicInformationResultVO: the house row + p4aHouseFacts
 *   POST v1/website/app/secondHouse/houseIntroduction           HouseDescribeDTO{houseCode,type}: HouseDescribeVO (p4aIntroductions,
 *                                                                the owner's stored recommendation p8OwnerRecommends, the
 *                                                                maintaining agent)
 *   POST v1/website/house/second/houseCommunity                 HouseCommunityInfoDTO{communityId}: HouseCommunityInfoResultVO of
 *                                                                HouseListRoutes' community (+ p4aCommunityFacts), average sale (万元/㎡)
 *                                                                / rent prices
 *   GET  v1/website/house/recommend/list/{type}/{communityId}/{houseCode}  List<SecondHouseVO>: the other second-hand houses,
 *                                                                those of the same community first
 *   GET  v1/website/house/recommend/sameCommunitySecondInfo/{communityId}/{houseCode}  RecommendSecondHouseResultVO: the
 *                                                                community's other houses on sale
 *   GET  v1/website/house/recommend/sameCommunityRentInfo/{communityId}/{houseCode}    RecommendRentHouseResultVO: its rentals
 *   POST v1/website/community/details/recommendCommunit         RecommendCommunityVO{communityId}: the other communities
 *                                                                (HomeCommunityVO), those of the same district first
 *   GET  v1/website/house/image/aiAnalyze/{type}/{houseId}      UnitTypeInterpretationVO of the house (p4aAiAnalyze), else null
 *   GET  v1/website/app/price/countSubmitOffer/{houseCode}      CountSubmitOfferVO from the offers stored by addOfferPrice (p4bOffers):
 *                                                                count of the user's own, highest price and bidders of all
 *   GET  v1/website/agent/info/agentRecommend/{houseCode}       RecommendAgentResultVO list (agentRow): the agents, those with
 *                                                                most visits of the house (p4aVisitFeedback, their visitNum) first
 *   GET  v1/website/agent/info/contactsAgentProject/{id}        MaintainAgentResultVO of the house's maintaining agent, for a
 *                                                                community id (the new-house detail) of a listing's there
 *   GET  v1/website/housing/stock/housingStock/{communityId}/{houseCode}        AllHouseResultVO: the community's other houses
 *   GET  v1/website/housing/stockDetails/propertyDetails/{communityId}/{houseCode}  NewHousePropertyDetailsResultVO of the
 *                                                                community's project (p23NewHouses + p4bNewHouseDetails)
 *   GET  v1/website/housing/stockDetails/propertyNews/{communityId}/{houseCode}     PropertyNewsResultVO of that project
 * Seed: stubs/backend/seed-HouseDetail.json (tables p4a*), copied into the store on first use (again after reset()).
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

public final class HouseDetailRoutes {

    private HouseDetailRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get("v1/website/app/secondHouse/headInfo/{houseCode}", req -> {
            JsonObject house = house(req.param("houseCode"));
            // the rent detail (HouseInfoViewModel) asks the same path with a rent house's code
            if (house == null) house = find("p23RentHouses", "houseCode", req.param("houseCode"));
            if (house == null) return ok(null);
            NewHouseCommunityRoutes.browse(req, house.has("rentPriceNum") ? "rent" : "sale", str(house, "id"));
            return ok(headInfo(house, req));
        });
        r.get("v1/website/firstHand/details/headInfo/{houseCode}", req -> {
            JsonObject house = house(req.param("houseCode"));
            if (house == null) return ok(null);
            NewHouseCommunityRoutes.browse(req, "sale", str(house, "id"));
            return ok(headInfo(house, req));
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
            int browses = 0;
            for (JsonElement e : table("p4bBrowsed")) {
                JsonObject b = e.getAsJsonObject();
                if (house != null && "sale".equals(str(b, "kind")) && str(house, "id").equals(str(b, "id"))) browses++;
            }
            vo.addProperty("browseHouseNum", String.valueOf(browses));
            vo.addProperty("priceChangeNum", String.valueOf(house == null ? 0 : priceChanges(str(house, "houseCode")).size()));
            return ok(vo);
        });
        r.get("v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}", req -> {
            seed();
            JsonObject house = house(req.param("houseId"));
            String houseId = house != null ? str(house, "id") : req.param("houseId");
            // the rental detail's feedback page asks this path too: a rental's visits are NewHouseCommunityRoutes' p4bRentVisitFeedback
            load("p4bNewHouseDetails", "/backend/seed-NewHouseCommunity.json");
            boolean rent = house == null && find("p23RentHouses", "id", houseId) != null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : table(rent ? "p4bRentVisitFeedback" : "p4aVisitFeedback")) {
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
        // A follow names houses (houseCode; the house's id and community may come along), else new-house
        // projects (id), else communities (communityId).
        r.post("v1/website/user/personalCenter/attentionSave", req -> {
            String field = followField(req.json());
            String owner = AccountRoutes.owner(req);
            for (String code : strings(req.json(), field)) {
                if (!follows(owner, field, code)) {
                    JsonObject a = new JsonObject();
                    a.addProperty(field, code);
                    a.addProperty("userId", owner);
                    table("p4aAttentions").add(a);
                }
            }
            return ok(null);
        });
        r.post("v1/website/user/personalCenter/attentionDel", req -> {
            String field = followField(req.json());
            List<String> codes = strings(req.json(), field);
            String owner = AccountRoutes.owner(req);
            JsonArray attentions = table("p4aAttentions");
            for (int i = attentions.size() - 1; i >= 0; i--) {
                JsonObject a = attentions.get(i).getAsJsonObject();
                if (codes.contains(str(a, field)) && owner.equals(str(a, "userId"))) attentions.remove(i);
            }
            return ok(null);
        });
        r.post("v1/website/house/second/isTrueOrFalse", req -> {
            String code = req.param("houseCode");
            String owner = AccountRoutes.owner(req);
            JsonObject vo = new JsonObject();
            // the community screen sends only its communityId, the new-house screen its project id as houseCode
            vo.addProperty("isAttention", code == null ? follows(owner, "communityId", req.param("communityId"))
                    : follows(owner, "houseCode", code) || follows(owner, "id", code));
            vo.addProperty("isContrast", code != null && NewHouseCommunityRoutes.compared(owner, code));
            vo.addProperty("isRemind", code != null && owned("p4aPriceReminds", owner, "houseCode", code));
            vo.addProperty("isVisit", false);
            return ok(vo);
        });
        r.post("v1/website/app/price/addPriceRemind", req -> {
            JsonObject remind = req.json().deepCopy();
            int id = nextId("p4aPriceReminds");
            remind.addProperty("id", id);
            remind.addProperty("userId", AccountRoutes.owner(req));
            table("p4aPriceReminds").add(remind);
            return ok(id);
        });
        r.get("v1/website/app/price/cancelRemind/{houseCode}", req -> {
            JsonArray reminds = table("p4aPriceReminds");
            String owner = AccountRoutes.owner(req);
            for (int i = reminds.size() - 1; i >= 0; i--) {
                JsonObject remind = reminds.get(i).getAsJsonObject();
                if (req.param("houseCode").equals(str(remind, "houseCode")) && owner.equals(str(remind, "userId"))) reminds.remove(i);
            }
            return ok(null);
        });
        r.get("v1/website/user/harass/isAntiHarass", req -> {
            // the user's own anti-harassment settings (HomeRoutes' p6Harass, kept by phone)
            JsonObject user = AccountRoutes.session(req);
            return ok(user != null && find("p6Harass", "phone", str(user, "userPhone")) != null);
        });
        r.get("v1/website/agent/info/filingsInfo/{agentId}", req -> {
            seed();
            return ok(find("p4aFilings", "agentId", req.param("agentId")));
        });
        r.post("v1/website/app/share/miniQR", req ->
                ok("https://qr.example/mini/" + Integer.toHexString(req.json().toString().hashCode()) + ".png"));
        r.post("v1/website/house/second/headInfo/relationshipRecordSave", req -> {
            table("p4aRelationships").add(req.json().deepCopy());
            // a dial to an agent: the agent joins the caller's contacted agents (AccountRoutes' p7Contacts, the list and its count)
            JsonObject u = AccountRoutes.session(req);
            if (u != null && str(req.json(), "propertyId") != null) contacted(str(u, "userPhone"), req.json());
            return ok(null);
        });
        r.post("v1/website/track/pageTrack", req -> {
            JsonObject track = req.json().deepCopy();
            track.addProperty("userId", AccountRoutes.owner(req));
            table("p4aPageTracks").add(track);
            return ok(null);
        });

        registerSections(r);
    }

    /** The sections of the second-hand / first-hand detail below the head. */
    private static void registerSections(BackendStub.Router r) {
        r.get("v1/website/house/second/basicinformation/{houseCode}", req -> {
            JsonObject house = house(req.param("houseCode"));
            if (house == null) return BackendStub.fail(404, "房源不存在");
            JsonObject facts = find("p4aHouseFacts", "houseCode", str(house, "houseCode"));
            JsonObject basic = new JsonObject();
            basic.addProperty("community", str(house, "community"));
            basic.add("communityId", house.get("communityId"));
            basic.addProperty("district", str(house, "district"));
            basic.addProperty("region", str(house, "region"));
            basic.addProperty("houseType", str(house, "houseType"));
            basic.addProperty("direction", str(house, "direction"));
            basic.add("area", house.get("area"));
            JsonObject trading = new JsonObject();
            trading.addProperty("listingTime", str(house, "createimeDate"));
            if (facts != null) {
                for (String k : new String[]{"floors", "propertyYears", "buildingStructure", "decoration", "elevator",
                        "elevatorProportion", "topFloor", "heatingCondition", "huxingStructure"}) {
                    if (facts.has(k)) basic.add(k, facts.get(k));
                }
                for (String k : new String[]{"housingUse", "isSealUp", "ispledge", "fullYear", "tradingRight"}) {
                    if (facts.has(k)) trading.add(k, facts.get(k));
                }
            }
            JsonObject vo = new JsonObject();
            vo.add("basicResultVO", basic);
            vo.add("tradingBasicResultVO", trading);
            return ok(vo);
        });
        r.post("v1/website/app/secondHouse/houseIntroduction", req -> {
            JsonObject house = house(req.param("houseCode"));
            if (house == null) house = find("p23RentHouses", "houseCode", String.valueOf(req.param("houseCode")));
            if (house == null) return BackendStub.fail(404, "房源不存在");
            String code = str(house, "houseCode");
            JsonObject intro = find("p4aIntroductions", "houseCode", code);
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"sellingPoints", "ownerMentality", "communitySupporting", "serviceIntroduction"}) {
                vo.addProperty(k, intro == null ? null : str(intro, k));
            }
            JsonObject own = find("p8OwnerRecommends", "houseCode", code);
            if (own != null) {
                JsonObject rec = new JsonObject();
                rec.addProperty("houseIntroduction", str(own, "houseIntroduction"));
                rec.addProperty("communityIntroduction", str(own, "communityIntroduction"));
                vo.add("ownerRecommend", rec);
            }
            JsonObject link = find("p4aMaintainAgents", "houseCode", code);
            JsonObject agent = link == null ? null : find("agents", "agentId", link.get("agentId").getAsString());
            if (agent != null) {
                JsonObject info = new JsonObject();
                info.add("agentId", agent.get("agentId"));
                info.addProperty("agentName", str(agent, "agentName"));
                info.addProperty("agentPhone", str(agent, "agentPhone"));
                info.addProperty("avatar", str(agent, "agentAvatar"));
                info.addProperty("deptName", str(agent, "storeName"));
                info.addProperty("isEnableFilings", find("p4aFilings", "agentId", agent.get("agentId").getAsString()) != null);
                vo.add("maintainAgentInfo", info);
            }
            return ok(vo);
        });
        r.post("v1/website/house/second/houseCommunity", req -> {
            seed();
            String communityId = req.param("communityId");
            JsonObject community = communityId == null ? null : find("p23Communities", "communityId", communityId);
            if (community == null) return ok(null);
            JsonObject facts = find("p4aCommunityFacts", "communityId", communityId);
            JsonObject vo = facts != null ? facts.deepCopy() : new JsonObject();
            vo.remove("communityId");
            vo.addProperty("community", str(community, "community"));
            vo.addProperty("communityImg", str(community, "coverImageUrl"));
            vo.addProperty("builtYear", str(community, "builtYear"));
            // in 万元 per ㎡, as the community section reads it (it shows salePrice * 10000 元/㎡)
            if (community.has("avgPrice")) vo.addProperty("salePrice", community.get("avgPrice").getAsDouble() / 10000);
            double rent = 0;
            int rents = 0;
            for (JsonElement e : table("p23RentHouses")) {
                JsonObject h = e.getAsJsonObject();
                if (communityId.equals(str(h, "communityId")) && h.has("rentPriceNum")) {
                    rent += h.get("rentPriceNum").getAsDouble();
                    rents++;
                }
            }
            if (rents > 0) vo.addProperty("rentPrice", Math.round(rent / rents));
            return ok(vo);
        });
        r.get("v1/website/house/recommend/list/{type}/{communityId}/{houseCode}", req -> {
            seed();
            String communityId = req.param("communityId");
            String code = req.param("houseCode");
            List<JsonObject> same = new ArrayList<>(), others = new ArrayList<>();
            for (JsonElement e : table("p23SecondHouses")) {
                JsonObject h = e.getAsJsonObject();
                if (code.equals(str(h, "houseCode")) || code.equals(str(h, "id"))) continue;
                (communityId.equals(str(h, "communityId")) ? same : others).add(h);
            }
            JsonArray out = new JsonArray();
            for (JsonObject h : same) out.add(h.deepCopy());
            for (JsonObject h : others) out.add(h.deepCopy());
            return ok(out);
        });
        r.get("v1/website/house/recommend/sameCommunitySecondInfo/{communityId}/{houseCode}", req -> {
            JsonArray list = sameCommunity("p23SecondHouses", req.param("communityId"), req.param("houseCode"));
            JsonObject vo = new JsonObject();
            vo.addProperty("houseNum", list.size());
            vo.add("sameCommunitySecondInfoVOList", list);
            return ok(vo);
        });
        r.get("v1/website/house/recommend/sameCommunityRentInfo/{communityId}/{houseCode}", req -> {
            JsonArray list = sameCommunity("p23RentHouses", req.param("communityId"), req.param("houseCode"));
            JsonObject vo = new JsonObject();
            vo.addProperty("houseNum", list.size());
            vo.add("sameCommunityRentInfoVOList", list);
            return ok(vo);
        });
        r.post("v1/website/community/details/recommendCommunit", req -> {
            seed();
            String communityId = req.param("communityId");
            JsonObject own = communityId == null ? null : find("p23Communities", "communityId", communityId);
            List<JsonObject> near = new ArrayList<>(), far = new ArrayList<>();
            for (JsonElement e : table("p23Communities")) {
                JsonObject c = e.getAsJsonObject();
                if (c == own) continue;
                boolean sameDistrict = own != null && String.valueOf(str(own, "districtId")).equals(str(c, "districtId"));
                (sameDistrict ? near : far).add(c);
            }
            near.addAll(far);
            JsonArray out = new JsonArray();
            for (JsonObject c : near) {
                HouseListRoutes.countHouses(c);
                JsonObject vo = new JsonObject();
                vo.add("communityId", c.get("communityId"));
                vo.addProperty("community", str(c, "community"));
                vo.addProperty("title", str(c, "title"));
                vo.addProperty("coverImageUrl", str(c, "coverImageUrl"));
                // in 万元 per ㎡, as the recommendation list reads it
                if (c.has("avgPrice")) vo.addProperty("avgPrice", c.get("avgPrice").getAsDouble() / 10000);
                vo.add("buildMsg", c.get("buildAge"));
                vo.add("rentNum", c.get("rentNum"));
                vo.add("saleNum", c.get("saleNum"));
                vo.addProperty("district", str(c, "district"));
                out.add(vo);
            }
            return ok(out);
        });
        r.get("v1/website/house/image/aiAnalyze/{type}/{houseId}", req -> {
            JsonObject house = house(req.param("houseId"));
            JsonObject report = house == null ? null : find("p4aAiAnalyze", "houseId", str(house, "id"));
            if (report == null) return ok(null);
            JsonObject vo = report.deepCopy();
            vo.remove("houseId");
            return ok(vo);
        });
        r.get("v1/website/app/price/countSubmitOffer/{houseCode}", req -> {
            String code = req.param("houseCode");
            JsonObject house = house(code);
            int count = 0;
            double highest = 0;
            java.util.Set<String> people = new java.util.HashSet<>();
            String owner = AccountRoutes.owner(req);
            for (JsonElement e : table("p4bOffers")) {
                JsonObject o = e.getAsJsonObject();
                boolean mine = code.equals(str(o, "houseCode")) || code.equals(str(o, "houseId"))
                        || house != null && (str(house, "id").equals(str(o, "houseId")) || str(house, "houseCode").equals(str(o, "houseCode")));
                if (!mine) continue;
                // count: the user's own offers (the offer sheet opens on 0 / 1 / 2 of them); price and people: everyone's
                if (owner.equals(str(o, "userId"))) count++;
                try { highest = Math.max(highest, Double.parseDouble(str(o, "offerPrice"))); } catch (RuntimeException ignored) { }
                people.add(String.valueOf(str(o, "userId")));
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("count", count);
            vo.addProperty("price", people.isEmpty() ? null : highest == Math.rint(highest) ? String.valueOf((long) highest) : String.valueOf(highest));
            vo.addProperty("totalNum", people.size());
            return ok(vo);
        });
        r.get("v1/website/agent/info/agentRecommend/{houseCode}", req -> {
            JsonObject house = house(req.param("houseCode"));
            List<JsonObject> agents = new ArrayList<>();
            for (JsonElement e : table("agents")) agents.add(e.getAsJsonObject());
            java.util.Map<String, Integer> visits = new java.util.HashMap<>();
            for (JsonElement e : table("p4aVisitFeedback")) {
                JsonObject v = e.getAsJsonObject();
                if (house != null && str(house, "id").equals(str(v, "houseId"))) visits.merge(str(v, "agentId"), v.get("num").getAsInt(), Integer::sum);
            }
            agents.sort(Comparator.comparingInt((JsonObject a) -> visits.getOrDefault(str(a, "agentId"), 0)).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject a : agents) out.add(agentRow(a, visits.getOrDefault(str(a, "agentId"), 0)));
            return ok(out);
        });
        r.get("v1/website/agent/info/contactsAgentProject/{id}", req -> {
            // the new-house detail sends its project's community id: the agent maintaining a listing of that community
            JsonObject agent = maintainAgent(req.param("id"));
            for (JsonElement e : table("p23SecondHouses")) {
                if (agent == null && req.param("id").equals(str(e.getAsJsonObject(), "communityId"))) agent = maintainAgent(str(e.getAsJsonObject(), "houseCode"));
            }
            return ok(agent);
        });
        r.get("v1/website/housing/stock/housingStock/{communityId}/{houseCode}", req -> {
            seed();
            String communityId = req.param("communityId");
            String code = req.param("houseCode");
            JsonArray list = new JsonArray();
            for (JsonElement e : table("p23SecondHouses")) {
                JsonObject h = e.getAsJsonObject();
                if (!communityId.equals(str(h, "communityId")) || code.equals(str(h, "houseCode"))) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("id", str(h, "id"));
                vo.addProperty("houseCode", str(h, "houseCode"));
                vo.addProperty("title", str(h, "title"));
                vo.addProperty("communityAll", str(h, "community"));
                vo.add("communityId", h.get("communityId"));
                vo.addProperty("coverImageUrl", str(h, "coverImageUrl"));
                vo.add("price", h.get("salePriceNum"));
                vo.addProperty("houseType", str(h, "houseType"));
                vo.add("area", h.get("area"));
                vo.addProperty("direction", str(h, "direction"));
                vo.add("unitPrice", h.get("unitPriceNum"));
                vo.add("houseTypeCode", h.get("room"));
                vo.add("type", h.get("type"));
                list.add(vo);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("houseNum", list.size());
            vo.add("housingStockResultVOList", list);
            return ok(vo);
        });
        r.get("v1/website/housing/stockDetails/propertyDetails/{communityId}/{houseCode}", req -> {
            JsonObject project = project(req.param("communityId"));
            if (project == null) return ok(null);
            JsonObject vo = project.deepCopy();
            JsonObject details = find("p4bNewHouseDetails", "id", str(project, "id"));
            if (details != null) for (String k : details.keySet()) vo.add(k, details.get(k).deepCopy());
            vo.addProperty("newHouseId", project.get("id").getAsInt());
            JsonObject house = house(req.param("houseCode"));
            vo.addProperty("houseId", house == null ? "" : str(house, "id"));
            JsonObject agent = maintainAgent(req.param("houseCode"));
            if (agent != null) {
                vo.add("agentId", agent.get("principalUserId"));
                vo.addProperty("agentPhone", str(agent, "virtualPhone"));
            }
            return ok(vo);
        });
        r.get("v1/website/housing/stockDetails/propertyNews/{communityId}/{houseCode}", req -> {
            JsonObject project = project(req.param("communityId"));
            if (project == null) return ok(null);
            JsonObject details = find("p4bNewHouseDetails", "id", str(project, "id"));
            JsonObject vo = new JsonObject();
            vo.addProperty("offerTime", details == null ? null : str(details, "offerTime"));
            vo.addProperty("preferential", details == null ? null : str(details, "preferential"));
            return ok(vo);
        });
    }

    /** The houses of a HouseListRoutes table in the community, but the given one, as SameCommunityInfoVO / SameCommunityInfoRentVO. */
    private static JsonArray sameCommunity(String houses, String communityId, String houseCode) {
        seed();
        JsonArray out = new JsonArray();
        for (JsonElement e : table(houses)) {
            JsonObject h = e.getAsJsonObject();
            if (!communityId.equals(str(h, "communityId")) || houseCode.equals(str(h, "houseCode"))) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("id", str(h, "id"));
            vo.addProperty("houseCode", str(h, "houseCode"));
            vo.add("communityId", h.get("communityId"));
            vo.addProperty("houseType", str(h, "houseType"));
            vo.addProperty("url", str(h, "coverImageUrl"));
            vo.add("area", h.get("area"));
            vo.addProperty("direction", str(h, "direction"));
            vo.add("price", h.has("rentPriceNum") ? h.get("rentPriceNum") : h.get("salePriceNum"));
            vo.addProperty("unitPrice", h.has("unitPriceNum") ? str(h, "unitPriceNum") : null);
            vo.add("houseTypeCode", h.get("room"));
            vo.addProperty("rentUnit", str(h, "rentUnit"));
            out.add(vo);
        }
        return out;
    }

    /** The new-house project (p23NewHouses) of a community, with NewHouseCommunityRoutes' detail rows loaded. */
    private static JsonObject project(String communityId) {
        seed();
        load("p4bNewHouseDetails", "/backend/seed-NewHouseCommunity.json");
        return communityId == null ? null : find("p23NewHouses", "communityId", communityId);
    }

    /** A second-hand house by id or house code. */
    static JsonObject house(String idOrCode) {
        seed();
        if (idOrCode == null) return null;
        JsonObject h = find("p23SecondHouses", "id", idOrCode);
        return h != null ? h : find("p23SecondHouses", "houseCode", idOrCode);
    }

    private static JsonObject headInfo(JsonObject house, BackendStub.Request req) {
        String owner = AccountRoutes.owner(req);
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
        // the listing state the detail pages read (成交 / 停售 / 在售); a listed house without one is on sale, one whose
        // record holds a null state is sent with none
        vo.addProperty("status", house.has("status") ? str(house, "status") : "在售");
        vo.addProperty("roomName", str(house, "houseType"));
        vo.add("area", house.get("area"));
        vo.addProperty("salePrice", str(house, "salePrice"));
        // the detail heads show unitPrice * 10000 元/㎡: the record's 元/㎡ go out in 万元/㎡
        if (house.has("unitPriceNum")) vo.addProperty("unitPrice", house.get("unitPriceNum").getAsDouble() / 10000);
        // 净首付 / 月供 from the sale price (万): a plain rule of 30% down and the other 70% as a 30-year loan
        // at 4.9% a year, paid in equal monthly instalments
        if (house.has("rentPriceNum")) {
            vo.addProperty("rentPrice", str(house, "rentPriceNum"));
            vo.addProperty("rentUnit", str(house, "rentUnit") != null ? str(house, "rentUnit") : "元/月");
        }
        if (house.has("salePriceNum")) {
            double price = house.get("salePriceNum").getAsDouble();
            double rate = 0.049 / 12, loan = price * 0.7 * 10000;
            int months = 360;
            vo.addProperty("downPayment", String.valueOf(Math.round(price * 0.3 * 10) / 10.0));
            vo.addProperty("monthPay", String.valueOf(Math.round(loan * rate * Math.pow(1 + rate, months) / (Math.pow(1 + rate, months) - 1))));
        }
        vo.addProperty("direction", str(house, "direction"));
        vo.add("directionCode", house.get("directionCode"));
        vo.addProperty("coverImageUrl", str(house, "coverImageUrl"));
        vo.add("houseTypeCode", house.get("type"));
        vo.addProperty("listingTime", str(house, "createimeDate"));
        vo.add("latitude", house.get("latitude"));
        vo.add("longitude", house.get("longitude"));
        vo.addProperty("ifFocus", follows(owner, "houseCode", str(house, "houseCode")) ? 1 : 0);
        vo.addProperty("isToBeConfirmed", ListedPropertyRoutes.toBeConfirmed(owner, str(house, "houseCode")));
        vo.addProperty("attentionNum", attentionCount(str(house, "houseCode")));
        vo.add("visitNum", house.get("visitNum"));
        vo.addProperty("isShowCard", false);
        vo.addProperty("isContrast", NewHouseCommunityRoutes.compared(owner, str(house, "houseCode")));
        vo.addProperty("isreport", false);
        vo.addProperty("receiveCoupon", false);
        vo.addProperty("hasCoupon", false);
        // a rental's record has no building age: its community's
        JsonObject community = find("p23Communities", "communityId", str(house, "communityId"));
        vo.add("buildingAge", house.has("buildAge") || community == null ? house.get("buildAge") : community.get("buildAge"));
        // the basic facts of the house (p4aHouseFacts) the head's detail grid shows
        JsonObject facts = find("p4aHouseFacts", "houseCode", str(house, "houseCode"));
        if (facts != null) {
            vo.addProperty("floorLayer", str(facts, "floors"));
            vo.addProperty("decoration", str(facts, "decoration"));
            vo.addProperty("buildingStructure", str(facts, "buildingStructure"));
            vo.addProperty("housingUse", str(facts, "housingUse"));
            vo.addProperty("property", str(facts, "propertyYears"));
            vo.addProperty("elevator", str(facts, "elevatorProportion"));
            vo.addProperty("elevatorType", facts.has("elevator") && facts.get("elevator").getAsBoolean() ? "电梯" : "楼梯");
            vo.add("topFloor", facts.get("topFloor"));
            vo.add("ispledge", facts.get("ispledge"));
        }
        return vo;
    }

    static JsonObject maintainAgent(String houseCode) {
        seed();
        JsonObject house = house(houseCode);
        if (house == null && houseCode != null) house = find("p23RentHouses", "houseCode", houseCode);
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

    /** The users following the house. */
    private static int attentionCount(String houseCode) {
        int n = 0;
        for (JsonElement e : table("p4aAttentions")) if (String.valueOf(houseCode).equals(str(e.getAsJsonObject(), "houseCode"))) n++;
        return n;
    }

    /** Whether the user (AccountRoutes.owner) follows the house / project / community whose field is code. */
    static boolean follows(String owner, String field, String code) {
        return owned("p4aAttentions", owner, field, code);
    }

    private static boolean owned(String table, String owner, String field, String code) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(code).equals(str(o, field)) && owner.equals(str(o, "userId"))) return true;
        }
        return false;
    }

    /** The price changes stored for the house (EntrustPointsRoutes' modifyPrice, p8PriceChanges). */
    static List<JsonObject> priceChanges(String houseCode) {
        EntrustPointsRoutes.seed();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("p8PriceChanges")) {
            if (String.valueOf(houseCode).equals(str(e.getAsJsonObject(), "houseCode"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String followField(JsonObject dto) {
        if (!strings(dto, "houseCode").isEmpty()) return "houseCode";
        return strings(dto, "id").isEmpty() ? "communityId" : "id";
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

    /** The user's contact row of the dialled agent (new or updated: the latest dial, the count, the house it was about) and the call. */
    private static void contacted(String phone, JsonObject dto) {
        JsonObject row = null;
        for (JsonElement e : table("p7Contacts")) {
            JsonObject c = e.getAsJsonObject();
            if (phone.equals(str(c, "userPhone")) && str(dto, "propertyId").equals(str(c, "propertyId"))) row = c;
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userPhone", phone);
            row.addProperty("propertyId", Integer.parseInt(str(dto, "propertyId")));
            table("p7Contacts").add(row);
        }
        JsonObject agent = find("agents", "agentId", str(dto, "propertyId"));
        row.addProperty("propertyName", str(dto, "agentName"));
        row.addProperty("propertyPhone", str(dto, "agentPhone"));
        row.addProperty("phone", str(dto, "agentPhone"));
        row.addProperty("workAddr", agent == null ? null : str(agent, "storeName"));
        row.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        row.addProperty("touchNum", (row.has("touchNum") ? row.get("touchNum").getAsInt() : 0) + 1);
        row.addProperty("callType", 1);
        JsonObject h = house(str(dto, "houseCode"));
        boolean sale = h != null;
        if (h == null && str(dto, "houseCode") != null) h = find("p23RentHouses", "houseCode", str(dto, "houseCode"));
        // a dial that names no house keeps the house the row already holds
        if (h != null || !row.has("houseId")) {
            row.addProperty("houseId", h == null ? null : str(h, "id"));
            row.addProperty("houseCode", h == null ? null : str(h, "houseCode"));
            row.addProperty("houseTypeCode", h == null ? null : str(h, "type"));
            row.addProperty("communityId", h == null ? null : str(h, "communityId"));
            row.addProperty("communityName", h == null ? null : str(h, "community"));
            row.addProperty("houseType", h == null ? null : str(h, "houseType"));
            row.addProperty("area", h == null ? null : str(h, "area"));
            row.addProperty("price", h == null ? null : str(h, "salePrice") + (sale ? "万" : str(h, "rentUnit")));
            row.addProperty("utype", h == null ? null : !sale ? "租房" : "3080".equals(str(h, "type")) ? "一手" : "二手");
        }
        // and the outgoing call in the call log with that agent (its length is not known here)
        JsonObject call = new JsonObject();
        call.addProperty("userPhone", phone);
        call.add("agentId", row.get("propertyId"));
        call.addProperty("callType", 1);
        call.addProperty("callTime", System.currentTimeMillis() / 1000);
        for (String k : new String[]{"communityName", "houseType", "area", "price"}) call.add(k, h == null ? null : row.get(k));
        table("p7CallRecords").add(call);
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /**
     * An agent's RecommendAgentResultVO row (agentRecommend, NewHouseCommunityRoutes' communityAgentRecommend and projectAgentRecommend,
     * HouseListRoutes' listAgentRecommend and HomeRoutes' clientAgentRecommend):
     * serviceYear "8年服务年限" (the agent list colours the text up to 服务年限), the agent's deals, the visits given,
     * isEnableFilings where the agent has filings (p4aFilings).
     */
    static JsonObject agentRow(JsonObject a, int visits) {
        seed();
        JsonObject vo = new JsonObject();
        vo.add("agentId", a.get("agentId"));
        vo.addProperty("agentName", str(a, "agentName"));
        vo.addProperty("name", str(a, "agentName"));
        vo.addProperty("avatar", str(a, "agentAvatar"));
        vo.addProperty("dept", str(a, "storeName"));
        vo.addProperty("phone", str(a, "virtualPhone"));
        vo.addProperty("workPhone", str(a, "agentPhone"));
        vo.addProperty("serviceYear", str(a, "serviceYear") == null ? null : str(a, "serviceYear") + "服务年限");
        vo.add("dealNum", a.get("dealNum"));
        vo.addProperty("visitNum", visits);
        vo.addProperty("isEnableFilings", find("p4aFilings", "agentId", str(a, "agentId")) != null);
        return vo;
    }

    /** Copies the seed tables (and HouseListRoutes' houses, when not loaded yet) into the store. */
    private static void seed() {
        load("p4aMedia", "/backend/seed-HouseDetail.json");
        load("p23SecondHouses", "/backend/seed-HouseList.json");
    }

    private static void load(String marker, String resource) {
        if (BackendStub.store().has(marker)) return;
        try (InputStream in = HouseDetailRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("resource " + resource + " not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
