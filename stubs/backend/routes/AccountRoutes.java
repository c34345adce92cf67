/*
 * Backend stand-in for login, mine and settings. Users live in table p7Users (userId, userPhone, password,
 * nickName, avatar); the SMS codes it issued in p7Codes (phone, code, purpose); sessions in p7Tokens (token, userId).
 * A request is the user of its "token" header. Codes are random 6-digit numbers a test reads from p7Codes; a code is
 * used up by the request it validates, and a wrong or unknown code is refused (410010).
 *   GET  v1/website/user/login/verificationCode/{phone}      LoginApi.getVerificationCode: code for code login
 *   POST v1/website/user/login/verification                  LoginApi.phoneVerification(PhoneVerificationDTO{phone}): code
 *   GET  v1/website/login/registerCheck/{phone}              code for register; 410002 when the phone is registered
 *   GET  v1/website/login/operationPasswordCheck/{phone}     code for (re)setting the password; 410001 unknown phone
 *   GET  v1/website/login/logoutCode/{phone}                 code for cancelling the account
 *   POST v1/website/login/verificateLogin                    LoginV2DTO{phone, verify_code}: logs in, registering an
 *                                                            unknown phone (newUser true); LoginVo{token, newUser}
 *   POST v1/website/login/passwordLogin                      LoginV2DTO{phone, password}: 410001 unknown phone,
 *                                                            410003 no password set, 410004 wrong password
 *   POST v1/website/login/register                           LoginV2DTO{phone, verify_code, password}: new user
 *   POST v1/website/login/operationPassword                  LoginV2DTO{phone, verify_code, password}: sets it
 *   GET  v1/website/login/setPassword/{password}             sets the password of the token's user
 *   GET  v1/website/login/loginUserInfo                      UserVo of the token's user (410025 without a session)
 *   GET  v1/website/agent/info/checkAgent/{phone}            0: the user is no agent
 *   POST v1/website/user/personalCenter/nickName             ChangeNickNameDTO{nickName}
 *   GET  v1/website/user/login/signOut                       ends the session
 *   GET  v1/website/user/harass/verificationCode/{phone}/{code}  checks (and uses up) a code
 *   POST v1/website/login/userLogout                         LogoutDTO: removes the token's user (account cancelled)
 *   POST v1/website/agent/contact/recordList                 ContactDTO{pageInfo{pageNum,pageSize}, query{phone}}:
 *                                                            the user's contacted agents (p7Contacts), latest first,
 *                                                            one page, isExclusive from exclusiveBindings
 *   POST v1/website/agent/exclusive/updateAgent              AgentDTO{agentId, userPhone}: the exclusive agent (of the
 *                                                            token's user without userPhone); 410001 for an unknown agent
 *   GET  v1/website/agent/exclusive/deleteAgent/{agentId}    drops the token user's exclusive agent
 *   GET  v1/website/house/second/headInfo/callRecordQuery/{agentId}  the user's calls with that agent, latest first
 *   POST v1/website/login/wxQqLogin                          WxQqLoginDTO{type, openId}: logs in the user bound to that
 *                                                            account (p7Unions); unbound: NewLoginVO{bindPhone false}
 *   POST v1/website/login/unionBind                          BindingPhoneDTO{phone, verifyCode, type, openId}: binds the
 *                                                            account to the phone's user (registering a new phone) and
 *                                                            logs in; 410034 when that user has another account of the type
 *   POST v1/website/login/changeUnionBind                    the same, replacing the user's account of that type
 *   POST v1/website/login/pcUnionBind                        UnionLoginReqDTO{type, newPhone = the account's openId}: binds
 *                                                            it to the token's user, in place of the user's own of that
 *                                                            type; 410034 when another user holds it
 *   POST v1/website/login/personalUnionBind                  the same, taking the account from the user who holds it
 *   GET  v1/website/login/unionUnbind?type=                  drops the token user's account of that type; 410038 if none
 *   POST v1/website/user/personalCenter/modifyAvatar         AvatarModifyDTO{avatar}: the token user's avatar
 *   POST v1/website/user/personalCenter/userNeedContractCheck PropertyCheckGradeDTO{codeType 客源, houseCode = clientCode of
 *                                                            one of the user's needs (p7Needs)}: true while no contract is
 *                                                            signed for it (p7UserContracts)
 *   POST v1/website/user/personalCenter/userContractWritten  PropertyCheckGradeDTO: "无" (none signed), "可修改" (editable) or
 *                                                            the signed contract's path
 * Seed: stubs/backend/seed-Account.json, copied into the store on first use.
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
import java.util.Random;
import java.util.UUID;

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

public final class AccountRoutes {

    private static final Random RANDOM = new Random();

    private AccountRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get("v1/website/user/login/verificationCode/{phone}", req -> issue(req.param("phone"), "login"));
        r.post("v1/website/user/login/verification", req -> issue(req.param("phone"), "verify"));
        r.get("v1/website/login/registerCheck/{phone}", req -> {
            if (user(req.param("phone")) != null) return fail(410002, "该手机号已注册");
            return issue(req.param("phone"), "register");
        });
        r.get("v1/website/login/operationPasswordCheck/{phone}", req -> {
            if (user(req.param("phone")) == null) return fail(410001, "该手机号未注册");
            return issue(req.param("phone"), "password");
        });
        r.get("v1/website/login/logoutCode/{phone}", req -> issue(req.param("phone"), "logout"));

        r.post("v1/website/login/verificateLogin", req -> {
            String phone = req.param("phone");
            if (!useCode(phone, req.param("verify_code"))) return fail(410010, "验证码错误");
            JsonObject u = user(phone);
            boolean newUser = u == null;
            if (newUser) u = newUser(phone, null);
            return login(u, newUser);
        });
        r.post("v1/website/login/passwordLogin", req -> {
            JsonObject u = user(req.param("phone"));
            if (u == null) return fail(410001, "该手机号未注册");
            if (str(u, "password") == null) return fail(410003, "尚未设置密码");
            if (!str(u, "password").equals(req.param("password"))) return fail(410004, "密码错误");
            return login(u, false);
        });
        r.post("v1/website/login/register", req -> {
            String phone = req.param("phone");
            if (user(phone) != null) return fail(410002, "该手机号已注册");
            if (!useCode(phone, req.param("verify_code"))) return fail(410010, "验证码错误");
            return login(newUser(phone, req.param("password")), true);
        });
        r.post("v1/website/login/operationPassword", req -> {
            String phone = req.param("phone");
            JsonObject u = user(phone);
            if (u == null) return fail(410001, "该手机号未注册");
            if (!useCode(phone, req.param("verify_code"))) return fail(410010, "验证码错误");
            u.addProperty("password", req.param("password"));
            return login(u, false);
        });
        r.get("v1/website/login/setPassword/{password}", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            u.addProperty("password", req.param("password"));
            return ok(true);
        });
        r.get("v1/website/login/loginUserInfo", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            JsonObject vo = new JsonObject();
            vo.add("userId", u.get("userId"));
            vo.add("userPhone", u.get("userPhone"));
            vo.add("nickName", u.get("nickName"));
            vo.add("avatar", u.get("avatar"));
            String phone = str(u, "userPhone");
            vo.addProperty("desensitizationPhone", phone.substring(0, 3) + "****" + phone.substring(7));
            JsonObject binding = find("exclusiveBindings", "userPhone", phone);
            if (binding != null) vo.add("exclusiveAgentId", binding.get("agentId"));
            vo.addProperty("isDeal", false);
            HomeRoutes.addHarass(vo, phone);
            // the user's third-party accounts: weChat (type 1) and qq (type 2) hold their openId
            for (JsonElement e : table("p7Unions")) {
                JsonObject o = e.getAsJsonObject();
                if (u.get("userId").getAsString().equals(str(o, "userId"))) vo.add("1".equals(str(o, "type")) ? "weChat" : "qq", o.get("openId"));
            }
            return ok(vo);
        });
        r.get("v1/website/agent/info/checkAgent/{phone}", req -> ok(0));
        r.post("v1/website/user/personalCenter/nickName", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            String name = req.param("nickName");
            if (name == null || name.isBlank()) return fail(410011, "昵称不能为空");
            u.addProperty("nickName", name);
            return ok(true);
        });
        r.get("v1/website/user/login/signOut", req -> {
            String token = req.header("token");
            JsonArray tokens = table("p7Tokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                if (tokens.get(i).getAsJsonObject().get("token").getAsString().equals(token)) tokens.remove(i);
            }
            return ok(true);
        });
        r.get("v1/website/user/harass/verificationCode/{phone}/{code}", req ->
                useCode(req.param("phone"), req.param("code")) ? ok(true) : fail(410010, "验证码错误"));
        r.post("v1/website/login/userLogout", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            table("p7Users").remove(u);
            return ok("注销成功");
        });

        r.post("v1/website/login/wxQqLogin", req -> {
            JsonObject union = union(req.param("type"), req.param("openId"));
            if (union == null) {
                JsonObject vo = new JsonObject();
                vo.addProperty("bindPhone", false);
                vo.addProperty("nickName", req.param("nickName"));
                return ok(vo);
            }
            JsonObject u = find("p7Users", "userId", union.get("userId").getAsString());
            if (u == null) return fail(410001, "该账号未注册");
            return login(u, false);
        });
        r.post("v1/website/login/unionBind", req -> unionBind(req, false));
        r.post("v1/website/login/changeUnionBind", req -> unionBind(req, true));
        r.post("v1/website/login/pcUnionBind", req -> personalBind(req, false));
        r.post("v1/website/login/personalUnionBind", req -> personalBind(req, true));
        r.get("v1/website/login/unionUnbind", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            JsonObject held = unionOf(req.param("type"), u);
            if (held == null) return fail(410038, "未绑定该账号");
            table("p7Unions").remove(held);
            return ok(true);
        });
        r.post("v1/website/user/personalCenter/modifyAvatar", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            u.addProperty("avatar", req.param("avatar"));
            return ok(true);
        });

        r.post("v1/website/agent/contact/recordList", req -> {
            JsonObject body = req.json();
            JsonObject query = body.has("query") && body.get("query").isJsonObject() ? body.getAsJsonObject("query") : new JsonObject();
            JsonObject pageInfo = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
            JsonObject u = session(req);
            String phone = u != null ? str(u, "userPhone") : (query.has("phone") && !query.get("phone").isJsonNull() ? query.get("phone").getAsString() : null);
            JsonObject binding = phone == null ? null : find("exclusiveBindings", "userPhone", phone);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : table("p7Contacts")) {
                JsonObject c = e.getAsJsonObject();
                if (phone == null || !phone.equals(str(c, "userPhone"))) continue;
                JsonObject row = c.deepCopy();
                row.addProperty("isExclusive", binding != null && binding.get("agentId").getAsString().equals(str(c, "propertyId")));
                rows.add(row);
            }
            rows.sort((a, b) -> String.valueOf(str(b, "time")).compareTo(String.valueOf(str(a, "time"))));
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            int pageNum = pageInfo.has("pageNum") ? pageInfo.get("pageNum").getAsInt() : 1;
            int pageSize = pageInfo.has("pageSize") ? pageInfo.get("pageSize").getAsInt() : 10;
            return ok(BackendStub.page(all, pageNum, pageSize));
        });
        r.post("v1/website/agent/exclusive/updateAgent", req -> {
            String userPhone = req.param("userPhone");
            JsonObject u = session(req);
            if (userPhone == null && u != null) userPhone = str(u, "userPhone");
            String agentId = req.param("agentId");
            if (userPhone == null || agentId == null) return fail(410012, "参数错误");
            // as bindExclusiveAgent: only an agent the stand-in knows can be bound
            if (find("agents", "agentId", agentId) == null) return fail(410001, "经纪人不存在");
            JsonObject binding = find("exclusiveBindings", "userPhone", userPhone);
            if (binding == null) {
                binding = new JsonObject();
                binding.addProperty("userPhone", userPhone);
                table("exclusiveBindings").add(binding);
            }
            binding.addProperty("agentId", Integer.parseInt(agentId));
            binding.addProperty("bindTime", System.currentTimeMillis());
            return ok(true);
        });
        r.get("v1/website/agent/exclusive/deleteAgent/{agentId}", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            JsonObject binding = find("exclusiveBindings", "userPhone", str(u, "userPhone"));
            if (binding == null || !binding.get("agentId").getAsString().equals(req.param("agentId"))) {
                return fail(410013, "不是您的专属经纪人");
            }
            table("exclusiveBindings").remove(binding);
            return ok(true);
        });
        // ---- my needs (MyNeedsActivity): the client codes are the user's needs (p7Needs); signed contracts in p7UserContracts
        r.post("v1/website/user/personalCenter/userNeedContractCheck", req -> {
            JsonObject need = need(req);
            if (need == null) return fail(410014, "无此需求");
            return ok(contract(req.json()) == null);
        });
        r.post("v1/website/user/personalCenter/userContractWritten", req -> {
            JsonObject dto = req.json();
            if (str(dto, "codeType") == null || str(dto, "houseCode") == null) return fail(410012, "参数错误");
            if ("客源".equals(str(dto, "codeType")) && need(req) == null) return fail(410014, "无此需求");
            JsonObject c = contract(dto);
            if (c == null) return ok("无");
            return ok(c.has("editable") && c.get("editable").getAsBoolean() ? "可修改" : str(c, "path"));
        });
        r.get("v1/website/house/second/headInfo/callRecordQuery/{agentId}", req -> {
            JsonObject u = session(req);
            if (u == null) return fail(410025, "请先登录");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : table("p7CallRecords")) {
                JsonObject c = e.getAsJsonObject();
                if (str(u, "userPhone").equals(str(c, "userPhone")) && req.param("agentId").equals(str(c, "agentId"))) rows.add(c);
            }
            rows.sort((a, b) -> Long.compare(b.get("callTime").getAsLong(), a.get("callTime").getAsLong()));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return ok(out);
        });
    }

    // ---- helpers ----

    private static JsonObject union(String type, String openId) {
        seed();
        for (JsonElement e : table("p7Unions")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(type).equals(str(o, "type")) && String.valueOf(openId).equals(str(o, "openId"))) return o;
        }
        return null;
    }

    /** unionBind / changeUnionBind: the phone's user (new when unknown) gets the third-party account and a session. */
    private static JsonObject unionBind(BackendStub.Request req, boolean replace) {
        String phone = req.param("phone");
        String type = req.param("type");
        String openId = req.param("openId");
        if (type == null || openId == null) return fail(410012, "参数错误");
        if (union(type, openId) != null) return fail(410035, "该账号已绑定手机号");
        JsonObject u = user(phone);
        JsonObject held = null;
        if (u != null) {
            for (JsonElement e : table("p7Unions")) {
                JsonObject o = e.getAsJsonObject();
                if (type.equals(str(o, "type")) && u.get("userId").getAsString().equals(str(o, "userId"))) held = o;
            }
        }
        if (held != null && !replace) return fail(410034, "该手机号已绑定其他账号");
        if (!useCode(phone, req.param("verifyCode"))) return fail(410010, "验证码错误");
        boolean isNew = u == null;
        if (isNew) u = newUser(phone, null);
        if (held != null) table("p7Unions").remove(held);
        JsonObject o = new JsonObject();
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("openId", openId);
        o.add("userId", u.get("userId"));
        table("p7Unions").add(o);
        return login(u, isNew);
    }

    /** pcUnionBind / personalUnionBind: the token's user gets the account (the DTO's eighth slot, newPhone). */
    private static JsonObject personalBind(BackendStub.Request req, boolean replace) {
        JsonObject u = session(req);
        if (u == null) return fail(410025, "请先登录");
        String type = req.param("type");
        String openId = req.param("newPhone");
        if (type == null || openId == null) return fail(410012, "参数错误");
        JsonObject holder = union(type, openId);
        if (holder != null && !replace && !u.get("userId").getAsString().equals(str(holder, "userId"))) {
            return fail(410034, "该账号已绑定其他手机号");
        }
        table("p7Unions").remove(holder);
        table("p7Unions").remove(unionOf(type, u));
        JsonObject o = new JsonObject();
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("openId", openId);
        o.add("userId", u.get("userId"));
        table("p7Unions").add(o);
        return ok(true);
    }

    /** The user's account of that type, or null. */
    private static JsonObject unionOf(String type, JsonObject u) {
        for (JsonElement e : table("p7Unions")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(type).equals(str(o, "type")) && u.get("userId").getAsString().equals(str(o, "userId"))) return o;
        }
        return null;
    }

    private static JsonObject issue(String phone, String purpose) {
        seed();
        if (phone == null || !phone.matches("1\\d{10}")) return fail(410014, "手机号格式错误");
        JsonArray codes = table("p7Codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (phone.equals(codes.get(i).getAsJsonObject().get("phone").getAsString())) codes.remove(i);
        }
        JsonObject c = new JsonObject();
        c.addProperty("phone", phone);
        c.addProperty("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
        c.addProperty("purpose", purpose);
        codes.add(c);
        return ok(true);
    }

    /** True (and the code used up) when code is the last one issued to phone. */
    private static boolean useCode(String phone, String code) {
        seed();
        JsonObject c = phone == null ? null : find("p7Codes", "phone", phone);
        if (c == null || code == null) return false;
        String expected = c.get("code").getAsString();
        String given = code.contains(".") ? code.substring(0, code.indexOf('.')) : code;
        if (!expected.equals(given)) return false;
        table("p7Codes").remove(c);
        return true;
    }

    private static JsonObject user(String phone) {
        seed();
        return phone == null ? null : find("p7Users", "userPhone", phone);
    }

    private static JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", 7000 + nextId("p7Users") + table("p7Users").size());
        u.addProperty("userPhone", phone);
        u.addProperty("password", password);
        u.addProperty("nickName", "用户" + phone.substring(7));
        u.add("avatar", com.google.gson.JsonNull.INSTANCE);
        table("p7Users").add(u);
        return u;
    }

    private static JsonObject login(JsonObject u, boolean newUser) {
        JsonObject t = new JsonObject();
        String token = UUID.randomUUID().toString();
        t.addProperty("token", token);
        t.add("userId", u.get("userId"));
        table("p7Tokens").add(t);
        JsonObject vo = new JsonObject();
        vo.addProperty("token", token);
        vo.addProperty("newUser", newUser);
        return ok(vo);
    }

    /** The user of the request's "token" header (the token login issued), or null. */
    public static JsonObject session(BackendStub.Request req) {
        seed();
        String token = req.header("token");
        JsonObject t = token == null ? null : find("p7Tokens", "token", token);
        return t == null ? null : find("p7Users", "userId", t.get("userId").getAsString());
    }

    /** The key of the records that belong to the request's user: the session user's id, "" without a session. */
    public static String owner(BackendStub.Request req) {
        JsonObject u = session(req);
        return u == null ? "" : u.get("userId").getAsString();
    }

    /** The session user's need whose clientCode the PropertyCheckGradeDTO names (houseCode), or null. */
    private static JsonObject need(BackendStub.Request req) {
        JsonObject u = session(req);
        String code = str(req.json(), "houseCode");
        if (u == null || code == null) return null;
        for (JsonElement e : table("p7Needs")) {
            JsonObject n = e.getAsJsonObject();
            if (code.equals(str(n, "clientCode")) && str(u, "userPhone").equals(str(n, "userPhone"))) return n;
        }
        return null;
    }

    /** The signed contract of a code (codeType, houseCode and, when sent, contractType), or null. */
    private static JsonObject contract(JsonObject dto) {
        for (JsonElement e : table("p7UserContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(str(dto, "houseCode")).equals(str(c, "houseCode"))
                    && String.valueOf(str(dto, "codeType")).equals(str(c, "codeType"))
                    && (str(dto, "contractType") == null || str(dto, "contractType").equals(str(c, "contractType")))) return c;
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** Copies the seed tables into the store the first time (and again after BackendStub.reset()). */
    public static void seed() {
        if (BackendStub.store().has("p7Users")) return;
        try (InputStream in = AccountRoutes.class.getResourceAsStream("/backend/seed-Account.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-Account.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k).deepCopy());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
