/*
 * Backend stand-in, part P8 (entrust, property management, points):
 *   GET  v1/website/app/integralMall/taskCenterOption            task centre tabs (p8TaskTabs)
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
 *   GET  v1/website/app/integralMall/registerQuery               DailyAttendanceVO (streak, last day, balance, switch, dict)
 *   GET  v1/website/app/integralMall/saveUserRegister/{day}      signs in today as streak day {day}; RegisterDistVO
 *   POST v1/website/user/personalCenter/modifyPrice              PropertyPriceDTO: stored, plus a "修改价格" application
 *   POST v1/website/user/personalCenter/ownerRecommends          OwnerRecommendDTO: stored per house, plus a "房主自荐"
 *                                                                application
 *   POST v1/website/house/second/ownerRecommendsDetails          the stored recommendation of {houseCode}
 *   POST v1/website/user/personalCenter/ownerRecommendsSchedule  the applications of {houseCode}, newest first
 *   GET  v1/website/user/personalCenter/identityCheck/{houseCode} always passes
 *   GET  v1/website/user/personalCenter/lookPlan/{dealId}        the progress steps of a deal, in order (p8DealPlans)
 * Seed: stubs/backend/seed-P8.json, copied into the store on first use (so BackendStub.reset() restores it).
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

public final class P8Routes {

    private static final String MALL = "v1/website/app/integralMall/";

    private P8Routes() {}

    public static void register(BackendStub.Router r) {
        r.get(MALL + "taskCenterOption", req -> ok(seeded("p8TaskTabs")));
        r.get(MALL + "integralTaskList/{type}", req -> {
            int type = req.intParam("type", 0);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : seeded("p8Tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("type").getAsInt() == type) tasks.add(t);
            }
            tasks.sort(Comparator.comparingInt(t -> t.get("id").getAsInt()));
            JsonArray out = new JsonArray();
            tasks.forEach(out::add);
            return ok(out);
        });
        r.post(MALL + "receiveIntegralTask", req -> {
            JsonArray ids = req.json().has("taskIds") && req.json().get("taskIds").isJsonArray()
                    ? req.json().getAsJsonArray("taskIds") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject t = task(id.getAsInt());
                if (t != null && "领任务".equals(t.get("status").getAsString())) t.addProperty("status", "去完成");
            }
            return ok(null);
        });
        r.post(MALL + "finishWeekTask", req -> {
            JsonObject t = task(req.intParam("taskId", -1));
            if (t == null) return fail(410002, "任务不存在");
            if (!"已完成".equals(t.get("status").getAsString())) {
                t.addProperty("status", "已完成");
                record(t.get("title").getAsString(), t.get("score").getAsInt());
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
            if (available() < cost) return fail(410001, "积分不足");
            record("兑换" + right.get("name").getAsString(), -cost);
            return ok(null);
        });
        r.get(MALL + "queryIntegralDetail/{page}/{size}", req -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : seeded("p8IntegralRecords")) records.add(e.getAsJsonObject());
            records.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            JsonArray all = new JsonArray();
            records.forEach(all::add);
            JsonObject paged = page(all, req.intParam("page", 1), req.intParam("size", 20));
            JsonObject vo = new JsonObject();
            vo.addProperty("available", available());
            vo.addProperty("total", sum(true));
            vo.addProperty("consume", sum(false));
            vo.add("integralRecordList", rows(paged));
            return ok(vo);
        });
        r.get(MALL + "openPhoneAffirm/{isAffirm}", req -> {
            attendance().addProperty("isPhoneAffirm", req.intParam("isAffirm", 0) == 1);
            return ok(null);
        });
        r.get(MALL + "setRegisterAffirm/{isAffirm}", req -> {
            attendance().addProperty("isAffirm", req.intParam("isAffirm", 0) == 1);
            return ok(null);
        });
        r.get(MALL + "queryUserHouse", req -> {
            JsonArray houses = seeded("p8UserHouses");
            return ok(houses.size() == 0 ? JsonNull.INSTANCE : houses);
        });
        r.get(MALL + "registerQuery", req -> {
            JsonObject a = attendance();
            JsonObject vo = new JsonObject();
            vo.add("num", a.get("num"));
            vo.add("registerDay", a.get("registerDay"));
            vo.addProperty("totalIntegral", available());
            vo.add("isAffirm", a.get("isAffirm"));
            vo.add("registerDictList", seeded("p8RegisterDict"));
            return ok(vo);
        });
        r.get(MALL + "saveUserRegister/{day}", req -> {
            JsonObject a = attendance();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(a.get("registerDay").getAsString())) return fail(410004, "今日已签到");
            int day = req.intParam("day", 1);
            JsonArray dict = seeded("p8RegisterDict");
            int score = dict.get(Math.max(0, (day - 1) % dict.size())).getAsJsonObject().get("score").getAsInt();
            a.addProperty("num", day);
            a.addProperty("registerDay", today);
            record("每日签到", score);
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
    }

    // ---- kept data ----

    private static JsonArray seeded(String name) {
        seed();
        return table(name);
    }

    private static JsonObject task(int id) {
        for (JsonElement e : seeded("p8Tasks")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject attendance() {
        return seeded("p8Attendance").get(0).getAsJsonObject();
    }

    /** A points record: positive points are a gain, negative a spend. */
    private static void record(String title, int points) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextId("p8IntegralRecords"));
        rec.addProperty("title", title);
        rec.addProperty("consume", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        rec.addProperty("score", (points >= 0 ? "+" : "") + points);
        rec.addProperty("isPlus", points >= 0);
        rec.addProperty("points", points);
        seeded("p8IntegralRecords").add(rec);
    }

    private static int sum(boolean plus) {
        int total = 0;
        for (JsonElement e : seeded("p8IntegralRecords")) {
            int p = e.getAsJsonObject().get("points").getAsInt();
            if (plus && p > 0) total += p;
            if (!plus && p < 0) total -= p;
        }
        return total;
    }

    private static int available() {
        return sum(true) - sum(false);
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

    /** Copies the P8 seed tables into the store when they are not there yet (first use, or after reset()). */
    private static void seed() {
        if (BackendStub.store().has("p8Seeded")) return;
        try (InputStream in = P8Routes.class.getResourceAsStream("/backend/seed-P8.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-P8.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
            BackendStub.store().addProperty("p8Seeded", true);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
