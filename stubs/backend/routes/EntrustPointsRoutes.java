/*
 * Backend stand-in for entrusts, property management and points:
 *   GET  v1/website/app/integralMall/taskCenterOption            task centre tabs (p8TaskTabs)
 *   Tasks, sign-ins, points records and houses belong to the user of the token (userId); a new user starts
 *   with the seed's tasks (p8TaskSeed), no sign-in and no points.
 *   GET  v1/website/app/integralMall/integralTaskList/{type}     the tasks of a tab, by id (p8Tasks)
 *   POST v1/website/app/integralMall/receiveIntegralTask         ReceiveTaskDTO{taskIds,type}: "领任务" tasks become "去完成"
 *   POST v1/website/app/integralMall/finishWeekTask              TaskFinishDTO{num,taskId}: the task becomes "已完成" and its
 *                                                                score is credited
 *   GET  v1/website/app/integralMall/exchangeList                rights points can buy (p8Rights)
 *   POST v1/website/app/integralMall/pointExchange               RightsExchangeDTO{rightsId,eallId}: debits the points
 *                                                                (410001 when the balance is short)
 *   GET  v1/website/app/integralMall/queryIntegralDetail/{page}/{size}  IntegralDetailVO: balance, totals, records newest
 *                                                                first, paged
 *   GET  v1/website/app/integralMall/openPhoneAffirm/{isAffirm}, setRegisterAffirm/{isAffirm}  stores the switch
 *   GET  v1/website/app/integralMall/queryUserHouse              the user's houses for a topping card (null when none)
 *   GET  v1/website/app/integralMall/registerQuery               DailyAttendanceVO (streak, 0 after a day missed; last day,
 *                                                                balance, switch, dict)
 *   GET  v1/website/app/integralMall/saveUserRegister/{day}      signs in today as streak day {day}; RegisterDistVO
 *   POST v1/website/user/personalCenter/modifyPrice              PropertyPriceDTO: stored, plus a "修改价格" application
 *   POST v1/website/user/personalCenter/ownerRecommends          OwnerRecommendDTO: stored per house, plus a "房主自荐"
 *                                                                application
 *   POST v1/website/house/second/ownerRecommendsDetails          the stored recommendation of {houseCode}
 *   POST v1/website/user/personalCenter/ownerRecommendsSchedule  the applications of {houseCode}, newest first
 *   GET  v1/website/user/personalCenter/identityCheck/{houseCode} always passes
 *   GET  v1/website/user/personalCenter/lookPlan/{dealId}        the progress steps of a deal, in order (p8DealPlans)
 *   POST v1/website/user/entrust/release                          EntrustHouseDTO: a new entrust (审核中), or the update of
 *                                                                {entrustId}; 410066 when the room already has an open one
 *   GET  v1/website/user/personalCenter/propertyEntrustDetail/{entrustId}  the stored entrust (p8Entrusts)
 *   GET  v1/website/user/entrust/releaseCancel/{entrustId}        the entrust becomes 已取消
 *   Viewing orders belong to the user of the token (userId); each route sees only that user's orders.
 *   POST v1/website/visit/order/queryOrderList                    the user's viewing orders of a tab (全部, 进行中/看房中 = 待接单
 *                                                                + 待看房, or one status), paged (p8VisitOrders)
 *   POST v1/website/visit/order/queryOrderDetail                  one order with its agent, houses and evaluation
 *   GET  v1/website/visit/order/orderCancelReason/{status}        the cancel reasons of an order status (p8CancelReasons)
 *   POST v1/website/visit/order/userCancelOrder                   LookCancelOrderDTO{orderCode,cancelReason}: an open order
 *                                                                becomes 已取消 (400 without a reason or when not open)
 *   GET  v1/website/visit/order/userCheckFinish/{orderCode}       待看房 -> 待评价
 *   GET  v1/website/visit/order/affirmTakeOrder/{orderCode}       reminds the agent of a 待接单 order
 *   POST v1/website/visit/order/userEvaluateOrder                 EvaluateOrderDTO: a 待评价 order stores the evaluation and
 *                                                                becomes 已完成
 * Seed: stubs/backend/seed-EntrustPoints.json, copied into the store on first use (so BackendStub.reset() restores it).
 */
