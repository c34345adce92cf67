/*
 * Backend stand-in for the home tab: the icon groups of the home page.
 *   GET v1/website/icon/group/json/{groupId}         ApiService2.getIconListJson: result is a JSON *string* of
 *                                                     List<IconListVO> ({pageFunctionConfigList:[{imgUrl, name, addrType,
 *                                                     addrApp, addrWeb, houseType, isLogin}], sequence}),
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
 *   GET  v1/website/user/harass/harassCode/{phone}?type  AgentApi.getHarassCode: issues a 6-digit SMS code into AccountRoutes' table
 *                                                     p7Codes (checked and used up by harass/verificationCode); 410014
 *                                                     for a malformed phone.
 *   GET  v1/website/user/harass/queryUserDealList/{phone}  AgentApi.queryUserDealList (invented path, PATHS.md): the
 *                                                     phone's deals not yet revoked (table p6Deals), newest id first.
 *   (POST v1/website/user/harass/community, NewHouseCommunityRoutes, and GET v1/website/login/loginUserInfo, AccountRoutes, call
 *   harass() / addHarass(): the anti-harassment settings kept per user in table p6Harass, and isDeal.)
 *   GET  v1/website/user/harass/queryUserDeal/{phone}  AgentApi.queryUserDeal: how many of those there are.
 *   POST v1/website/user/harass/cancelDeal            AgentApi.cancelDeal([CancelOrderDTO{id, phone, type}]): marks each
 *                                                     deal revoked; refused (410030) when the list is empty or a deal is
 *                                                     not the phone's, or already revoked; nothing is changed then.
 *   GET  v1/website/user/entrust/clientHouseDict       HouseCardApi.getClientHouseDict: the demand-card dictionary
 *                                                     (ClientHouseDictVO: sale/rent prices, rooms, areas, directions,
 *                                                     floors, building ages; table p6CardDict).
 *   POST v1/website/user/entrust/clientHouseCardDetail HouseCardApi.getCardDetails(DetailsDataDTO{isClient, houseType}):
 *                                                     the signed-in user's card of that type (CardDetailsVO, table
 *                                                     p6Cards: houseType 1001 / 1002, cardType its state 1 new, 2
 *                                                     委托中, 3 / 4 reviewed, 5 rejected), null when there is none;
 *                                                     secondHouseInfoList / rentHouseInfoList are the stored houses the
 *                                                     card matches (MineTabRoutes.matching); 410025 when not signed in.
 *   POST v1/website/user/entrust/clientHouseCardAdd    HouseCardApi.addHouseCard(AddHouseCardDTO): stores the user's card
 *                                                     of clientType (1001 sale, 1002 rent), replacing the one of that
 *                                                     type (wantId); refused without a price (410031), a sale card
 *                                                     without room/area/direction/floor/age (410031), an unknown
 *                                                     clientType (410031) or a wantId that is not the user's (410032).
 *                                                     A new card is state 1.
 *   GET  v1/website/user/entrust/clientHouseCardEntrust/{id}  帮我找房: the user's new or rejected card goes to state 2
 *                                                     (410033 in another state).
 *   GET  v1/website/user/entrust/cancelHouseCard/{id}  removes the user's card.
 *   GET  v1/website/user/entrust/clientHouseCardFail/{id}  the reason a rejected card (state 5) was turned down
 *                                                     (failReason); 410033 for a card not rejected.
 *     (these three: 410025 when not signed in, 410032 for a card that is not the user's)
 *   GET  v1/website/agent/info/clientAgentRecommend/{districtId}/{status}/{type}  RecommendAgentResultVO list: the
 *                                                     agents (table agents) whose store (its name, or the address of its
 *                                                     MapRoutes store) lies in the district (HouseListRoutes' names); 0 = every agent.
 * Seed: stubs/backend/seed-Home.json (tables p6IconGroups, p6VariableIcons, p6CardDict, p6Cards), copied into the store on first use, so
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

public final class HomeRoutes {

    private HomeRoutes() {}

    public static void register(BackendStub.Router r) {
        registerAgentSearch(r);
        registerRevoke(r);
        registerHouseCard(r);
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
                    for (String k : new String[]{"name", "addrType", "addrApp", "addrWeb", "houseType", "isLogin"}) {
                        if (icon.has(k)) c.add(k, icon.get(k));
                    }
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

    private static void registerRevoke(BackendStub.Router r) {
        r.get("v1/website/user/harass/harassCode/{phone}", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return fail(410014, "手机号格式错误");
            AccountRoutes.seed(); // the codes live in AccountRoutes' table, which its seed fills on first use
            JsonArray codes = table("p7Codes");
            for (int i = codes.size() - 1; i >= 0; i--) {
                if (phone.equals(str(codes.get(i).getAsJsonObject(), "phone"))) codes.remove(i);
            }
            JsonObject c = new JsonObject();
            c.addProperty("phone", phone);
            c.addProperty("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
            c.addProperty("purpose", "harass" + req.param("type"));
            codes.add(c);
            return ok(true);
        });
        r.get("v1/website/user/harass/queryUserDealList/{phone}", req -> ok(openDeals(req.param("phone"))));
        r.get("v1/website/user/harass/queryUserDeal/{phone}", req -> ok(openDeals(req.param("phone")).size()));
        r.post("v1/website/user/harass/cancelDeal", req -> {
            if (req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) {
                return fail(410030, "请选择要撤销的成交");
            }
            List<JsonObject> deals = new ArrayList<>();
            for (JsonElement e : req.body.getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                JsonObject deal = null;
                for (JsonElement d : openDeals(str(order, "phone"))) {
                    if (str(d.getAsJsonObject(), "id").equals(str(order, "id"))) deal = d.getAsJsonObject();
                }
                if (deal == null) return fail(410030, "成交不存在或已撤销");
                deals.add(deal);
            }
            for (JsonObject deal : deals) deal.addProperty("revoked", true);
            return ok(true);
        });
    }

    private static void registerHouseCard(BackendStub.Router r) {
        r.get("v1/website/user/entrust/clientHouseDict", req -> {
            seed();
            return ok(BackendStub.store().getAsJsonObject("p6CardDict"));
        });
        r.post("v1/website/user/entrust/clientHouseCardDetail", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            JsonObject card = card(user, req.intParam("houseType", 1001));
            if (card == null) return ok(null);
            MineTabRoutes.load("p23SecondHouses", "/backend/seed-HouseList.json");
            JsonObject vo = card.deepCopy();
            boolean sale = card.get("houseType").getAsInt() == 1001;
            vo.add(sale ? "secondHouseInfoList" : "rentHouseInfoList", MineTabRoutes.matching(card, sale ? "p23SecondHouses" : "p23RentHouses", sale ? "salePriceNum" : "rentPriceNum"));
            return ok(vo);
        });
        r.get("v1/website/user/entrust/clientHouseCardEntrust/{id}", req -> {
            JsonObject card = ownCard(req);
            if (card == null) return fail(req.header("token") == null ? 410025 : 410032, "找房卡不存在");
            int state = card.get("cardType").getAsInt();
            if (state != 1 && state != 5) return fail(410033, "找房卡已委托");
            card.addProperty("cardType", 2);
            return ok(true);
        });
        r.get("v1/website/user/entrust/cancelHouseCard/{id}", req -> {
            JsonObject card = ownCard(req);
            if (card == null) return fail(req.header("token") == null ? 410025 : 410032, "找房卡不存在");
            table("p6Cards").remove(card);
            return ok(true);
        });
        r.get("v1/website/user/entrust/clientHouseCardFail/{id}", req -> {
            JsonObject card = ownCard(req);
            if (card == null) return fail(req.header("token") == null ? 410025 : 410032, "找房卡不存在");
            if (card.get("cardType").getAsInt() != 5) return fail(410033, "找房卡未被驳回");
            return ok(str(card, "failReason"));
        });
        r.get("v1/website/agent/info/clientAgentRecommend/{districtId}/{status}/{type}", req -> {
            MineTabRoutes.load("p23SecondHouses", "/backend/seed-HouseList.json");
            MineTabRoutes.load("p5Stores", "/backend/seed-Map.json");
            String district = "";
            for (JsonElement e : table("p23Districts")) {
                if (str(e.getAsJsonObject(), "id").equals(req.param("districtId"))) district = str(e.getAsJsonObject(), "name");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : table("agents")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject store = find("p5Stores", "storeId", str(a, "storeId"));
                if (!"0".equals(req.param("districtId")) && (district.isEmpty() || !str(a, "storeName").contains(district)
                        && (store == null || !str(store, "address").contains(district)))) continue;
                out.add(HouseListRoutes.recommendedAgent(a));
            }
            return ok(out);
        });
        r.post("v1/website/user/entrust/clientHouseCardAdd", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            JsonObject dto = req.json();
            int type = req.intParam("clientType", 0);
            if (type != 1001 && type != 1002) return fail(410031, "找房类型错误");
            if (list(dto, "price").size() == 0) return fail(410031, "请选择价格");
            if (type == 1001 && (list(dto, "room").size() == 0 || list(dto, "area").size() == 0
                    || list(dto, "directionCode").size() == 0 || list(dto, "buildAge").size() == 0
                    || !dto.has("floorLayerCode") || dto.get("floorLayerCode").isJsonNull())) {
                return fail(410031, "请完善找房条件");
            }
            JsonObject card = card(user, type);
            String wantId = req.param("wantId");
            if (wantId != null && (card == null || !str(card, "id").equals(wantId))) return fail(410032, "找房卡不存在");
            if (card == null) {
                card = new JsonObject();
                card.addProperty("id", BackendStub.nextId("p6Cards"));
                card.add("userId", user.get("userId"));
                card.addProperty("houseType", type);
                card.addProperty("cardType", 1);
                table("p6Cards").add(card);
            }
            JsonObject para = dto.deepCopy();
            para.addProperty("wantId", card.get("id").getAsInt());
            card.add("houseCardPara", para);
            card.addProperty("price", unames(list(dto, "price")));
            card.addProperty("room", unames(list(dto, "room")));
            card.addProperty("area", unames(list(dto, "area")));
            card.addProperty("direction", unames(list(dto, "directionCode")));
            card.addProperty("buildAge", unames(list(dto, "buildAge")));
            card.add("floorLayer", floorText(dto));
            card.add("region", regionText(dto));
            card.addProperty("updateTime", java.time.LocalDate.now().toString());
            return ok(String.valueOf(card.get("id").getAsInt()));
        });
    }

    /** The user of the request's token (AccountRoutes' sessions), or null. */
    private static JsonObject signedIn(BackendStub.Request req) {
        AccountRoutes.seed();
        String token = req.header("token");
        JsonObject t = token == null ? null : find("p7Tokens", "token", token);
        return t == null ? null : find("p7Users", "userId", t.get("userId").getAsString());
    }

    private static JsonObject card(JsonObject user, int type) {
        seed();
        for (JsonElement e : table("p6Cards")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "userId").equals(str(user, "userId")) && c.get("houseType").getAsInt() == type) return c;
        }
        return null;
    }

    /** The signed-in user's card of the path's id, or null. */
    private static JsonObject ownCard(BackendStub.Request req) {
        JsonObject user = signedIn(req);
        seed();
        JsonObject card = find("p6Cards", "id", req.param("id"));
        return user == null || card == null || !str(card, "userId").equals(str(user, "userId")) ? null : card;
    }

    private static JsonArray list(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static String unames(JsonArray items) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : items) names.add(str(e.getAsJsonObject(), "uname"));
        return String.join(",", names);
    }

    /** "5层-12层", or "5层以上" without an upper floor; null without a floor. */
    private static JsonElement floorText(JsonObject dto) {
        if (!dto.has("floorLayerCode") || dto.get("floorLayerCode").isJsonNull()) return com.google.gson.JsonNull.INSTANCE;
        JsonObject f = dto.getAsJsonObject("floorLayerCode");
        String down = str(f, "down"), up = str(f, "up");
        return new com.google.gson.JsonPrimitive(up.isEmpty() || up.equals("0") ? down + "层以上" : down + "层-" + up + "层");
    }

    /** The chosen regions' names, else the district's name (HouseListRoutes' dictionary); null without a district. */
    private static JsonElement regionText(JsonObject dto) {
        String names = unames(list(dto, "regionId"));
        if (!names.isEmpty()) return new com.google.gson.JsonPrimitive(names);
        String districtId = str(dto, "districtId");
        if (districtId.isEmpty()) return com.google.gson.JsonNull.INSTANCE;
        for (JsonElement e : table("p23Districts")) { // loaded by HouseListRoutes once the app has asked for the districts
            if (str(e.getAsJsonObject(), "id").equals(districtId)) return e.getAsJsonObject().get("name");
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    private static final String[] WEEK_NAMES = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] HOURS = {"", "", "", "", "上午", "中午", "下午", "晚上"};

    /**
     * harass/community (NewHouseCommunityRoutes) for the token's user: settings (type 1 free time: week 3 every day / 1
     * workday / 2 weekend / null custom weekStr+hourStr, with hourList; type 2: day days from today) are kept
     * as the user's anti-harassment (table p6Harass, HarassResult's fields); type true closes it.
     */
    public static void harass(BackendStub.Request req) {
        JsonObject user = signedIn(req);
        if (user == null) return;
        String phone = str(user, "userPhone");
        JsonArray kept = table("p6Harass");
        for (int i = kept.size() - 1; i >= 0; i--) {
            if (phone.equals(str(kept.get(i).getAsJsonObject(), "phone"))) kept.remove(i);
        }
        JsonObject dto = req.json();
        String type = dto.has("type") && !dto.get("type").isJsonNull() ? dto.get("type").getAsString() : "";
        if (!type.equals("1") && !type.equals("1.0") && !type.equals("2") && !type.equals("2.0")) return;
        JsonObject vo = new JsonObject();
        vo.addProperty("phone", phone);
        vo.addProperty("type", type.startsWith("1") ? 1 : 2);
        if (type.startsWith("2")) {
            int day = dto.has("day") && !dto.get("day").isJsonNull() ? dto.get("day").getAsInt() : 0;
            vo.addProperty("deadline", java.time.LocalDate.now().plusDays(day).toString());
        } else {
            JsonElement week = dto.get("week");
            String weekText;
            StringBuilder hour = new StringBuilder();
            if (week == null || week.isJsonNull()) {
                StringBuilder w = new StringBuilder();
                for (String id : str(dto, "weekStr").split(",")) {
                    if (!id.isBlank()) w.append(w.length() == 0 ? "" : " ").append(WEEK_NAMES[Integer.parseInt(id.trim())]);
                }
                weekText = w.toString();
                String[] hours = str(dto, "hourStr").split(",");
                if (hours.length > 0 && !hours[0].isBlank()) {
                    hour.append(" ").append(hours[0]).append(":00-").append(hours[hours.length - 1]).append(":59");
                }
            } else {
                int code = week.getAsInt();
                weekText = code == 3 ? "每天" : code == 1 ? "工作日" : "周末";
                hour.append(" ");
                if (dto.has("hourList") && dto.get("hourList").isJsonArray()) {
                    for (JsonElement h : dto.getAsJsonArray("hourList")) hour.append(HOURS[h.getAsInt()]).append("、");
                }
            }
            vo.addProperty("week", weekText);
            vo.addProperty("hour", hour.toString());
        }
        kept.add(vo);
    }

    /** loginUserInfo's UserVo (AccountRoutes): the user's anti-harassment (p6Harass) and whether a deal can be revoked. */
    public static void addHarass(JsonObject userVo, String phone) {
        userVo.addProperty("isDeal", openDeals(phone).size() > 0);
        JsonObject kept = find("p6Harass", "phone", phone);
        if (kept != null) userVo.add("noHarassResultVO", kept);
    }

    /** The phone's deals (p6Deals) not yet revoked, newest id first. */
    private static JsonArray openDeals(String phone) {
        seed();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("p6Deals")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "phone").equals(phone) && !d.get("revoked").getAsBoolean()) rows.add(d);
        }
        rows.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static final java.util.Random RANDOM = new java.util.Random();

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static JsonObject group(String id) {
        seed();
        return find("p6IconGroups", "id", id);
    }

    /** Copies the seed tables into the store when they are not there yet (first use, or after reset()). */
    public static void seed() {
        if (BackendStub.store().has("p6IconGroups")) return;
        try (InputStream in = HomeRoutes.class.getResourceAsStream("/backend/seed-Home.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-Home.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        table("p6IconGroups");
    }
}
