/*
 * Backend stand-in for contracts, the identity check, the account, my deals and the loan sheet:
 *   GET  v1/website/third/contract/checkDevice                   VerifyIdentityVO: result = this device passed the check
 *   GET  v1/website/third/contract/getIdentity                   IdentityVO of the user (name, idCard, contract page, token)
 *                                                                The identity is the token user's row of p8bIdentity (userId);
 *                                                                a user without one answers as empty (no name, no ID card)
 *   GET  v1/website/third/contract/identityAuthentication/{idCard}  the code is the last six characters of the stored ID
 *                                                                card (X in either case); a match marks the device checked.
 *                                                                410020 when no identity is on record; result false for a wrong code
 *   GET  v1/website/third/contract/clearIdentity                 drops the stored identity and the device check; true
 *   GET  v1/website/third/contract/statement                     the address of the identity statement page
 *   POST v1/website/third/finance/pageUrl                        PageUrlDTO{function,phone,..}: the pay (1) or account (2)
 *                                                                page and a token for the phone; 400 without a phone
 *   GET  v1/website/third/finance/loanPageUrl                    the loan application page
 *   GET  v1/website/third/finance/applyForLoan                   the loan districts and their banks (p8bLoanDistricts)
 *   POST v1/website/third/finance/applyLoanSubmit                ApplyLoanSubmitDTO{houseCode,dealCode,code}: stored in
 *                                                                p8bLoanApplies, answers the loan page; 400 for an unknown
 *                                                                bank code or a deal not in the list
 *   GET  v1/website/user/personalCenter/myTradeList/{page}/{size}  the token user's deals (p8bDeals of its userId), newest
 *                                                                first, paged
 *   GET  v1/website/user/personalCenter/queryOwnerImageList/{houseId}  the pictures of house {houseId} (a house code)
 *   PUT  v1/website/user/personalCenter/modifyImages              ModifyImagesDTO: new pictures (no id) are stored, isDelete
 *                                                                ones dropped, the rest updated (cover, room); 400 without a
 *                                                                house code or with more than 15 pictures
 * Seed: stubs/backend/seed-ContractFinance.json, copied into the store on first use (so BackendStub.reset() restores it).
 */
package backend.routes;

import backend.BackendStub;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendStub.fail;
import static backend.BackendStub.nextId;
import static backend.BackendStub.ok;
import static backend.BackendStub.page;
import static backend.BackendStub.table;

public final class ContractFinanceRoutes {

    private static final String CONTRACT = "v1/website/third/contract/";
    private static final String FINANCE = "v1/website/third/finance/";
    /** Address of the contract platform (string contract_url); page paths are relative to it. */
    static final String CONTRACT_PAGE = "/contract/myContract";
    static final String FINANCE_HOST = "https://finance.tangshan.example";
    /** Pictures a listed house may have (AddPictureActivity.maxCount). */
    static final int MAX_IMAGES = 15;

    private ContractFinanceRoutes() {}

