/*
 * Declares the Retrofit endpoints for the user's personal center: profile, attention and viewing
 * counts, owner-recommend submissions, image and price edits, house lists, coupons, sign-in
 * status, update checks and house-card info. Most calls take no key, so the user they concern is
 * whoever the client's requests represent. Each reply arrives as an RxJava Observable of ResultVO.
 */
package app.api;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.CheckUpdateDTO;
import com.dalmevio.tangshan.model.dto.MineApplyDTO;
import com.dalmevio.tangshan.model.dto.ModifyImagesDTO;
import com.dalmevio.tangshan.model.dto.ModifyPriceDTO;
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO;
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO;
import com.dalmevio.tangshan.model.vo.CouponVoItem;
import com.dalmevio.tangshan.model.vo.MineApplyVO;
import com.dalmevio.tangshan.model.vo.MineHouseListVO;
import com.dalmevio.tangshan.model.vo.QueryOrderListVO;
import com.dalmevio.tangshan.model.vo.UserVo;
import com.dalmevio.tangshan.model.vo.mine.integral.DailyAttendanceVO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserCenterApi {

    /**
     * Uses PUT, unlike the other writes here. The body carries OwnerImageDTOListBean entries, the
     * type getOwnerImageList returns, so a fetched list can be edited and sent back.
     */
    @PUT("v1/website/user/personalCenter/modifyImages")
    Observable<ResultVO> modifyImages(@Body ModifyImagesDTO modifyImagesDTO);

    @POST("v1/website/user/personalCenter/ownerRecommendsSchedule")
    Observable<ResultVO<List<MineApplyVO>>> getOwnerRecommendsSchedule(@Body MineApplyDTO mineApplyDTO);

    @GET("v1/website/login/loginUserInfo")
    Observable<ResultVO<UserVo>> getLoginUserInfo();

    /**
     * The count arrives as a Double payload, as it does for getLookTrackTotalNum, so showing a
     * whole number needs a conversion.
     */
    @GET("v1/website/user/personalCenter/attentionTotalNum")
    Observable<ResultVO<Double>> getAttentionTotalNum();

    @POST("v1/website/visit/order/queryOrderList")
    Observable<ResultVO<QueryOrderListVO>> queryOrderList(@Body QueryOrderListDTO queryOrderListDTO);

    @POST("v1/website/user/personalCenter/ownerRecommends")
    Observable<ResultVO> saveOwnerRecommends(@Body OwnerRecommendDTO ownerRecommendDTO);

    @GET("v1/website/user/personalCenter/queryOwnerImageList/{houseId}")
    Observable<ResultVO<List<ModifyImagesDTO.OwnerImageDTOListBean>>> getOwnerImageList(@Path("houseId") String houseId);


    /**
     * An Integer count with no parameters, unlike the Double counts nearby.
     */
    @GET("v1/website/house/second/headInfo/relationshipRecordNum")
    Observable<ResultVO<Integer>> getRelationshipRecordNum();

    @GET("v1/website/user/personalCenter/lookTrackTotalNum")
    Observable<ResultVO<Double>> getLookTrackTotalNum();

    @POST("v1/website/user/personalCenter/appWaitingLook")
    Observable<ResultVO<PageResultVO>> getWaitingLookList(@Body QueryPageDTO queryPageDTO);

    @GET("v1/website/app/integralMall/registerQuery")
    Observable<ResultVO<DailyAttendanceVO>> getRegisterQuery();


    /**
     * No paging arguments are sent, yet the reply is a PageResultVO around the list, so the page
     * bounds come from the server.
     */
    @GET("v1/website/user/personalCenter/myHouseListNew")
    Observable<ResultVO<PageResultVO<List<MineHouseListVO>>>> getMyHouseList();

    /**
     * code is a primitive int, so it can never be null and is written as decimal text; 7 gives
     * .../couponGroupQuery/7.
     */
    @GET("v1/website/newHouse/coupon/couponGroupQuery/{code}")
    Observable<ResultVO<List<CouponVoItem>>> getCouponGroup(@Path("code") int code);

    @POST("v1/website/user/personalCenter/modifyPrice")
    Observable<ResultVO> modifyPrice(@Body ModifyPriceDTO modifyPriceDTO);

    /**
     * The update check is a POST, so the CheckUpdateDTO fields travel in the body and the result
     * returns as a CheckUpdateVO.
     */
    @POST("v1/website/user/upgrade/warning")
    Observable<ResultVO<CheckUpdateVO>> checkUpdate(@Body CheckUpdateDTO checkUpdateDTO);

    @GET("v1/website/user/entrust/clientHouseCardInfo")
    Observable<ResultVO<ClientHouseCardInfoVO>> getClientHouseCardInfo();
}
