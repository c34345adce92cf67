/*
 * Backend stand-in for the new-house project detail and unit types, make an offer, book a viewing, compare
 * houses. Houses are HouseListRoutes' tables (p23NewHouses, p23SecondHouses, p23RentHouses); agents are StartRoutes' "agents".
 *   GET  v1/website/new/house/houseTop/{newHouseId}          NewHouseTopInformationResultVO (list row + p4bNewHouseDetails),
 *                                                            hasCoupon / receiveCoupon from the coupons the user took
 *   GET  v1/website/new/house/propertyDetails/{newHouseId}   NewHousePropertyDetailsResultVO
 *   GET  v1/website/new/house/propertyNews/{newHouseId}      PropertyNewsResultVO {offerTime, preferential}
 *   GET  v1/website/new/house/getMainHouseTypeImage/{id}     MainHouseTypeListVO grouped from p4bHouseTypes
 *   GET  v1/website/house/recommend/new                      the other projects of p23NewHouses, highest unit price first
 *   GET  v1/website/agent/info/projectAgentRecommend/{id}    RecommendAgentResultVO list of "agents" (HouseDetailRoutes.agentRow)
 *   GET  v1/website/multimedia/houseMediaQuery/new/{id}[/{brandId}]  NewMediaInfo (cover images of the project)
 *   POST v1/website/newHouse/coupon/receiveCoupon            the user takes a coupon once (p4bCoupons): "当前礼券领取成功" /
 *                                                            "当前礼券已领取"
 *   GET  v1/website/app/price/priceOfferDict                 PriceOfferDictVO list (payment, money ready)
 *   POST v1/website/app/price/addOfferPrice                  OfferPriceDTO: stores the offer (p4bOffers), returns its id
 *   GET  v1/website/app/price/offerPriceInfo/{houseCode}     OfferPriceInfoVO: the user's latest offer + the user's offers of the house
 *   GET  v1/website/agent/info/queryLinkAgent/{houseId}      QueryLinkAgentVO of the house's maintaining agent (HouseDetailRoutes)
 *   POST v1/website/visit/order/addVisitOrder                LookOrderAddDTO: stores the viewing order (待接单) with EntrustPointsRoutes'
 *                                                            viewing orders (p8VisitOrders), returns its order code
 *   GET  v1/website/visit/order/orderCheckExist/{houseId}    the number of open viewing orders of the house
 *   GET  v1/website/house/houseCount?type={houseId}          the same count for a rental's 预约看房 (HouseDetailRequester)
 *   POST v1/website/user/harass/community                    HarassDTO: the user's anti-harassment (HomeRoutes.harass; type true turns it off)
 *   Follows (HouseDetailRoutes' p4aAttentions), comparisons (p4bContrast), browses (p4bBrowsed) and viewing orders are kept per user:
 *   the userId of the token's user (AccountRoutes.owner).
 *   POST v1/website/user/contrast/addContrastHouse           house codes added to the user's comparison list (p4bContrast)
 *   GET  v1/website/user/contrast/contrastHouseList/{page}/{size}    page of the user's compared second-hand houses
 *   GET  v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}  the user's browsing history, latest
 *                                                            first ("second", "housingStock" first-hand, "sale" both,
 *                                                            "rent", "new", "community"): a browse is recorded when a
 *                                                            detail's head is asked (HouseDetailRoutes' headInfo, houseTop,
 *                                                            communityTopInfo)
 *   GET  v1/website/app/userHouse/houseNum/{houseType}/{sourceType}  HouseNumVO: the user's follows / browses and the
 *                                                            houses with a lowered price, of a house type
 *   GET  v1/website/community/details/communityTopInfo/{communityId}  CommunityInfoResultVO: name, price and counts of HouseListRoutes'
 *                                                            houses on sale / for rent and deals of the community
 *   POST v1/website/user/personalCenter/attentionHouseQuery  page of the followed houses (HouseDetailRoutes' p4aAttentions): query.utype
 *                                                            1 second-hand, 2 new, 3 rent, 4 first-hand, 5 both on sale (the comparison's 我的关注); without utype a
 *                                                            query.type = houses on sale (3080 / 3081 narrow), no type =
 *                                                            rentals; sourceType 2 the browsed houses, downPrice the
 *                                                            reduced ones (of the follows for sourceType 1); status 2 / 3 / 4
 *                                                            on sale / stopped / dealt, sort as HouseListRoutes' lists; pageInfo pages
 *   GET  v1/website/app/userHouse/communityList/{houseType}  CommunityVO list: the communities of the user's follows of
 *                                                            the house type (the 小区 picks)
 *   POST v1/website/user/personalCenter/attentionNewHouseQuery  page of the followed new-house projects (Follows tab)
 *   GET  v1/website/user/personalCenter/focusCommunityNum    FocusCommunityNumVO of the followed communities
 *   POST v1/website/user/personalCenter/attentionCommunityQuery  page of the followed communities (my follows)
 *   POST v1/website/user/personalCenter/focusCommunityList   FocusCommunityDTO{communityIdList}: FocusCommunityVO list, each
 *                                                            with its community's houses on sale / for rent (houseNum and
 *                                                            the rows of HouseListRoutes' tables: price, unitPrice of a house)
 *   GET  v1/website/app/rentHouse/houseFitment/{houseCode}   List<HouseFitmentVO>: p4bFitmentTypes, isHigh for the rental's
 *                                                            items (p4bRentFitments); empty list when none are kept
 *   GET  v1/website/app/rentHouse/houseVisitFeedback/{houseId}/{sort}  List<HouseVisitBackVO> of the rental (p4bRentVisitFeedback)
 *   GET  v1/website/house/recommend/sameCommunityRentInfo/{communityId}  RecommendRentHouseResultVO: the community's rentals
 *   POST v1/website/app/userCommuting/detailPageCommuting    CommuteDistanceDTO{houseCode, latitude, longitude}: CommuteDistanceVO
 *                                                            from the community's trading-area point (p23TradingAreas)
 *   GET  v1/website/community/details/communityDetailInfo/{communityId}  CommunityDetailInfoResultVO: HouseListRoutes' row + p4bCommunityFacts
 *   GET  v1/website/agent/info/communityAgentRecommend/{id}  RecommendAgentResultVO list: agents of a store in the district first
 *                                                            (HouseDetailRoutes.agentRow: service years, deals, the agent's visits,
 *                                                            isEnableFilings)
 *   POST v1/website/community/details/communitySaleDealRecord  page of CommunityDealRecordResultVO (p23Deals of query.communityId)
 *   GET  v1/website/house/dealDetail/headInfo|baseInfo|dealReview/{dealId}  DealHeadResultVO / DealBaseInfoResultVO /
 *                                                            DealReviewResultVO from p23Deals + p4bDealFacts
 *   GET  v1/website/house/image/info/{houseId}               List<ImageInfoResultVO> (p4bHouseImages)
 * Seed: stubs/backend/seed-NewHouseCommunity.json (tables p4b*), copied into the store on first use (again after reset()).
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
import java.util.List;
import java.util.Map;

import static backend.BackendStub.find;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.okPage;
import static backend.BackendStub.table;

public final class NewHouseCommunityRoutes {

    private NewHouseCommunityRoutes() {}

    public static void register(BackendStub.Router r) {
        // ---- new-house project detail
        r.get("v1/website/new/house/houseTop/{newHouseId}", req -> {
            seed();
            JsonObject project = project(req.param("newHouseId"));
            if (project == null) return ok(null);
            browse(req, "new", str(project, "id"));
            JsonObject vo = merged(project);
            JsonObject discount = vo.has("buildingDiscount") && vo.get("buildingDiscount").isJsonObject()
                    ? vo.getAsJsonObject("buildingDiscount") : null;
            boolean taken = discount != null && coupon(req, str(discount, "eventId")) != null;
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
                JsonObject vo = HouseDetailRoutes.agentRow(a, a.has("visitNum") ? a.get("visitNum").getAsInt() : 0);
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
            if (coupon(req, eventId) != null) return ok("当前礼券已领取");
            JsonObject c = new JsonObject();
            c.addProperty("userId", AccountRoutes.owner(req));
            c.addProperty("eventId", eventId);
            c.addProperty("couponType", req.param("couponId"));
            table("p4bCoupons").add(c);
            return ok("当前礼券领取成功");
        });

        // ---- make an offer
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
            offer.addProperty("userId", AccountRoutes.owner(req));
            offer.addProperty("createTime", java.time.LocalDate.now().toString());
            table("p4bOffers").add(offer);
            return ok(id);
        });
        r.get("v1/website/app/price/offerPriceInfo/{houseCode}", req -> {
            String code = req.param("houseCode");
            String owner = AccountRoutes.owner(req);
            JsonObject latest = null;
            JsonArray all = new JsonArray();
            for (JsonElement e : table("p4bOffers")) {
                JsonObject o = e.getAsJsonObject();
                if (code != null && (code.equals(str(o, "houseCode")) || code.equals(str(o, "houseId"))) && owner.equals(str(o, "userId"))) {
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
            JsonObject agent = HouseDetailRoutes.maintainAgent(req.param("houseId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", agent == null ? null : agent.get("principalUserId").getAsInt());
            vo.addProperty("userName", agent == null ? "暂无信息" : str(agent, "principalUsername"));
            return ok(vo);
        });

        // ---- book a viewing
        r.post("v1/website/visit/order/addVisitOrder", req -> {
            seed();
            JsonObject dto = req.json();
            String houseId = str(dto, "houseId");
            if (houseId == null || str(dto, "guidingDate") == null || str(dto, "guidingTime") == null) {
                return BackendStub.fail(400, "请选择看房时间");
            }
            // kept with the user's viewing orders (EntrustPointsRoutes), so it shows in look_manage
            JsonArray orders = EntrustPointsRoutes.visitOrders();
            int id = nextId("p8VisitOrders");
            String code = "LO" + (100000 + id);
            JsonObject house = find("出租".equals(str(dto, "utype")) ? "p23RentHouses" : "p23SecondHouses", "id", houseId);
            JsonObject agent = dto.has("agentId") && !dto.get("agentId").isJsonNull()
                    ? find("agents", "agentId", dto.get("agentId").getAsString()) : null;
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("orderCode", code);
            order.addProperty("userId", AccountRoutes.owner(req));
            order.addProperty("userType", "客户");
            order.addProperty("utype", str(dto, "utype"));
            order.addProperty("status", "待接单");
            order.addProperty("community", str(dto, "community"));
            order.addProperty("houseNum", 1);
            order.addProperty("houseId", houseId);
            order.addProperty("guidingDate", str(dto, "guidingDate"));
            order.addProperty("guidingTime", str(dto, "guidingTime"));
            order.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            order.addProperty("contractExist", false);
            order.add("agentId", dto.get("agentId"));
            order.addProperty("agentName", agent == null ? null : str(agent, "agentName"));
            order.addProperty("agentCompany", agent == null ? null : str(agent, "storeName"));
            order.addProperty("avatar", agent == null ? "" : str(agent, "agentAvatar"));
            order.addProperty("phone", agent == null ? null : str(agent, "agentPhone"));
            JsonObject item = new JsonObject();
            item.addProperty("houseCode", house == null ? null : str(house, "houseCode"));
            item.addProperty("title", house == null ? str(dto, "community") : str(house, "title"));
            item.addProperty("community", str(dto, "community"));
            JsonArray houses = new JsonArray();
            houses.add(item);
            order.add("houseBaseInfoList", houses);
            order.add("agentEvaluationResult", null);
            order.add("cancelReason", null);
            orders.add(order);
            return ok(code);
        });
        // the user's open viewing orders (待接单 / 待看房) of the house
        r.get("v1/website/visit/order/orderCheckExist/{houseId}", req -> ok(openOrders(req, req.param("houseId"))));
        r.get("v1/website/house/houseCount", req -> ok(openOrders(req, req.param("type"))));
        r.post("v1/website/user/harass/community", req -> {
            HomeRoutes.harass(req);
            return ok(null);
        });

        // ---- compare houses
        r.post("v1/website/user/contrast/addContrastHouse", req -> {
            String owner = AccountRoutes.owner(req);
            JsonArray codes = req.body != null && req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray();
            for (JsonElement c : codes) {
                if (compared(owner, c.getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("userId", owner);
                row.addProperty("houseCode", c.getAsString());
                table("p4bContrast").add(row);
            }
            return ok(null);
        });
        r.get("v1/website/user/contrast/contrastHouseList/{page}/{size}", req -> {
            seed();
            String owner = AccountRoutes.owner(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : table("p23SecondHouses")) {
                if (compared(owner, str(e.getAsJsonObject(), "houseCode"))) out.add(e);
            }
            return okPage(out, req.intParam("page", 1), req.intParam("size", 30));
        });
        r.get("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}", req -> {
            seed();
            JsonArray out = new JsonArray();
            for (JsonObject o : browsed(AccountRoutes.owner(req), req.param("houseType"))) out.add(o);
            return okPage(out, req.intParam("page", 1), req.intParam("size", 30));
        });
        // community head (HouseCommunityDetailActivity): HouseListRoutes' community row, its houses on sale / for rent and its deals counted
        r.get("v1/website/community/details/communityTopInfo/{communityId}", req -> {
            seed();
            JsonObject c = find("p23Communities", "communityId", req.param("communityId"));
            if (c == null) return ok(null);
            browse(req, "community", str(c, "id"));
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
            // query.utype (my follows): 1 second-hand, 2 new house, 3 rent, 4 first-hand, 5 (the comparison) both on sale; other kinds have no followed
            // houses here. Without utype (Follows tab, house picker) the query's house type tells: a type (3079 all,
            // 3080 first-hand, 3081 second-hand) asks for houses on sale, no type for rentals.
            JsonObject q = req.json() != null && req.json().has("query") && req.json().get("query").isJsonObject()
                    ? req.json().getAsJsonObject("query") : null;
            Integer type = q != null && q.has("type") && !q.get("type").isJsonNull() ? q.get("type").getAsInt() : null;
            Integer utype = q != null && q.has("utype") && !q.get("utype").isJsonNull() ? q.get("utype").getAsInt() : null;
            int kind = utype == null ? (type == null ? 2 : type) : utype == 1 ? 3081 : utype == 2 ? 3 : utype == 3 ? 2 : utype == 4 ? 3080 : utype == 5 ? 3079 : 0;
            String owner = AccountRoutes.owner(req);
            JsonArray rows = followed(owner, kind);
            // The house picker's 足迹 (sourceType 2): the houses of the kind the user browsed. 降价 (downPrice): those with a
            // stored price change below their listed price, among the follows (sourceType 1, the Follows tab) or among
            // every listed house of the kind (the picker), as houseNum counts them.
            String source = q == null ? null : str(q, "sourceType");
            boolean houses = kind == 2 || kind == 3079 || kind == 3080 || kind == 3081;
            if ("2".equals(source) && houses) {
                rows = new JsonArray();
                for (JsonObject h : browsed(owner, kind == 2 ? "rent" : kind == 3080 ? "housingStock" : kind == 3081 ? "second" : "sale")) rows.add(h);
            }
            if (q != null && str(q, "downPrice") != null && houses) rows = reducedRows("1".equals(source) ? rows : listed(kind));
            // the Follows tab's 小区 pick (communityName): the rows of that community
            String community = q == null ? null : str(q, "communityName");
            if (community != null && !community.isEmpty()) {
                JsonArray picked = new JsonArray();
                for (JsonElement e : rows) if (community.equals(str(e.getAsJsonObject(), "community"))) picked.add(e);
                rows = picked;
            }
            JsonObject pageInfo = req.json().has("pageInfo") && req.json().get("pageInfo").isJsonObject() ? req.json().getAsJsonObject("pageInfo") : new JsonObject();
            // the Follows tab's 状态 (query.status: 1 all, 2 on sale / to let, 3 stopped, 4 dealt, by the row's statusLabel)
            // and its sort (query.sort, as the lists order)
            String status = q == null ? "" : str(q, "status");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement e : rows) {
                String label = str(e.getAsJsonObject(), "statusLabel");
                boolean stopped = label != null && label.contains("停"), dealt = label != null && label.contains("成交");
                if ("2".equals(status) ? !stopped && !dealt : "3".equals(status) ? stopped : !"4".equals(status) || dealt) kept.add(e.getAsJsonObject());
            }
            java.util.Comparator<JsonObject> order = q == null ? null : HouseListRoutes.order(q, pageInfo, kind == 2 ? "rentPriceNum" : "salePriceNum");
            if (order != null) kept.sort(order);
            rows = new JsonArray();
            kept.forEach(rows::add);
            return okPage(rows, pageInfo.has("page") ? pageInfo.get("page").getAsInt() : 1, pageInfo.has("size") ? pageInfo.get("size").getAsInt() : 40);
        });
        // HouseNumVO of a house type (FocusHouseQueryTerm.getHouseType / the sale list's query.type, see followed()).
        // sourceType 1, the Follows tab's 全部 / 降价: totalSize = the user's followed houses of the type, downSize = those
        // of them with a stored price change below their listed price. sourceType 0, the house list's 关注 / 足迹 / 降价:
        // attentionSize = the same follows, browseSize = the user's browsed houses of the type, downSize = every listed
        // house of the type with such a price change.
        r.get("v1/website/app/userHouse/houseNum/{houseType}/{sourceType}", req -> {
            seed();
            String owner = AccountRoutes.owner(req);
            int houseType = req.intParam("houseType", 0);
            JsonArray follows = followed(owner, houseType);
            String tab = houseType == 2 ? "rent" : houseType == 3 ? "new" : houseType == 4 ? "community"
                    : houseType == 3080 ? "housingStock" : houseType == 3081 ? "second" : "sale";
            JsonObject vo = new JsonObject();
            if (req.intParam("sourceType", 0) == 1) {
                vo.addProperty("totalSize", follows.size());
                vo.addProperty("downSize", reduced(follows));
            } else {
                vo.addProperty("attentionSize", follows.size());
                vo.addProperty("browseSize", browsed(owner, tab).size());
                vo.addProperty("downSize", reduced(listed(houseType)));
            }
            return ok(vo);
        });
        // 查询个人收藏 <小区> (the Follows tab's and the house picker's 小区 pick): the communities of the user's follows of the
        // house type (as followed() reads it), each once, as CommunityVO {communityId, communityName}
        r.get("v1/website/app/userHouse/communityList/{houseType}", req -> {
            seed();
            JsonArray out = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement e : followed(AccountRoutes.owner(req), req.intParam("houseType", 0))) {
                JsonObject h = e.getAsJsonObject();
                String name = h.has("communityName") ? str(h, "communityName") : str(h, "community");
                if (name == null || names.contains(name)) continue;
                names.add(name);
                JsonObject vo = new JsonObject();
                vo.add("communityId", h.get("communityId"));
                vo.addProperty("communityName", name);
                out.add(vo);
            }
            return ok(out);
        });
        r.post("v1/website/user/personalCenter/attentionNewHouseQuery", req -> {
            seed();
            return okPage(followed(AccountRoutes.owner(req), 3), req.intParam("page", 1), req.intParam("size", 40));
        });
        r.get("v1/website/user/personalCenter/focusCommunityNum", req -> {
            seed();
            // No price history or listing dates are kept per follow: nothing counts as new or reduced.
            JsonObject vo = new JsonObject();
            vo.addProperty("totalSize", followedCommunities(AccountRoutes.owner(req), null).size());
            vo.addProperty("newSize", 0);
            vo.addProperty("downSize", 0);
            vo.add("newCommunityIdList", new JsonArray());
            vo.add("downCommunityIdList", new JsonArray());
            return ok(vo);
        });
        r.post("v1/website/user/personalCenter/attentionCommunityQuery", req -> {
            seed();
            JsonArray out = new JsonArray();
            for (JsonObject c : followedCommunities(AccountRoutes.owner(req), null)) {
                JsonObject vo = HouseListRoutes.countHouses(c.deepCopy());
                vo.addProperty("isAttention", true);
                out.add(vo);
            }
            return okPage(out, req.intParam("page", 1), req.intParam("size", 40));
        });
        r.post("v1/website/user/personalCenter/focusCommunityList", req -> {
            seed();
            JsonObject body = req.json();
            List<String> ids = null;
            if (body.has("communityIdList") && body.get("communityIdList").isJsonArray()) {
                ids = new ArrayList<>();
                for (JsonElement e : body.getAsJsonArray("communityIdList")) ids.add(e.getAsString());
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : followedCommunities(AccountRoutes.owner(req), ids)) {
                JsonObject vo = new JsonObject();
                vo.add("communityId", c.get("communityId"));
                vo.addProperty("community", str(c, "communityName"));
                vo.addProperty("buildYear", str(c, "builtYear"));
                vo.addProperty("district", str(c, "district"));
                vo.add("avgPrice", c.get("avgPrice"));
                String[][] kinds = {{"secondHouseInfo", "p23SecondHouses", "sameCommunitySecondInfoVOList"}, {"rentHouseInfo", "p23RentHouses", "sameCommunityRentInfoVOList"}};
                for (String[] k : kinds) {
                    JsonArray houses = new JsonArray();
                    for (JsonElement e : table(k[1])) {
                        JsonObject h = e.getAsJsonObject();
                        if (!str(c, "communityId").equals(str(h, "communityId"))) continue;
                        JsonObject row = new JsonObject();
                        row.addProperty("id", str(h, "id"));
                        row.addProperty("houseCode", str(h, "houseCode"));
                        row.add("communityId", h.get("communityId"));
                        row.addProperty("community", str(h, "community"));
                        row.addProperty("houseType", str(h, "houseType"));
                        row.addProperty("area", str(h, "area"));
                        row.addProperty("direction", str(h, "direction"));
                        row.addProperty("coverImageUrl", str(h, "coverImageUrl"));
                        row.add("price", h.get(k[1].equals("p23RentHouses") ? "rentPriceNum" : "salePriceNum"));
                        row.addProperty("unitPrice", str(h, "unitPriceNum"));
                        houses.add(row);
                    }
                    JsonObject info = new JsonObject();
                    info.addProperty("houseNum", houses.size());
                    info.add(k[2], houses);
                    vo.add(k[0], info);
                }
                out.add(vo);
            }
            return ok(out);
        });

        // ---- rental detail
        // the fitment catalogue (p4bFitmentTypes), isHigh for the items the rental has (p4bRentFitments)
        r.get("v1/website/app/rentHouse/houseFitment/{houseCode}", req -> {
            seed();
            JsonObject house = rentHouse(req.param("houseCode"));
            if (house == null) return BackendStub.fail(404, "房源不存在");
            JsonObject has = find("p4bRentFitments", "houseCode", str(house, "houseCode"));
            JsonArray items = has == null ? new JsonArray() : has.getAsJsonArray("items");
            JsonArray out = new JsonArray();
            if (has == null) return ok(out);
            for (JsonElement t : table("p4bFitmentTypes")) {
                JsonObject vo = new JsonObject();
                vo.addProperty("img", "");
                vo.addProperty("type", t.getAsString());
                vo.addProperty("isHigh", items.contains(t));
                out.add(vo);
            }
            return ok(out);
        });
        r.get("v1/website/app/rentHouse/houseVisitFeedback/{houseId}/{sort}", req -> {
            seed();
            JsonObject house = rentHouse(req.param("houseId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : table("p4bRentVisitFeedback")) {
                if (house != null && str(house, "id").equals(str(e.getAsJsonObject(), "houseId"))) rows.add(e.getAsJsonObject());
            }
            if ("visitNum".equals(req.param("sort"))) {
                rows.sort((a, b) -> b.get("num").getAsInt() - a.get("num").getAsInt());
            } else {
                rows.sort((a, b) -> str(b, "visitTime").compareTo(str(a, "visitTime")));
            }
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject agent = find("agents", "agentId", row.get("agentId").getAsString());
                JsonObject info = new JsonObject();
                info.add("agentId", row.get("agentId"));
                info.addProperty("agentName", str(agent, "agentName"));
                info.addProperty("agentPhone", str(agent, "virtualPhone"));
                info.addProperty("avatar", str(agent, "agentAvatar"));
                info.addProperty("deptName", str(agent, "storeName"));
                info.addProperty("isEnableFilings", find("p4aFilings", "agentId", row.get("agentId").getAsString()) != null);
                JsonObject vo = new JsonObject();
                vo.add("maintainAgentInfo", info);
                vo.add("num", row.get("num"));
                vo.addProperty("visitTime", str(row, "visitTime"));
                vo.addProperty("content", str(row, "content"));
                out.add(vo);
            }
            return ok(out);
        });
        // the community's rentals (the form without a house code)
        r.get("v1/website/house/recommend/sameCommunityRentInfo/{communityId}", req -> {
            seed();
            JsonArray list = new JsonArray();
            for (JsonElement e : table("p23RentHouses")) {
                JsonObject h = e.getAsJsonObject();
                if (!req.param("communityId").equals(str(h, "communityId"))) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("id", str(h, "id"));
                vo.addProperty("houseCode", str(h, "houseCode"));
                vo.add("communityId", h.get("communityId"));
                vo.add("houseTypeCode", h.get("type"));
                vo.addProperty("houseType", str(h, "houseType"));
                vo.addProperty("url", h.getAsJsonArray("imgList").size() > 0 ? h.getAsJsonArray("imgList").get(0).getAsString() : "");
                vo.add("area", h.get("area"));
                vo.addProperty("direction", str(h, "direction"));
                vo.add("price", h.get("rentPriceNum"));
                vo.addProperty("rentUnit", str(h, "rentUnit"));
                list.add(vo);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("houseNum", list.size());
            vo.add("sameCommunityRentInfoVOList", list);
            return ok(vo);
        });
        // commute from the house (its community's trading-area point) to the address posted, distance in km, time by bus
        r.post("v1/website/app/userCommuting/detailPageCommuting", req -> {
            seed();
            String code = req.param("houseCode");
            JsonObject house = rentHouse(code);
            if (house == null) house = code == null ? null : find("p23SecondHouses", "houseCode", code);
            if (house == null) return BackendStub.fail(404, "房源不存在");
            JsonObject area = null;
            for (JsonElement e : table("p23TradingAreas")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("communityIds")) {
                    if (c.getAsString().equals(str(house, "communityId"))) area = e.getAsJsonObject();
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("district", str(house, "district"));
            vo.addProperty("routeType", 1);
            if (area != null) vo.addProperty("origin", num(area, "longitude") + "," + num(area, "latitude"));
            String lat = req.param("latitude"), lon = req.param("longitude");
            if (area != null && lat != null && lon != null) {
                double km = distanceKm(num(area, "latitude"), num(area, "longitude"), Double.parseDouble(lat), Double.parseDouble(lon));
                vo.addProperty("destination", lon + "," + lat);
                vo.addProperty("busDistance", Math.round(km * 10) / 10.0);
                vo.addProperty("time", Math.round(km / 20 * 3600)); // 20 km/h by bus, in seconds
            }
            return ok(vo);
        });

        // ---- community detail
        r.get("v1/website/community/details/communityDetailInfo/{communityId}", req -> {
            seed();
            JsonObject c = find("p23Communities", "communityId", req.param("communityId"));
            if (c == null) return ok(null);
            JsonObject vo = new JsonObject();
            JsonObject facts = find("p4bCommunityFacts", "communityId", req.param("communityId"));
            if (facts != null) for (Map.Entry<String, JsonElement> e : facts.entrySet()) vo.add(e.getKey(), e.getValue().deepCopy());
            vo.addProperty("communityName", str(c, "communityName"));
            vo.addProperty("avgPrice", num(c, "avgPrice") / 10000); // 万元/㎡
            int deals = 0;
            for (JsonElement e : table("p23Deals")) if (req.param("communityId").equals(str(e.getAsJsonObject(), "communityId"))) deals++;
            vo.addProperty("historicalTransNum", deals);
            return ok(vo);
        });
        // the agents, those of a store in the community's district first, then by score
        r.get("v1/website/agent/info/communityAgentRecommend/{id}", req -> {
            seed();
            JsonObject c = find("p23Communities", "communityId", req.param("id"));
            String district = c == null ? null : str(c, "district");
            List<JsonObject> agents = new ArrayList<>();
            for (JsonElement e : table("agents")) agents.add(e.getAsJsonObject());
            agents.sort((a, b) -> {
                boolean na = district != null && String.valueOf(str(a, "storeName")).startsWith(district);
                boolean nb = district != null && String.valueOf(str(b, "storeName")).startsWith(district);
                return na != nb ? (na ? -1 : 1) : Double.compare(num(b, "score"), num(a, "score"));
            });
            JsonArray out = new JsonArray();
            for (JsonObject a : agents) {
                JsonObject vo = HouseDetailRoutes.agentRow(a, a.has("visitNum") ? a.get("visitNum").getAsInt() : 0);
                vo.addProperty("channelId", 1);
                out.add(vo);
            }
            return ok(out);
        });
        // QueryPageDTO{pageInfo, query: HouseCommunityInfoDTO{communityId}}: the community's deals, newest first
        r.post("v1/website/community/details/communitySaleDealRecord", req -> {
            seed();
            JsonObject body = req.json();
            JsonObject q = body.has("query") && body.get("query").isJsonObject() ? body.getAsJsonObject("query") : new JsonObject();
            JsonObject pageInfo = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
            String communityId = str(q, "communityId");
            if (communityId == null) return BackendStub.fail(400, "小区id不能为空");
            List<JsonObject> deals = new ArrayList<>();
            for (JsonElement e : table("p23Deals")) if (communityId.equals(str(e.getAsJsonObject(), "communityId"))) deals.add(e.getAsJsonObject());
            deals.sort((a, b) -> str(b, "dealTime").compareTo(str(a, "dealTime")));
            JsonArray out = new JsonArray();
            for (JsonObject d : deals) {
                JsonObject facts = find("p4bDealFacts", "dealId", str(d, "id"));
                JsonObject vo = new JsonObject();
                vo.addProperty("id", str(d, "id"));
                vo.add("communityId", d.get("communityId"));
                vo.addProperty("community", str(d, "community"));
                vo.addProperty("houseCode", str(d, "houseId"));
                vo.addProperty("url", str(d, "coverImageUrl"));
                vo.addProperty("room", str(d, "room"));
                vo.addProperty("livingRoom", str(d, "livingRoom"));
                vo.addProperty("floorLayer", str(facts, "floor"));
                vo.addProperty("direction", str(d, "direction"));
                vo.addProperty("area", str(d, "area"));
                vo.addProperty("completeDate", str(d, "dealTime"));
                vo.addProperty("payment", str(facts, "payment"));
                vo.addProperty("dealCycle", str(facts, "dealCycle"));
                vo.addProperty("dealPrice", num(d, "salePriceNum"));
                vo.addProperty("dealUnitPrice", num(d, "unitPriceNum"));
                vo.add("imageCount", d.get("imageCount"));
                out.add(vo);
            }
            return okPage(out, pageInfo.has("page") ? pageInfo.get("page").getAsInt() : 1, pageInfo.has("size") ? pageInfo.get("size").getAsInt() : 10);
        });

        // ---- deal detail: HouseListRoutes' deal rows (p23Deals) with p4bDealFacts
        r.get("v1/website/house/dealDetail/headInfo/{dealId}", req -> {
            seed();
            JsonObject d = find("p23Deals", "id", req.param("dealId"));
            if (d == null) return ok(null);
            JsonObject vo = new JsonObject();
            vo.addProperty("community", str(d, "community"));
            vo.add("room", d.get("room"));
            vo.add("livngRoom", d.get("livingRoom"));
            vo.add("area", d.get("area"));
            vo.addProperty("dealPricie", str(d, "dealPrice"));
            vo.addProperty("unitPrice", str(d, "dealUnitPrice"));
            for (JsonElement e : table("p23TradingAreas")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("communityIds")) {
                    if (c.getAsString().equals(str(d, "communityId"))) {
                        vo.add("latitude", e.getAsJsonObject().get("latitude"));
                        vo.add("longitude", e.getAsJsonObject().get("longitude"));
                    }
                }
            }
            return ok(vo);
        });
        r.get("v1/website/house/dealDetail/baseInfo/{dealId}", req -> {
            seed();
            JsonObject d = find("p23Deals", "id", req.param("dealId"));
            if (d == null) return ok(null);
            JsonObject facts = find("p4bDealFacts", "dealId", str(d, "id"));
            JsonObject c = find("p23Communities", "communityId", str(d, "communityId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("dealTime", str(d, "dealTime"));
            vo.addProperty("direction", str(d, "direction"));
            for (String k : new String[]{"floor", "buildType", "decoration", "property", "purpose", "characteristic"}) vo.addProperty(k, str(facts, k));
            vo.add("buildingAge", c == null ? null : c.get("buildAge"));
            vo.addProperty("community", str(d, "community"));
            vo.add("communityId", d.get("communityId"));
            return ok(vo);
        });
        // the deal's review; its history is the earlier deals of the house and this deal, newest first
        r.get("v1/website/house/dealDetail/dealReview/{dealId}", req -> {
            seed();
            JsonObject d = find("p23Deals", "id", req.param("dealId"));
            if (d == null) return ok(null);
            JsonObject facts = find("p4bDealFacts", "dealId", str(d, "id"));
            JsonObject vo = new JsonObject();
            vo.addProperty("salePrice", str(facts, "listPrice"));
            for (String k : new String[]{"dealCycle", "priceUpdateNum", "visitNum", "followNum", "browseNum"}) vo.addProperty(k, (long) num(facts, k));
            JsonArray history = new JsonArray();
            JsonObject self = new JsonObject();
            self.addProperty("dealPrice", str(d, "dealPrice"));
            self.addProperty("unitPrice", str(d, "dealUnitPrice"));
            self.addProperty("dealDate", str(d, "dealTime"));
            history.add(self);
            if (facts != null) for (JsonElement h : facts.getAsJsonArray("history")) history.add(h.deepCopy());
            vo.add("dealHistoryVO", history);
            return ok(vo);
        });
        r.get("v1/website/house/image/info/{houseId}", req -> {
            seed();
            JsonObject images = find("p4bHouseImages", "houseId", req.param("houseId"));
            JsonArray out = new JsonArray();
            if (images != null) {
                for (JsonElement u : images.getAsJsonArray("urls")) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("url", u.getAsString());
                    vo.addProperty("originalUrl", u.getAsString());
                    out.add(vo);
                }
            }
            return ok(out);
        });
    }

    /** A rental of HouseListRoutes' table by id or house code. */
    private static JsonObject rentHouse(String idOrCode) {
        if (idOrCode == null) return null;
        JsonObject h = find("p23RentHouses", "id", idOrCode);
        return h != null ? h : find("p23RentHouses", "houseCode", idOrCode);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The houses the user follows of a house type as the app names them (FocusHouseQueryTerm.getHouseType, the sale
     * list's query.type): 3079 every house on sale, 3080 first-hand, 3081 second-hand (p23SecondHouses by type),
     * 2 rentals, 3 new-house projects (a follow names the project's id, as houseCode or id), 4 communities.
     */
    static JsonArray followed(String owner, int houseType) {
        JsonArray out = new JsonArray();
        if (houseType == 4) {
            for (JsonObject c : followedCommunities(owner, null)) out.add(c);
            return out;
        }
        String name = houseType == 2 ? "p23RentHouses" : houseType == 3 ? "p23NewHouses" : "p23SecondHouses";
        if (name.equals("p23SecondHouses") && houseType != 3079 && houseType != 3080 && houseType != 3081) return out;
        for (JsonElement e : table(name)) {
            JsonObject h = e.getAsJsonObject();
            if ((houseType == 3080 || houseType == 3081) && !String.valueOf(houseType).equals(str(h, "type"))) continue;
            boolean follows = houseType == 3
                    ? HouseDetailRoutes.follows(owner, "houseCode", str(h, "id")) || HouseDetailRoutes.follows(owner, "id", str(h, "id"))
                    : HouseDetailRoutes.follows(owner, "houseCode", str(h, "houseCode"));
            if (follows) out.add(h);
        }
        return out;
    }

    /** The communities the user follows (follows that name a communityId), only those of ids when given. */
    private static List<JsonObject> followedCommunities(String owner, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("p23Communities")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "communityId");
            if (ids != null && !ids.contains(id)) continue;
            if (HouseDetailRoutes.follows(owner, "communityId", id)) out.add(c);
        }
        return out;
    }

    /** The houses with a stored price change (EntrustPointsRoutes' modifyPrice) below their listed price (salePriceNum / rentPriceNum). */
    private static int reduced(JsonArray houses) {
        return reducedRows(houses).size();
    }

    /** The houses with a stored price change below their listed price. */
    private static JsonArray reducedRows(JsonArray houses) {
        JsonArray out = new JsonArray();
        for (JsonElement e : houses) {
            JsonObject h = e.getAsJsonObject();
            double listed = h.has("rentPriceNum") ? num(h, "rentPriceNum") : num(h, "salePriceNum");
            for (JsonObject change : HouseDetailRoutes.priceChanges(str(h, "houseCode"))) {
                if (num(change, "price") > 0 && num(change, "price") < listed) {
                    out.add(h);
                    break;
                }
            }
        }
        return out;
    }

    /** Every listed house of a house type: the rentals (2), or the houses on sale (3079 all, 3080 / 3081 narrow). */
    private static JsonArray listed(int houseType) {
        JsonArray listed = new JsonArray();
        String name = houseType == 2 ? "p23RentHouses" : "p23SecondHouses";
        for (JsonElement e : table(name)) {
            String type = str(e.getAsJsonObject(), "type");
            if (houseType == 2 || houseType == 3079 || String.valueOf(houseType).equals(type)) listed.add(e);
        }
        return listed;
    }

    /** Whether the user (AccountRoutes.owner) has the house in the comparison list (p4bContrast). */
    static boolean compared(String owner, String houseCode) {
        for (JsonElement e : table("p4bContrast")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(houseCode).equals(str(c, "houseCode")) && owner.equals(str(c, "userId"))) return true;
        }
        return false;
    }

    /** Records that the request's user opened the detail of a house ("sale", "rent", "new" or "community") and when; latest last. */
    static void browse(BackendStub.Request req, String kind, String id) {
        String owner = AccountRoutes.owner(req);
        JsonArray rows = table("p4bBrowsed");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject b = rows.get(i).getAsJsonObject();
            if (owner.equals(str(b, "userId")) && kind.equals(str(b, "kind")) && id.equals(str(b, "id"))) rows.remove(i);
        }
        JsonObject b = new JsonObject();
        b.addProperty("userId", owner);
        b.addProperty("kind", kind);
        b.addProperty("id", id);
        b.addProperty("time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        rows.add(b);
    }

    /**
     * The houses the user browsed, latest first, of a browsing-history tab: "second" second-hand and "housingStock"
     * first-hand houses (types 3081 / 3080), "sale" both, "rent", "new", "community"; createimeDate is the browse time.
     */
    static List<JsonObject> browsed(String owner, String tab) {
        seed();
        String kind = "second".equals(tab) || "housingStock".equals(tab) ? "sale" : String.valueOf(tab);
        String type = "second".equals(tab) ? "3081" : "housingStock".equals(tab) ? "3080" : null;
        String name = Map.of("sale", "p23SecondHouses", "rent", "p23RentHouses", "new", "p23NewHouses", "community", "p23Communities")
                .get(kind);
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = table("p4bBrowsed");
        for (int i = rows.size() - 1; i >= 0 && name != null; i--) {
            JsonObject b = rows.get(i).getAsJsonObject();
            if (!owner.equals(str(b, "userId")) || !kind.equals(str(b, "kind"))) continue;
            JsonObject h = find(name, "id", str(b, "id"));
            if (h == null || (type != null && !type.equals(str(h, "type")))) continue;
            // createimeDate: when the user browsed it (the history groups its rows by this date)
            h = h.deepCopy();
            h.addProperty("createimeDate", str(b, "time"));
            if ("community".equals(kind)) HouseListRoutes.countHouses(h);
            out.add(h);
        }
        return out;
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

    /** The coupon of the event the request's user took, or null. */
    private static JsonObject coupon(BackendStub.Request req, String eventId) {
        String owner = AccountRoutes.owner(req);
        for (JsonElement e : table("p4bCoupons")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(eventId).equals(str(c, "eventId")) && owner.equals(str(c, "userId"))) return c;
        }
        return null;
    }

    /** The user's open viewing orders (待接单 / 待看房) of a house. */
    private static int openOrders(BackendStub.Request req, String houseId) {
        int open = 0;
        String owner = AccountRoutes.owner(req);
        for (JsonElement e : EntrustPointsRoutes.visitOrders()) {
            JsonObject o = e.getAsJsonObject();
            String status = str(o, "status");
            if (String.valueOf(houseId).equals(str(o, "houseId")) && owner.equals(str(o, "userId")) && ("待接单".equals(status) || "待看房".equals(status))) open++;
        }
        return open;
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
            return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void seed() {
        load("p4bNewHouseDetails", "/backend/seed-NewHouseCommunity.json");
        load("p23NewHouses", "/backend/seed-HouseList.json");
    }

    private static void load(String marker, String resource) {
        if (BackendStub.store().has(marker)) return;
        try (InputStream in = NewHouseCommunityRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("resource " + resource + " not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