    public static void register(BackendStub.Router r) {
        r.get(CONTRACT + "checkDevice", req -> ok(verify(req, identity(req).get("deviceVerified").getAsBoolean())));
        r.get(CONTRACT + "getIdentity", req -> {
            JsonObject id = identity(req);
            JsonObject vo = new JsonObject();
            vo.add("name", id.get("name"));
            vo.add("idCard", id.get("idCard"));
            vo.addProperty("url", CONTRACT_PAGE);
            vo.addProperty("accessToken", token(req));
            return ok(vo);
        });
        r.get(CONTRACT + "identityAuthentication/{idCard}", req -> {
            JsonObject id = identity(req);
            String card = id.get("idCard").getAsString();
            if (card.isEmpty()) return fail(410020, "未查询到实名信息");
            String code = req.param("idCard");
            boolean match = code != null && card.length() >= 6
                    && card.substring(card.length() - 6).equalsIgnoreCase(code);
            if (match) id.addProperty("deviceVerified", true);
            return ok(verify(req, match));
        });
        r.get(CONTRACT + "clearIdentity", req -> {
            JsonObject id = identity(req);
            id.addProperty("name", "");
            id.addProperty("idCard", "");
            id.addProperty("deviceVerified", false);
            return ok(true);
        });
        r.get(CONTRACT + "statement", req -> ok(FINANCE_HOST + "/contract/statement.html"));
        r.post(FINANCE + "pageUrl", req -> {
            JsonObject dto = req.json();
            String phone = dto.has("phone") && !dto.get("phone").isJsonNull() ? dto.get("phone").getAsString() : "";
            if (phone.isEmpty()) return fail(400, "手机号不能为空");
            int function = dto.has("function") ? dto.get("function").getAsInt() : 1;
            JsonObject vo = new JsonObject();
            vo.addProperty("url", FINANCE_HOST + (function == 2 ? "/account" : "/pay"));
            vo.addProperty("accessToken", "finance-" + phone);
            vo.addProperty("result", true);
            return ok(vo);
        });
        r.get(FINANCE + "loanPageUrl", req -> ok(new JsonPrimitive(FINANCE_HOST + "/loan")));
        r.get(FINANCE + "applyForLoan", req -> ok(seeded("p8bLoanDistricts")));
        r.post(FINANCE + "applyLoanSubmit", req -> {
            JsonObject dto = req.json();
            String code = str(dto, "code"), dealCode = str(dto, "dealCode");
            String bank = null;
            for (JsonElement d : seeded("p8bLoanDistricts")) {
                for (JsonElement c : d.getAsJsonObject().getAsJsonArray("children")) {
                    if (c.getAsJsonObject().get("code").getAsString().equals(code)) bank = c.getAsJsonObject().get("name").getAsString();
                }
            }
            if (bank == null) return fail(400, "请选择办贷银行");
            if (BackendStub.find("p8bDeals", "dealCode", dealCode) == null) return fail(400, "交易不存在");
            JsonObject apply = new JsonObject();
            int id = nextId("p8bLoanApplies");
            apply.addProperty("id", id);
            apply.addProperty("houseCode", str(dto, "houseCode"));
            apply.addProperty("dealCode", dealCode);
            apply.addProperty("code", code);
            apply.addProperty("bank", bank);
            table("p8bLoanApplies").add(apply);
            return ok(FINANCE_HOST + "/loan?applyId=" + id + "&code=" + code);
        });
        r.get("v1/website/user/personalCenter/queryOwnerImageList/{houseId}", req -> {
            String house = req.param("houseId");
            JsonArray out = new JsonArray();
            for (JsonElement e : seeded("p8bOwnerImages")) {
                if (e.getAsJsonObject().get("houseCode").getAsString().equals(house)) out.add(e);
            }
            return ok(out);
        });
        r.put("v1/website/user/personalCenter/modifyImages", req -> {
            JsonObject dto = req.json();
            String house = str(dto, "houseCode");
            if (house.isEmpty()) return fail(400, "房源编号不能为空");
            JsonArray list = dto.has("ownerImageDTOList") && dto.get("ownerImageDTOList").isJsonArray()
                    ? dto.getAsJsonArray("ownerImageDTOList") : new JsonArray();
            JsonArray images = seeded("p8bOwnerImages");
            int kept = 0;
            for (JsonElement e : list) if (!e.getAsJsonObject().get("isDelete").getAsBoolean()) kept++;
            if (kept > MAX_IMAGES) return fail(400, "最多上传" + MAX_IMAGES + "张图片");
            for (JsonElement e : list) {
                JsonObject bean = e.getAsJsonObject();
                JsonObject stored = bean.has("id") && !bean.get("id").isJsonNull()
                        ? BackendStub.find("p8bOwnerImages", "id", bean.get("id").getAsInt()) : null;
                if (bean.get("isDelete").getAsBoolean()) {
                    if (stored != null) images.remove(stored);
                    continue;
                }
                if (stored == null) {
                    stored = new JsonObject();
                    stored.addProperty("id", nextId("p8bOwnerImages"));
                    stored.addProperty("houseCode", house);
                    stored.addProperty("isDelete", false);
                    images.add(stored);
                }
                stored.add("url", bean.get("url"));
                stored.add("urlName", bean.get("urlName"));
                stored.add("setCover", bean.get("setCover"));
            }
            return ok(null);
        });
        r.get("v1/website/user/personalCenter/myTradeList/{page}/{size}", req -> {
            List<JsonObject> deals = new ArrayList<>();
            String owner = AccountRoutes.owner(req);
            for (JsonElement e : seeded("p8bDeals")) if (owner.equals(str(e.getAsJsonObject(), "userId"))) deals.add(e.getAsJsonObject());
            deals.sort((a, b) -> b.get("completeDate").getAsString().compareTo(a.get("completeDate").getAsString()));
            JsonArray all = new JsonArray();
            deals.forEach(all::add);
            return ok(page(all, req.intParam("page", 1), req.intParam("size", 10)));
        });
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** The contract platform's token of the request's user (its id and ID card). */
    private static String token(BackendStub.Request req) {
        return "contract-" + (AccountRoutes.owner(req) + ":" + identity(req).get("idCard").getAsString()).hashCode();
    }

    private static JsonObject verify(BackendStub.Request req, boolean result) {
        JsonObject vo = new JsonObject();
        vo.addProperty("url", CONTRACT_PAGE);
        vo.addProperty("accessToken", token(req));
        vo.addProperty("result", result);
        return vo;
    }

    /** The identity of the request's user (AccountRoutes.owner); an empty, unstored one when the user has none. */
    private static JsonObject identity(BackendStub.Request req) {
        String owner = AccountRoutes.owner(req);
        for (JsonElement e : seeded("p8bIdentity")) {
            if (!owner.isEmpty() && owner.equals(str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("name", "");
        none.addProperty("idCard", "");
        none.addProperty("deviceVerified", false);
        return none;
    }

    private static JsonArray seeded(String name) {
        seed();
        return table(name);
    }

    /** Copies the seed tables into the store when they are not there yet (first use, or after reset()). */
    public static void seed() {
        if (!BackendStub.store().has("p8bSeeded")) {
            try (InputStream in = ContractFinanceRoutes.class.getResourceAsStream("/backend/seed-ContractFinance.json")) {
                if (in == null) throw new IllegalStateException("resource /backend/seed-ContractFinance.json not found");
                JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
                BackendStub.store().addProperty("p8bSeeded", true);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
