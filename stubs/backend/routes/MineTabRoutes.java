/*
 * Backend stand-in for the Mine tab's counters, demand card and property pager and the refresh-to-top of a
 * listed house. Answers from the tables the other parts keep; every route is the user of the "token" header (AccountRoutes'
 * sessions) and answers 410025 without one.
 *   GET v1/website/house/second/headInfo/relationshipRecordNum  Integer: the user's contact records with agents (AccountRoutes'
 *                                                     p7Contacts of the user's phone, the list ContactActivity shows)
 *   GET v1/website/newHouse/coupon/couponGroupQuery/{code}  the user's coupons taken (NewHouseCommunityRoutes' p4bCoupons) whose couponType is
 *                                                     {code}
 *   GET v1/website/user/entrust/clientHouseCardInfo     ClientHouseCardInfoVO from the user's demand cards (HomeRoutes' p6Cards):
 *                                                     isShowCard = no card yet, isSaleClient / isRentClient = a 1001 /
 *                                                     1002 card entrusted (cardType 2 and on), secondHouseNum /
 *                                                     rentHouseNum = HouseListRoutes' second-hand (type 3081) / rental houses the
 *                                                     card matches (matching: its price, room and area ranges, district
 *                                                     and regions)
 *   GET v1/website/user/personalCenter/lookTrackTotalNum  the user's browsing records (NewHouseCommunityRoutes' p4bBrowsed) that name a
 *                                                     house of the tables lookHouseQuery lists
 *   GET v1/website/user/personalCenter/myHouseListNew   page of MineHouseListVO: the user's listed houses (ListedPropertyRoutes'
 *                                                     p8cListings, details from p23SecondHouses / p23RentHouses), then
 *                                                     the user's entrusts still in review (EntrustPointsRoutes' p8Entrusts of the
 *                                                     user's phone, ustate 待审核 / 审核中 / 未通过, houseType
 *                                                     "我委托的房产" as the pager shows them)
 *   GET v1/website/user/personalCenter/refreshSetUp/{houseCode}  tops the user's listed house: one refresh used
 *                                                     (p8cListings.refreshNum - 1), hot = true; PropertyRefreshVO
 *                                                     {refreshNum, score, hotScore, community}. 410041 for a house not
 *                                                     theirs, 410042 when no refresh is left
 * Seeds: none of its own; the other parts' seed files are copied in as their routes do when not loaded yet.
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
import java.util.List;

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.ok;
import static backend.BackendStub.okPage;
import static backend.BackendStub.table;

public final class MineTabRoutes {

    private MineTabRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get("v1/website/house/second/headInfo/relationshipRecordNum", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            int n = 0;
            for (JsonElement e : table("p7Contacts")) if (str(user, "userPhone").equals(str(e.getAsJsonObject(), "userPhone"))) n++;
            return ok(n);
        });
        r.get("v1/website/newHouse/coupon/couponGroupQuery/{code}", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p4bCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (req.param("code").equals(str(c, "couponType")) && str(user, "userId").equals(str(c, "userId"))) out.add(c);
            }
            return ok(out);
        });
        r.get("v1/website/user/entrust/clientHouseCardInfo", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            load("p6IconGroups", "/backend/seed-Home.json");
            load("p23SecondHouses", "/backend/seed-HouseList.json");
            JsonObject sale = null, rent = null;
            for (JsonElement e : table("p6Cards")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "userId").equals(str(user, "userId"))) continue;
                if (c.get("houseType").getAsInt() == 1001) sale = c;
                if (c.get("houseType").getAsInt() == 1002) rent = c;
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("isShowCard", sale == null && rent == null);
            vo.addProperty("isSaleClient", sale != null && sale.get("cardType").getAsInt() >= 2);
            vo.addProperty("isRentClient", rent != null && rent.get("cardType").getAsInt() >= 2);
            vo.addProperty("secondHouseNum", sale == null ? 0 : matching(sale, "p23SecondHouses", "salePriceNum").size());
            vo.addProperty("rentHouseNum", rent == null ? 0 : matching(rent, "p23RentHouses", "rentPriceNum").size());
            return ok(vo);
        });
        r.get("v1/website/user/personalCenter/lookTrackTotalNum", req -> {
            if (signedIn(req) == null) return fail(410025, "请先登录");
            int n = 0;
            for (String tab : List.of("sale", "rent", "new", "community")) n += NewHouseCommunityRoutes.browsed(AccountRoutes.owner(req), tab).size();
            return ok(n);
        });
        r.get("v1/website/user/personalCenter/myHouseListNew", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            load("p8cListings", "/backend/seed-ListedProperty.json");
            load("p23SecondHouses", "/backend/seed-HouseList.json");
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p8cListings")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "userId").equals(str(user, "userId"))) continue;
                boolean rent = "出租".equals(str(l, "utype"));
                JsonObject h = find(rent ? "p23RentHouses" : "p23SecondHouses", "houseCode", str(l, "houseCode"));
                JsonObject vo = new JsonObject();
                vo.add("eallId", l.get("eallId"));
                vo.addProperty("houseCode", str(l, "houseCode"));
                vo.addProperty("utype", str(l, "utype"));
                vo.addProperty("utypeCode", rent ? 1004 : 1003);
                vo.addProperty("community", str(l, "community"));
                vo.add("score", l.get("score"));
                if (h != null) {
                    vo.addProperty("district", str(h, "district"));
                    vo.addProperty("houseType", str(h, "houseType"));
                    vo.addProperty("direction", str(h, "direction"));
                    vo.add("area", h.get("area"));
                    vo.add("price", h.get(rent ? "rentPriceNum" : "salePriceNum"));
                    vo.addProperty("totalPrice", str(h, "salePrice"));
                    vo.addProperty("priceUnit", rent ? str(h, "rentUnit") : "万");
                    vo.addProperty("coverImgUrl", str(h, "coverImageUrl"));
                }
                out.add(vo);
            }
            for (JsonElement e : table("p8Entrusts")) {
                JsonObject en = e.getAsJsonObject();
                String state = str(en, "ustate");
                if (!str(user, "userPhone").equals(str(en, "userPhone"))
                        || !List.of("待审核", "审核中", "未通过").contains(state)) continue;
                int type = en.has("houseTypeCode") ? en.get("houseTypeCode").getAsInt() : 1003;
                JsonObject vo = new JsonObject();
                vo.add("entrustId", en.get("entrustId"));
                vo.addProperty("utype", type == 1004 ? "出租" : "出售");
                vo.addProperty("utypeCode", type);
                vo.addProperty("ustate", state);
                vo.addProperty("community", str(en, "community"));
                vo.addProperty("houseType", "我委托的房产");
                vo.add("expectedPrice", en.get("expectedPrice"));
                vo.addProperty("unitName", str(en, "unitName"));
                out.add(vo);
            }
            return okPage(out, 1, 10);
        });
        r.get("v1/website/user/personalCenter/refreshSetUp/{houseCode}", req -> {
            JsonObject user = signedIn(req);
            if (user == null) return fail(410025, "请先登录");
            load("p8cListings", "/backend/seed-ListedProperty.json");
            JsonObject house = find("p8cListings", "houseCode", req.param("houseCode"));
            if (house == null || !str(house, "userId").equals(str(user, "userId"))) return fail(410041, "不是您的房源");
            int left = house.get("refreshNum").getAsInt();
            if (left <= 0) return fail(410042, "刷新置顶次数已用完");
            house.addProperty("refreshNum", left - 1);
            house.addProperty("hot", true);
            JsonObject vo = new JsonObject();
            vo.add("refreshNum", house.get("refreshNum"));
            vo.add("score", house.get("score"));
            vo.add("hotScore", house.get("hotScore"));
            vo.addProperty("community", str(house, "community"));
            return ok(vo);
        });
    }

    /** The user of the request's token (AccountRoutes' sessions), or null. */
    private static JsonObject signedIn(BackendStub.Request req) {
        AccountRoutes.seed();
        String token = req.header("token");
        JsonObject t = token == null ? null : find("p7Tokens", "token", token);
        return t == null ? null : find("p7Users", "userId", t.get("userId").getAsString());
    }

    /**
     * The houses of a table within one of the card's price ranges and, where the card names them, of its rooms, area
     * ranges, district (-1, 不限: any) and regions.
     */
    static JsonArray matching(JsonObject card, String houses, String priceField) {
        JsonObject para = card.has("houseCardPara") && card.get("houseCardPara").isJsonObject()
                ? card.getAsJsonObject("houseCardPara") : new JsonObject();
        JsonArray prices = list(para, "price"), rooms = list(para, "room"), areas = list(para, "area"), regions = list(para, "regionId");
        String district = str(para, "districtId");
        JsonArray n = new JsonArray();
        for (JsonElement e : table(houses)) {
            JsonObject h = e.getAsJsonObject();
            if ("p23SecondHouses".equals(houses) && !"3081".equals(str(h, "type"))) continue;
            if (!h.has(priceField) || h.get(priceField).isJsonNull()) continue;
            double price = h.get(priceField).getAsDouble();
            boolean inPrice = prices.size() == 0;
            for (JsonElement p : prices) inPrice |= inRange(str(p.getAsJsonObject(), "uname"), price);
            boolean inRooms = rooms.size() == 0;
            for (JsonElement rm : rooms) inRooms |= str(rm.getAsJsonObject(), "boundCode").equals(str(h, "room"));
            boolean inArea = areas.size() == 0, inRegion = regions.size() == 0;
            for (JsonElement a : areas) inArea |= h.has("area") && inRange(str(a.getAsJsonObject(), "uname"), h.get("area").getAsDouble());
            for (JsonElement rg : regions) inRegion |= str(rg.getAsJsonObject(), "code").equals(str(h, "regionId"));
            boolean inDistrict = district.isEmpty() || district.equals("-1") || district.equals(str(h, "districtId"));
            if (inPrice && inRooms && inArea && inRegion && inDistrict) n.add(h.deepCopy());
        }
        return n;
    }

    /** "100-150万" / "1500-2000元": both ends included; "50万以下": up to; "200万以上": from. */
    private static boolean inRange(String range, double value) {
        String[] nums = range.replaceAll("[^0-9.]+", " ").trim().split(" ");
        if (nums.length == 0 || nums[0].isEmpty()) return false;
        double a = Double.parseDouble(nums[0]);
        if (range.contains("以下")) return value <= a;
        if (range.contains("以上") || nums.length < 2) return value >= a;
        return value >= a && value <= Double.parseDouble(nums[1]);
    }

    private static JsonArray list(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Copies another part's seed file into the store when its marker table is not there yet, as its routes do. */
    static void load(String marker, String resource) {
        if (BackendStub.store().has(marker)) return;
        try (InputStream in = MineTabRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("resource " + resource + " not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) if (!BackendStub.store().has(k)) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
