/*
 * Backend stand-in, part P8c (the property screen of a listed house, job 49). The houses users listed through an
 * entrust live in p8cListings (userId, eallId, houseCode, utype, community, score, hotScore, refreshNum, hot,
 * optimize, checks = the optimization items still open); the house itself is a listing of p23SecondHouses.
 *   POST v1/website/user/personalCenter/propertyCheckGrade   PropertyCheckGradeDTO{codeType,houseCode,contractType,utype}:
 *                                                            PropertyCheckGradeVO of the token user's listed house;
 *                                                            410025 without a session, 410041 for a house not theirs
 * Seed: stubs/backend/seed-P8c.json, copied into the store on first use (so BackendStub.reset() restores it).
 */
package backend.routes;

import backend.BackendStub;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import static backend.BackendStub.fail;
import static backend.BackendStub.find;
import static backend.BackendStub.ok;

public final class P8cRoutes {

    private P8cRoutes() {}

    public static void register(BackendStub.Router r) {
        r.post("v1/website/user/personalCenter/propertyCheckGrade", req -> {
            seed();
            P7Routes.seed();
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
            return ok(vo);
        });
    }

    /** Copies the P8c seed tables into the store when they are not there yet (first use, or after reset()). */
    private static void seed() {
        if (BackendStub.store().has("p8cListings")) return;
        try (InputStream in = P8cRoutes.class.getResourceAsStream("/backend/seed-P8c.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed-P8c.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k).deepCopy());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
