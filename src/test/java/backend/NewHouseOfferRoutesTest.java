/*
 * Reads the stub's new-house detail, coupon and price-offer routes and parses each result with
 * Gson into the app's own VO classes, so a field the models read but a route leaves out shows as
 * null or a failed assertion. The store is started and reset once for the class, not per test, so
 * both tests share it. The coupon steps depend on no coupon having been received for that project
 * before. call fails the test on any status other than 1000 and puts the whole response in the
 * message.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalmevio.tangshan.model.vo.OfferPriceInfoVO;
import com.dalmevio.tangshan.model.vo.PriceOfferDictVO;
import com.dalmevio.tangshan.model.vo.QueryLinkAgentVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stand-in's new-house detail and offer routes answer in the shapes the app's models read (new-house detail
 * with unit types and coupons, make an offer).
 */
public class NewHouseOfferRoutesTest {

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * Reset runs only here; rows the tests add, such as a received coupon or an offer, stay for
     * the rest of the class.
     */
    @BeforeClass
    public static void start() {
        BackendStub.start();
        BackendStub.reset();
    }

    private JsonObject call(String path, String jsonBody) throws Exception {
        Request.Builder b = new Request.Builder().url(System.getProperty("backend.url") + path);
        if (jsonBody != null) b.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonBody));
        try (Response r = client.newCall(b.build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(String.valueOf(o), 1000, o.get("statusCode").getAsInt());
            return o;
        }
    }

    @Test
    public void newHouseProjectDetailUnitTypesAndCoupon() throws Exception {
        NewHouseTopInformationResultVO top = gson.fromJson(call("v1/website/new/house/houseTop/3000", null).get("result"),
                NewHouseTopInformationResultVO.class);
        assertEquals("凤凰城·悦府", top.getTitle());
        assertNotNull(top.getLatitude());
        // Before any coupon is received, the project reports none.
        assertEquals(Boolean.FALSE, top.hasCoupon);

        NewHousePropertyDetailsResultVO details = gson.fromJson(
                call("v1/website/new/house/propertyDetails/3000", null).get("result"), NewHousePropertyDetailsResultVO.class);
        assertEquals("3000", details.houseId);

        PropertyNewsResultVO news = gson.fromJson(call("v1/website/new/house/propertyNews/3000", null).get("result"),
                PropertyNewsResultVO.class);
        assertNotNull(news.preferential);

        MainHouseTypeListVO types = gson.fromJson(call("v1/website/new/house/getMainHouseTypeImage/3000", null).get("result"),
                MainHouseTypeListVO.class);
        assertEquals(2, types.mainHouseType.size());
        assertEquals(Integer.valueOf(3), types.allSize);
        assertEquals(2, types.mainHouseType.get(0).roomList.size());

        RecommendAgentResultVO[] agents = gson.fromJson(
                call("v1/website/agent/info/projectAgentRecommend/3000", null).get("result"), RecommendAgentResultVO[].class);
        assertTrue(agents.length > 0);

        // CouponDto{couponId: coupon type, houseId: event id}
        assertEquals("当前礼券领取成功", call("v1/website/newHouse/coupon/receiveCoupon", "{\"couponId\":1,\"houseId\":1}")
                .get("result").getAsString());
        // A second receive of the same coupon answers with the already-received text instead of
        // storing a second one.
        assertEquals("当前礼券已领取", call("v1/website/newHouse/coupon/receiveCoupon", "{\"couponId\":1,\"houseId\":1}")
                .get("result").getAsString());
        top = gson.fromJson(call("v1/website/new/house/houseTop/3000", null).get("result"), NewHouseTopInformationResultVO.class);
        // houseTop reads the received coupon back, so the flag goes from FALSE to TRUE.
        assertEquals(Boolean.TRUE, top.hasCoupon);
    }

    @Test
    public void anOfferIsStoredAndReadBackWithTheDictionaryTexts() throws Exception {
        PriceOfferDictVO[] dict = gson.fromJson(call("v1/website/app/price/priceOfferDict", null).get("result"),
                PriceOfferDictVO[].class);
        // The two dictionary entries supply the texts the offer is read back with below.
        assertEquals(2, dict.length);
        // The offer is stored with the codes 12 and 21; the info read back gives them as the texts
        // 商贷 and 已就位, so the route turns codes into dictionary texts.
        call("v1/website/app/price/addOfferPrice",
                "{\"houseCode\":\"S1000\",\"houseId\":\"1000\",\"offerPrice\":\"130\",\"payment\":\"12\",\"moneyReady\":\"21\"}");
        OfferPriceInfoVO info = gson.fromJson(call("v1/website/app/price/offerPriceInfo/S1000", null).get("result"),
                OfferPriceInfoVO.class);
        assertEquals("130", info.getOfferPrice());
        assertEquals("商贷", info.getPayment());
        assertEquals("已就位", info.getMoneyReady());
        // Only this one offer has been made for S1000 in the class, so the list holds one entry.
        assertEquals(1, info.getOfferPriceInfoList().size());
        // The linked agent is looked up by the house id 1000, not the house code S1000.
        QueryLinkAgentVO agent = gson.fromJson(call("v1/website/agent/info/queryLinkAgent/1000", null).get("result"),
                QueryLinkAgentVO.class);
        assertNotNull(agent.getUserId());
    }
}