package backend.routes;

import backend.BackendStub;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static backend.BackendStub.fail;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.page;
import static backend.BackendStub.table;

public final class EntrustPointsRoutes {

    private static final String MALL = "v1/website/app/integralMall/";

    private EntrustPointsRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get(MALL + "taskCenterOption", req -> ok(seeded("p8TaskTabs")));
        r.get(MALL + "integralTaskList/{type}", req -> {
            int type = req.intParam("type", 0);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject t : tasks(req)) if (t.get("type").getAsInt() == type) tasks.add(t);
            tasks.sort(Comparator.comparingInt(t -> t.get("id").getAsInt()));
            JsonArray out = new JsonArray();
            tasks.forEach(out::add);
            return ok(out);
        });
        r.post(MALL + "receiveIntegralTask", req -> {
            JsonArray ids = req.json().has("taskIds") && req.json().get("taskIds").isJsonArray()
                    ? req.json().getAsJsonArray("taskIds") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject t = task(req, id.getAsInt());
                if (t != null && "领任务".equals(t.get("status").getAsString())) t.addProperty("status", "去完成");
            }
            return ok(null);
        });
        r.post(MALL + "finishWeekTask", req -> {
            JsonObject t = task(req, req.intParam("taskId", -1));
            if (t == null) return fail(410002, "任务不存在");
            if (!"已完成".equals(t.get("status").getAsString())) {
                t.addProperty("status", "已完成");
                record(req, t.get("title").getAsString(), t.get("score").getAsInt());
            }
            return ok(null);
        });
        r.get(MALL + "exchangeList", req -> ok(seeded("p8Rights")));
        r.post(MALL + "pointExchange", req -> {
            JsonObject right = null;
            for (JsonElement e : seeded("p8Rights")) {
                if (e.getAsJsonObject().get("id").getAsInt() == req.intParam("rightsId", -1)) right = e.getAsJsonObject();
            }
            if (right == null) return fail(410003, "权益不存在");
            int cost = right.get("integral").getAsInt();
            if (available(req) < cost) return fail(410001, "积分不足");
            record(req, "兑换" + right.get("name").getAsString(), -cost);
            return ok(null);
        });
        r.get(MALL + "queryIntegralDetail/{page}/{size}", req -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject e : records(req)) records.add(e);
            records.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            JsonArray all = new JsonArray();
            records.forEach(all::add);
            JsonObject paged = page(all, req.intParam("page", 1), req.intParam("size", 20));
            JsonObject vo = new JsonObject();
            vo.addProperty("available", available(req));
            vo.addProperty("total", sum(req, true));
            vo.addProperty("consume", sum(req, false));
            vo.add("integralRecordList", rows(paged));
            return ok(vo);
        });
        r.get(MALL + "openPhoneAffirm/{isAffirm}", req -> {
            attendance(req).addProperty("isPhoneAffirm", req.intParam("isAffirm", 0) == 1);
            return ok(null);
        });
        r.get(MALL + "setRegisterAffirm/{isAffirm}", req -> {
            attendance(req).addProperty("isAffirm", req.intParam("isAffirm", 0) == 1);
            return ok(null);
        });
        r.get(MALL + "queryUserHouse", req -> {
            JsonArray houses = new JsonArray();
            for (JsonElement e : seeded("p8UserHouses")) if (AccountRoutes.owner(req).equals(str(e.getAsJsonObject(), "userId"))) houses.add(e);
            return ok(houses.size() == 0 ? JsonNull.INSTANCE : houses);
        });
        r.get(MALL + "registerQuery", req -> {
            JsonObject a = attendance(req);
            JsonObject vo = new JsonObject();
            // the streak holds while the last sign-in is today or yesterday; after a gap it starts again
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            String last = a.get("registerDay").getAsString();
            java.util.Calendar yesterday = java.util.Calendar.getInstance();
            yesterday.add(java.util.Calendar.DATE, -1);
            boolean kept = last.equals(day.format(new Date())) || last.equals(day.format(yesterday.getTime()));
            vo.addProperty("num", kept ? a.get("num").getAsInt() : 0);
            vo.add("registerDay", a.get("registerDay"));
            vo.addProperty("totalIntegral", available(req));
            vo.add("isAffirm", a.get("isAffirm"));
            vo.add("registerDictList", seeded("p8RegisterDict"));
            return ok(vo);
        });
        r.get(MALL + "saveUserRegister/{day}", req -> {
            JsonObject a = attendance(req);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(a.get("registerDay").getAsString())) return fail(410004, "今日已签到");
            int day = req.intParam("day", 1);
            JsonArray dict = seeded("p8RegisterDict");
            int score = dict.get(Math.max(0, (day - 1) % dict.size())).getAsJsonObject().get("score").getAsInt();
            a.addProperty("num", day);
            a.addProperty("registerDay", today);
            record(req, "每日签到", score);
            JsonObject vo = new JsonObject();
            vo.addProperty("day", day);
            vo.addProperty("score", score);
            return ok(vo);
        });
        r.post("v1/website/user/personalCenter/modifyPrice", req -> {
            JsonObject dto = req.json().deepCopy();
            dto.addProperty("id", nextId("p8PriceChanges"));
            seeded("p8PriceChanges").add(dto);
            apply(req.param("houseCode"), "修改价格");
            return ok(null);
        });
        r.post("v1/website/user/personalCenter/ownerRecommends", req -> {
            String houseCode = req.param("houseCode");
            JsonArray recs = seeded("p8OwnerRecommends");
            for (int i = recs.size() - 1; i >= 0; i--) {
                JsonElement code = recs.get(i).getAsJsonObject().get("houseCode");
                if (code != null && !code.isJsonNull() && code.getAsString().equals(houseCode)) recs.remove(i);
            }
            recs.add(req.json().deepCopy());
            apply(houseCode, "房主自荐");
            return ok(null);
        });
        r.post("v1/website/house/second/ownerRecommendsDetails", req -> {
            String houseCode = req.param("houseCode");
            for (JsonElement e : seeded("p8OwnerRecommends")) {
                JsonElement code = e.getAsJsonObject().get("houseCode");
                if (code != null && !code.isJsonNull() && code.getAsString().equals(houseCode)) return ok(e);
            }
            return ok(null);
        });
        r.post("v1/website/user/personalCenter/ownerRecommendsSchedule", req -> {
            String houseCode = req.param("houseCode");
            JsonArray out = new JsonArray();
            JsonArray applies = seeded("p8Applies");
            for (int i = applies.size() - 1; i >= 0; i--) {
                JsonObject a = applies.get(i).getAsJsonObject();
                if (houseCode == null || houseCode.equals(a.get("houseCode").getAsString())) out.add(a);
            }
            return ok(out);
        });
        r.get("v1/website/user/personalCenter/identityCheck/{houseCode}", req -> ok(null));
        r.get("v1/website/user/personalCenter/lookPlan/{dealId}", req -> {
            int dealId = req.intParam("dealId", 0);
            List<JsonObject> steps = new ArrayList<>();
            for (JsonElement e : seeded("p8DealPlans")) {
                if (e.getAsJsonObject().get("dealId").getAsInt() == dealId) steps.add(e.getAsJsonObject());
            }
            steps.sort(Comparator.comparingInt(o -> o.get("id").getAsInt()));
            JsonArray out = new JsonArray();
            steps.forEach(out::add);
            return ok(out);
        });

        // ---- entrust a house
        r.post("v1/website/user/entrust/release", req -> {
            JsonObject dto = req.json();
            if (str(dto, "communityName") == null || str(dto, "communityName").isEmpty()) return fail(400, "请选择小区");
            if (!dto.has("houseTotalPrice") || dto.get("houseTotalPrice").isJsonNull()
                    || dto.get("houseTotalPrice").getAsDouble() <= 0) return fail(400, "请输入期望价格");
            if (str(dto, "contactsName") == null || str(dto, "contactsName").isEmpty()) return fail(400, "请输入称呼");
            JsonArray entrusts = table("p8Entrusts");
            Integer id = dto.has("entrustId") && !dto.get("entrustId").isJsonNull() ? dto.get("entrustId").getAsInt() : null;
            JsonObject e = id == null ? null : BackendStub.find("p8Entrusts", "entrustId", id);
            if (e == null) {
                // the same room can be entrusted once by a user while the entrust is open (his entrusts: his phone)
                for (JsonElement o : entrusts) {
                    JsonObject x = o.getAsJsonObject();
                    if (!"已取消".equals(str(x, "ustate")) && eq(x, "userPhone", str(dto, "contactsTelephone"))
                            && eq(x, "community", str(dto, "communityName"))
                            && eq(x, "block", str(dto, "blockId")) && eq(x, "unit", str(dto, "unitId"))
                            && eq(x, "roomCode", str(dto, "roomId"))) {
                        return fail(410066, "该房屋已委托，可在我的资产中查看");
                    }
                }
                e = new JsonObject();
                int nid = nextId("p8Entrusts");
                e.addProperty("id", nid);
                e.addProperty("entrustId", nid);
                entrusts.add(e);
            }
            int type = dto.has("houseTypeCode") && !dto.get("houseTypeCode").isJsonNull() ? dto.get("houseTypeCode").getAsInt() : 1003;
            e.add("cityId", dto.get("cityId"));
            e.addProperty("city", str(dto, "houseAddress"));
            e.add("communityId", dto.get("communityId"));
            e.addProperty("community", str(dto, "communityName"));
            e.addProperty("block", str(dto, "blockId"));
            e.addProperty("unit", str(dto, "unitId"));
            e.addProperty("roomCode", str(dto, "roomId"));
            e.addProperty("expectedPrice", dto.get("houseTotalPrice").getAsDouble());
            e.addProperty("unitName", type == 1003 ? "万" : "元/月");
            e.addProperty("houseTypeCode", type);
            e.addProperty("nickName", str(dto, "contactsName"));
            e.addProperty("userPhone", str(dto, "contactsTelephone"));
            e.addProperty("ustate", "审核中");
            e.add("reason", JsonNull.INSTANCE);
            JsonObject vo = new JsonObject();
            vo.add("id", e.get("entrustId"));
            return ok(vo);
        });
        r.get("v1/website/user/personalCenter/propertyEntrustDetail/{entrustId}", req -> {
            JsonObject e = BackendStub.find("p8Entrusts", "entrustId", req.intParam("entrustId", -1));
            return e == null ? fail(404, "委托不存在") : ok(e);
        });
        r.get("v1/website/user/entrust/releaseCancel/{entrustId}", req -> {
            JsonObject e = BackendStub.find("p8Entrusts", "entrustId", req.intParam("entrustId", -1));
            if (e == null) return fail(404, "委托不存在");
            if ("已取消".equals(str(e, "ustate"))) return fail(400, "委托已取消");
            e.addProperty("ustate", "已取消");
            return ok(null);
        });

        // ---- viewing orders
        r.post(ORDER + "queryOrderList", req -> {
            JsonObject query = req.json().has("query") && req.json().get("query").isJsonObject()
                    ? req.json().getAsJsonObject("query") : new JsonObject();
            String type = str(query, "orderType");
            JsonObject pageInfo = req.json().has("pageInfo") && req.json().get("pageInfo").isJsonObject()
                    ? req.json().getAsJsonObject("pageInfo") : new JsonObject();
            int page = pageInfo.has("page") ? pageInfo.get("page").getAsInt() : 1;
            int size = pageInfo.has("size") ? pageInfo.get("size").getAsInt() : 20;
            JsonArray matched = new JsonArray();
            String owner = AccountRoutes.owner(req);
            for (JsonElement e : seeded("p8VisitOrders")) {
                if (owner.equals(str(e.getAsJsonObject(), "userId")) && inTab(str(e.getAsJsonObject(), "status"), type)) matched.add(e);
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matched.size(), page * size); i++) data.add(matched.get(i));
            JsonObject vo = new JsonObject();
            vo.addProperty("totalSize", matched.size());
            vo.add("data", data);
            return ok(vo);
        });
        r.post(ORDER + "queryOrderDetail", req -> {
            JsonObject o = order(req, str(req.json(), "orderCode"));
            return o == null ? fail(404, "订单不存在") : ok(o);
        });
        r.get(ORDER + "orderCancelReason/{status}", req -> {
            seeded("p8VisitOrders");
            JsonObject reasons = BackendStub.store().getAsJsonObject("p8CancelReasons");
            JsonElement list = reasons.get(req.param("status"));
            return ok(list == null ? new JsonArray() : list);
        });
        r.post(ORDER + "userCancelOrder", req -> {
            JsonObject o = order(req, str(req.json(), "orderCode"));
            if (o == null) return fail(404, "订单不存在");
            String reason = str(req.json(), "cancelReason");
            if (reason == null || reason.isEmpty()) return fail(400, "请填写取消原因");
            String status = str(o, "status");
            if (!"待接单".equals(status) && !"待看房".equals(status)) return fail(400, "订单当前状态不可取消");
            o.addProperty("status", "已取消");
            o.addProperty("cancelReason", reason);
            return ok(null);
        });
        r.get(ORDER + "userCheckFinish/{orderCode}", req -> {
            JsonObject o = order(req, req.param("orderCode"));
            if (o == null) return fail(404, "订单不存在");
            if (!"待看房".equals(str(o, "status"))) return fail(400, "订单当前状态不可确认完成");
            o.addProperty("status", "待评价");
            return ok(true);
        });
        r.get(ORDER + "affirmTakeOrder/{orderCode}", req -> {
            JsonObject o = order(req, req.param("orderCode"));
            if (o == null) return fail(404, "订单不存在");
            if (!"待接单".equals(str(o, "status"))) return fail(400, "订单已被接单");
            o.addProperty("reminded", true);
            return ok(true);
        });
        r.post(ORDER + "userEvaluateOrder", req -> {
            JsonObject dto = req.json();
            JsonObject o = order(req, str(dto, "orderCode"));
            if (o == null) return fail(404, "订单不存在");
            if (!"待评价".equals(str(o, "status"))) return fail(400, "订单当前状态不可评价");
            if (!dto.has("comprehensive") || dto.get("comprehensive").isJsonNull()) return fail(400, "请为经纪人打分");
            JsonObject ev = new JsonObject();
            JsonObject user = AccountRoutes.session(req);
            ev.addProperty("headPortrait", str(user, "avatar"));
            ev.addProperty("nickName", str(user, "nickName"));
            ev.addProperty("comprehensive", dto.get("comprehensive").getAsFloat());
            ev.add("serviceAttitude", dto.get("serviceAttitude"));
            ev.add("professionalism", dto.get("professionalism"));
            ev.addProperty("evaluationDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            ev.addProperty("clientEvaluation", str(dto, "clientEvaluation"));
            o.add("agentEvaluationResult", ev);
            o.addProperty("status", "已完成");
            return ok("评价成功");
        });
    }

    private static final String ORDER = "v1/website/visit/order/";

    /** The order tabs: 全部 all; 进行中 / 看房中 the open ones; 待评价, 已完成, 已取消 by status. */
    private static boolean inTab(String status, String tab) {
        if (tab == null || "全部".equals(tab)) return true;
        if ("进行中".equals(tab) || "看房中".equals(tab)) return "待接单".equals(status) || "待看房".equals(status);
        return tab.equals(status);
    }

    /** The viewing orders (seeded on first use); NewHouseCommunityRoutes' addVisitOrder keeps a booked viewing here. */
    public static JsonArray visitOrders() {
        return seeded("p8VisitOrders");
    }

    /** The viewing order of that code when it is the request's user's (the order's userId), else null. */
    private static JsonObject order(BackendStub.Request req, String code) {
        String owner = AccountRoutes.owner(req);
        for (JsonElement e : seeded("p8VisitOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderCode").getAsString().equals(code) && owner.equals(str(o, "userId"))) return o;
        }
        return null;
    }

    private static boolean eq(JsonObject o, String k, String v) {
        String x = str(o, k);
        return x == null ? v == null : x.equals(v);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    // ---- kept data ----

    private static JsonArray seeded(String name) {
        seed();
        return table(name);
    }

    /** The request's user's tasks; a user without any gets a copy of the seed's tasks (p8TaskSeed). */
    private static List<JsonObject> tasks(BackendStub.Request req) {
        String owner = AccountRoutes.owner(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : seeded("p8Tasks")) if (owner.equals(str(e.getAsJsonObject(), "userId"))) mine.add(e.getAsJsonObject());
        if (mine.isEmpty()) for (JsonElement e : table("p8TaskSeed")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("userId", owner);
            table("p8Tasks").add(t);
            mine.add(t);
        }
        return mine;
    }

    private static JsonObject task(BackendStub.Request req, int id) {
        for (JsonObject t : tasks(req)) if (t.get("id").getAsInt() == id) return t;
        return null;
    }

    /** The request's user's sign-in record; a user who never signed in gets an empty one. */
    private static JsonObject attendance(BackendStub.Request req) {
        String owner = AccountRoutes.owner(req);
        for (JsonElement e : seeded("p8Attendance")) if (owner.equals(str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId("p8Attendance"));
        a.addProperty("userId", owner);
        a.addProperty("num", 0);
        a.addProperty("registerDay", "");
        a.addProperty("isAffirm", false);
        table("p8Attendance").add(a);
        return a;
    }

    private static List<JsonObject> records(BackendStub.Request req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : seeded("p8IntegralRecords")) if (AccountRoutes.owner(req).equals(str(e.getAsJsonObject(), "userId"))) mine.add(e.getAsJsonObject());
        return mine;
    }

    /** A points record of the request's user: positive points are a gain, negative a spend. */
    private static void record(BackendStub.Request req, String title, int points) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextId("p8IntegralRecords"));
        rec.addProperty("userId", AccountRoutes.owner(req));
        rec.addProperty("title", title);
        rec.addProperty("consume", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        rec.addProperty("score", (points >= 0 ? "+" : "") + points);
        rec.addProperty("isPlus", points >= 0);
        rec.addProperty("points", points);
        seeded("p8IntegralRecords").add(rec);
    }

    private static int sum(BackendStub.Request req, boolean plus) {
        int total = 0;
        for (JsonObject e : records(req)) {
            int p = e.get("points").getAsInt();
            if (plus && p > 0) total += p;
            if (!plus && p < 0) total -= p;
        }
        return total;
    }

    private static int available(BackendStub.Request req) {
        return sum(req, true) - sum(req, false);
    }

    private static void apply(String houseCode, String type) {
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId("p8Applies"));
        a.addProperty("houseCode", houseCode == null ? "" : houseCode);
        a.addProperty("autonomousType", type);
        a.addProperty("ustatus", "审核中");
        a.addProperty("modifyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        seeded("p8Applies").add(a);
    }

    /** The rows of a page() result, whatever its list field is called. */
    private static JsonArray rows(JsonObject paged) {
        for (String k : paged.keySet()) {
            if (paged.get(k).isJsonArray()) return paged.getAsJsonArray(k);
        }
        return new JsonArray();
    }

    /** Copies the seed tables into the store when they are not there yet (first use, or after reset()). */
    public static void seed() {
        if (BackendStub.store().has("p8Seeded")) return;
        try (InputStream in = EntrustPointsRoutes.class.getResourceAsStream("/backend/seed-EntrustPoints.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-EntrustPoints.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
            BackendStub.store().add("p8TaskSeed", seed.get("p8Tasks").deepCopy());
            BackendStub.store().addProperty("p8Seeded", true);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
