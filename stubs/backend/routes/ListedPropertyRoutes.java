/*
 * Backend stand-in for the property screen of a listed house. The houses users listed through an
 * entrust live in p8cListings (userId, eallId, houseCode, utype, community, score, hotScore, refreshNum, hot,
 * optimize, checks = the optimization items still open); the house itself is a listing of p23SecondHouses.
 *   POST v1/website/user/personalCenter/propertyCheckGrade   PropertyCheckGradeDTO{codeType,houseCode,contractType,utype}:
 *                                                            PropertyCheckGradeVO of the token user's listed house;
 *                                                            410025 without a session, 410041 for a house not theirs
 *   GET  v1/website/user/personalCenter/houseAgentList/{houseCode}  the agents (table agents) the owner of a listed house
 *                                                            can pick to sign the entrust contract, the house's maintainer
 *                                                            (p4aMaintainAgents) first; 410025 / 410041 as above
 *   GET  v1/website/user/personalCenter/clientMaintenance/{agentId}  NeedAgentVO for a need (客源) signed with the agent
 *                                                            maintaining it: that agent (table agents) and his phone; an
 *                                                            unknown agent gives an empty list and "暂无信息"
 *   GET  v1/website/user/personalCenter/propertyCheckResult/{houseCode}  PropertyResultVO of the token user's listed house:
 *                                                            its title flags (pledged, sealed, frozen, registered: 是/否,
 *                                                            "titleFlags" of p8cListings, all 否 when not recorded)
 *   POST v1/website/user/personalCenter/queryPropertyInfo     PropertyCheckGradeDTO{houseCode,contractType}: the contract
 *                                                            form stored for the house (p8cPropertyInfos); 410042 when none
 *   POST v1/website/user/personalCenter/propertyInfoSubmit    PropertyInfo: stored per house and contract type (replacing
 *                                                            the earlier one); the house's contract (p7UserContracts) is
 *                                                            written, still editable, and its path is the contractResult.
 *                                                            400 without the ID card's two sides, name, ID number, a known
 *                                                            agent or (for 房源) the certificate number. The code is the
 *                                                            token user's listed house, or for 客源 one of the user's needs
 *                                                            (p7Needs clientCode); 410041 otherwise. A 产权校验 submission
 *                                                            (no agent needed) answers the house's title flags instead
 *   POST v1/website/user/personalCenter/confirmHouse          ConfirmHouseDTO{houseId, source second / rent}: publishes the
 *                                                            token user's listing awaiting confirmation (toBeConfirmed,
 *                                                            which the head info sends as isToBeConfirmed); 410025 without a
 *                                                            session, 410041 for a house not theirs, 410043 when published
 *   POST v1/website/user/personalCenter/informManagerDing     ManagerDingDTO{houseCodeType, houseCode, agentPhone}: the
 *                                                            notice to the store manager is kept (p8cManagerNotices) with
 *                                                            the token user; 410025 without a session
 *   POST v1/website/third/erp/userCheckPrice                 UserCheckPriceDTO{houseCode, price} (the 房源底价确认提醒
 *                                                            message's actionValue): the token user's confirmation of the
 *                                                            reserve price of a listed house of theirs is kept
 *                                                            (p8cCheckPrices); 410025 / 410041 as above, 400 without a price
 * Seed: stubs/backend/seed-ListedProperty.json, copied into the store on first use (so BackendStub.reset() restores it).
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

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.table;

public final class ListedPropertyRoutes {

    private ListedPropertyRoutes() {}

    public static void register(BackendStub.Router r) {
        registerConfirm(r);
        r.post("v1/website/user/personalCenter/propertyCheckGrade", req -> {
            seed();
            AccountRoutes.seed();
            String token = req.header("token");
            JsonObject session = token == null ? null : find("p7Tokens", "token", token);
            if (session == null) return fail(410025, "请先登录");
            JsonObject house = find("p8cListings", "houseCode", req.param("houseCode"));
            if (house == null || !house.get("userId").getAsString().equals(session.get("userId").getAsString())) {
                return fail(410041, "不是您的房源");
            }
            JsonObject vo = new JsonObject();
            vo.add("hot", house.get("hot"));
            vo.add("refreshNum", house.get("refreshNum"));
            vo.add("score", house.get("score"));
            vo.add("hotScore", house.get("hotScore"));
            vo.add("optimize", house.get("optimize"));
            vo.add("baseInfoCheck", house.get("checks"));
            // the contract items of the house (签署协议 / 房源合同), as kept with the listing
            vo.add("houseServiceCheckResult", house.get("serviceCheck"));
            vo.add("contractCheck", house.get("contractCheck"));
            return ok(vo);
        });
        r.get("v1/website/user/personalCenter/houseAgentList/{houseCode}", req -> {
            JsonObject house = ownHouse(req);
            if (house == null) return fail(req.header("token") == null ? 410025 : 410041, "不是您的房源");
            JsonObject link = find("p4aMaintainAgents", "houseCode", req.param("houseCode"));
            JsonArray out = new JsonArray();
            for (JsonElement e : table("agents")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject vo = new JsonObject();
                vo.addProperty("agentId", a.get("agentId").getAsString());
                vo.add("agentName", a.get("agentName"));
                vo.add("description", a.get("storeName"));
                vo.add("avatar", a.get("agentAvatar"));
                if (link != null && link.get("agentId").getAsInt() == a.get("agentId").getAsInt()) {
                    JsonArray first = new JsonArray();
                    first.add(vo);
                    first.addAll(out);
                    out = first;
                } else {
                    out.add(vo);
                }
            }
            return ok(out);
        });
        r.get("v1/website/user/personalCenter/clientMaintenance/{agentId}", req -> {
            JsonObject agent = find("agents", "agentId", req.param("agentId"));
            JsonArray list = new JsonArray();
            if (agent != null) {
                JsonObject vo = new JsonObject();
                vo.addProperty("agentId", agent.get("agentId").getAsString());
                vo.add("agentName", agent.get("agentName"));
                vo.add("description", agent.get("storeName"));
                vo.add("avatar", agent.get("agentAvatar"));
                list.add(vo);
            }
            JsonObject out = new JsonObject();
            out.add("houseAgentResultVOList", list);
            out.addProperty("phone", agent == null ? "暂无信息" : agent.get("agentPhone").getAsString());
            return ok(out);
        });
        r.get("v1/website/user/personalCenter/propertyCheckResult/{houseCode}", req -> {
            JsonObject house = ownHouse(req);
            if (house == null) return fail(410041, "不是您的房源");
            JsonObject flags = house.has("titleFlags") ? house.getAsJsonObject("titleFlags") : new JsonObject();
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"isPledge", "isSealUp", "isFrozen", "isRegister"}) {
                vo.addProperty(k, flags.has(k) ? flags.get(k).getAsString() : "否");
            }
            return ok(vo);
        });
        r.post("v1/website/user/personalCenter/queryPropertyInfo", req -> {
            JsonObject house = ownHouse(req);
            if (house == null) return fail(410041, "不是您的房源");
            JsonObject info = propertyInfo(req.param("houseCode"), req.param("contractType"));
            return info == null ? fail(410042, "没有合同信息") : ok(info);
        });
        r.post("v1/website/user/personalCenter/propertyInfoSubmit", req -> {
            JsonObject house = ownHouse(req);
            if (house == null) return fail(410041, "不是您的房源");
            JsonObject info = req.json();
            JsonArray sides = info.has("idCardImg") && info.get("idCardImg").isJsonArray() ? info.getAsJsonArray("idCardImg") : new JsonArray();
            if (sides.size() < 2 || blank(info, "name") || blank(info, "idCard")) return fail(400, "请完善身份证信息");
            boolean titleCheck = "产权校验".equals(str(info, "infoType"));
            if (!titleCheck && (blank(info, "agentId") || find("agents", "agentId", info.get("agentId").getAsInt()) == null)) return fail(400, "请选择经纪人");
            if (!"客源".equals(str(info, "codeType")) && blank(info, "propertyNum")) return fail(400, "请填写产权证号");
            JsonObject old = propertyInfo(str(info, "houseCode"), str(info, "contractType"));
            if (old != null) table("p8cPropertyInfos").remove(old);
            table("p8cPropertyInfos").add(info);
            if (titleCheck) {
                JsonObject flags = house.has("titleFlags") ? house.getAsJsonObject("titleFlags") : new JsonObject();
                JsonObject result = new JsonObject();
                for (String k : new String[]{"isPledge", "isSealUp", "isFrozen", "isRegister"}) {
                    result.addProperty(k, flags.has(k) ? flags.get(k).getAsString() : "否");
                }
                JsonObject vo = new JsonObject();
                vo.add("propertyResultVO", result);
                return ok(vo);
            }
            JsonObject contract = null;
            for (JsonElement e : table("p7UserContracts")) {
                JsonObject c = e.getAsJsonObject();
                if (str(info, "houseCode").equals(str(c, "houseCode")) && String.valueOf(str(info, "contractType")).equals(str(c, "contractType"))) contract = c;
            }
            if (contract == null) {
                contract = new JsonObject();
                int id = nextId("p7UserContracts");
                contract.addProperty("id", id);
                contract.addProperty("houseCode", str(info, "houseCode"));
                contract.addProperty("codeType", str(info, "codeType"));
                contract.addProperty("contractType", str(info, "contractType"));
                contract.addProperty("path", "contract/" + id);
                table("p7UserContracts").add(contract);
            }
            contract.addProperty("editable", true);
            contract.add("agentId", info.get("agentId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("contractResult", str(contract, "path"));
            return ok(vo);
        });
    }

    private static void registerConfirm(BackendStub.Router r) {
        r.post("v1/website/user/personalCenter/confirmHouse", req -> {
            String owner = AccountRoutes.owner(req);
            if (owner.isEmpty()) return fail(410025, "请先登录");
            seed();
            JsonObject house = find("rent".equals(req.param("source")) ? "p23RentHouses" : "p23SecondHouses", "id", req.param("houseId"));
            JsonObject listing = house == null ? null : find("p8cListings", "houseCode", str(house, "houseCode"));
            if (listing == null || !owner.equals(str(listing, "userId"))) return fail(410041, "不是您的房源");
            if (!toBeConfirmed(owner, str(house, "houseCode"))) return fail(410043, "房源已发布");
            listing.addProperty("toBeConfirmed", false);
            return ok(true);
        });
        r.post("v1/website/user/personalCenter/informManagerDing", req -> {
            String owner = AccountRoutes.owner(req);
            if (owner.isEmpty()) return fail(410025, "请先登录");
            JsonObject notice = req.json().deepCopy();
            notice.addProperty("userId", owner);
            notice.addProperty("time", System.currentTimeMillis());
            table("p8cManagerNotices").add(notice);
            return ok(true);
        });
        r.post("v1/website/third/erp/userCheckPrice", req -> {
            String owner = AccountRoutes.owner(req);
            if (owner.isEmpty()) return fail(410025, "请先登录");
            seed();
            JsonObject listing = find("p8cListings", "houseCode", req.param("houseCode"));
            if (listing == null || !owner.equals(str(listing, "userId"))) return fail(410041, "不是您的房源");
            if (blank(req.json(), "price")) return fail(400, "缺少底价");
            JsonObject check = new JsonObject();
            check.addProperty("userId", owner);
            check.addProperty("houseCode", req.param("houseCode"));
            check.addProperty("price", req.param("price"));
            check.addProperty("time", System.currentTimeMillis());
            table("p8cCheckPrices").add(check);
            return ok(true);
        });
    }

    /** Whether the user's listing of the house awaits confirmation (the head info's isToBeConfirmed). */
    public static boolean toBeConfirmed(String owner, String houseCode) {
        seed();
        JsonObject listing = find("p8cListings", "houseCode", houseCode);
        return listing != null && owner.equals(str(listing, "userId")) && listing.has("toBeConfirmed") && listing.get("toBeConfirmed").getAsBoolean();
    }

    /** The token user's listed house named by the request's houseCode, or null. */
    private static JsonObject ownHouse(BackendStub.Request req) {
        seed();
        AccountRoutes.seed();
        String token = req.header("token");
        JsonObject session = token == null ? null : find("p7Tokens", "token", token);
        JsonObject house = session == null ? null : find("p8cListings", "houseCode", req.param("houseCode"));
        if (house != null && house.get("userId").getAsString().equals(session.get("userId").getAsString())) return house;
        JsonObject user = session == null ? null : find("p7Users", "userId", session.get("userId").getAsString());
        for (JsonElement e : table("p7Needs")) {
            JsonObject n = e.getAsJsonObject();
            if (user != null && "客源".equals(req.param("codeType")) && String.valueOf(req.param("houseCode")).equals(str(n, "clientCode"))
                    && str(user, "userPhone").equals(str(n, "userPhone"))) return n;
        }
        return null;
    }

    private static JsonObject propertyInfo(String houseCode, String contractType) {
        for (JsonElement e : table("p8cPropertyInfos")) {
            JsonObject i = e.getAsJsonObject();
            if (String.valueOf(houseCode).equals(str(i, "houseCode"))
                    && (contractType == null || contractType.equals(str(i, "contractType")))) return i;
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    private static boolean blank(JsonObject o, String field) {
        String v = str(o, field);
        return v == null || v.isEmpty();
    }

    /** Copies the seed tables into the store when they are not there yet (first use, or after reset()). */
    private static void seed() {
        if (BackendStub.store().has("p8cListings")) return;
        try (InputStream in = ListedPropertyRoutes.class.getResourceAsStream("/backend/seed-ListedProperty.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-ListedProperty.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k).deepCopy());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
