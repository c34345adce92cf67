/*
 * Declares the Retrofit HTTP endpoints behind the house, community, new-project and deal detail
 * screens, plus attention, contrast, coupon, commute and price-remind actions. Retrofit builds the
 * implementation from the annotations. Each relative path is resolved against the client's base
 * URL, @Path arguments fill the {…} segments, and @Body objects go through the registered
 * converter. Every reply is unwrapped into a ResultVO whose type argument gives the payload shape.
 * Results come back as RxJava Observables, so nothing is sent until a caller subscribes. The
 * interface holds no state, and several endpoints are reachable under two method names.
 */
package app.api;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO;
import com.dalmevio.tangshan.model.dto.AttentionDTO;
import com.dalmevio.tangshan.model.dto.CouponDto;
import com.dalmevio.tangshan.model.dto.HouseCommunityInfoDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.TrueOrFalseDTO;
import com.dalmevio.tangshan.model.dto.VisityDTO;
import com.dalmevio.tangshan.model.dto.commute.CommuteDistanceDTO;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;
import com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO;
import com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.BasicInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDealRecordResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDetailInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealBaseInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealHeadResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealReviewResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseFitmentVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.dalmevio.tangshan.model.vo.house_detail.ImageInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewMediaInfo;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;
import com.dalmevio.tangshan.model.vo.house_detail.VisitRecordResultVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Has no code of its own; Retrofit.create produces a proxy for it. An RxJava 2 call adapter must
 * be registered on that Retrofit instance, or invoking any method here throws instead of returning
 * an Observable.
 */
public interface HouseDetailApi {

    /**
     * The community id is written into the path via toString, so 42 gives
     * .../communityDetailInfo/42; Retrofit rejects a null path value with IllegalArgumentException
     * instead of sending a request.
     */
    @GET("v1/website/community/details/communityDetailInfo/{communityId}")
    Observable<ResultVO<CommunityDetailInfoResultVO>> getCommunityDetailInfo(@Path("communityId") Integer communityId);

    /**
     * The id is a String, so it is URL-encoded as one path segment; a '/' or '%' inside it is
     * escaped rather than changing the path structure.
     */
    @GET("v1/website/agent/info/contactsAgentProject/{id}")
    Observable<ResultVO<MaintainAgentResultVO>> getContactsAgentProject(@Path("id") String id);

    /**
     * Reply payload is PropertyNewsResultVO, the same type getCommunityPropertyNews returns
     * through the community and house-code route.
     */
    @GET("v1/website/new/house/propertyNews/{newHouseId}")
    Observable<ResultVO<PropertyNewsResultVO>> getNewHousePropertyNews(@Path("newHouseId") String newHouseId);

    /**
     * Path values are placed by name, so the template order, not the argument order, fixes where
     * each value lands; neither value may be null.
     */
    @GET("v1/website/housing/stock/housingStock/{communityId}/{houseCode}")
    Observable<ResultVO<AllHouseResultVO>> getHousingStock(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * Payload is a List of RecommendAgentResultVO keyed by house code; the community- and
     * project-scoped variants return the same element type.
     */
    @GET("v1/website/agent/info/agentRecommend/{houseCode}")
    Observable<ResultVO<List<RecommendAgentResultVO>>> getAgentRecommend(@Path("houseCode") String houseCode);


    /**
     * Header data for a resale listing; getRentHouseTopList and getFirstHandHeadInfo also return
     * HeadInfoResultVO, so one model type carries all three headers.
     */
    @GET("v1/website/app/secondHouse/headInfo/{houseCode}")
    Observable<ResultVO<HeadInfoResultVO>> getSecondHouseHeadInfo(@Path("houseCode") String houseCode);

    /**
     * The new-project header is keyed by a String project id, unlike the Integer ids used by the
     * community endpoints.
     */
    @GET("v1/website/new/house/houseTop/{newHouseId}")
    Observable<ResultVO<NewHouseTopInformationResultVO>> getNewHouseTopInfo(@Path("newHouseId") String newHouseId);

    /**
     * Media for an id with no listing-type segment; the /new, /rent and /second variants add a
     * type segment to this same base path.
     */
    @GET("v1/website/multimedia/houseMediaQuery/{id}")
    Observable<ResultVO<HouseMediaInfo>> getHouseMediaInfo(@Path("id")String id);

    /**
     * Adds a brand id after the project id, so a brandId of 3 appears literally as .../new/{id}/3;
     * a null brandId is rejected like any other path value.
     */
    @GET("v1/website/multimedia/houseMediaQuery/new/{id}/{brandId}")
    Observable<ResultVO<NewMediaInfo>> getNewMediaInfo(@Path("id")String id,@Path("brandId")Integer brandId);


    /**
     * Rent listings in the same community, keyed only by the community; the two-segment route
     * further down also takes a houseCode.
     */
    @GET("v1/website/house/recommend/sameCommunityRentInfo/{communityId}")
    Observable<ResultVO<RecommendRentHouseResultVO>> getSameCommunityRentInfo(@Path("communityId") Integer communityId);

    /**
     * Answers with a bare Integer payload rather than a boolean, so any yes or no reading depends
     * on values the server chooses.
     */
    @GET("v1/website/visit/order/orderCheckExist/{houseId}")
    Observable<ResultVO<Integer>> checkOrderExists(@Path("houseId") Integer houseId);

    /**
     * Fitment list served from the rentHouse route and keyed only by house code.
     */
    @GET("v1/website/app/rentHouse/houseFitment/{houseCode}")
    Observable<ResultVO<List<HouseFitmentVO>>> getHouseFitment(@Path("houseCode")String houseCode);

    /**
     * POST whose whole RecommendCommunityVO is serialized by the registered converter as the
     * request body, so a VO type acts as the request object here.
     */
    @POST("v1/website/community/details/recommendCommunit")
    Observable<ResultVO<List<HomeCommunityVO>>> recommendCommunities(@Body RecommendCommunityVO vo);

    /**
     * Deal pages use a String dealId; getDealBaseInfo and getDealReview take the same key, so one
     * id drives all three deal sections.
     */
    @GET("v1/website/house/dealDetail/headInfo/{dealId}")
    Observable<ResultVO<DealHeadResultVO>> getDealHeadInfo(@Path("dealId") String dealId);

    /**
     * Body is the ArrayList of strings itself, serialized as an array; the raw ResultVO has no
     * payload type, so any data field arrives untyped.
     */
    @POST("v1/website/user/contrast/addContrastHouse")
    Observable<ResultVO> addContrastHouses(@Body ArrayList<String> list);

    /**
     * Commute distance for the detail page is computed from the CommuteDistanceDTO sent in the
     * body, not from URL values.
     */
    @POST("v1/website/app/userCommuting/detailPageCommuting")
    Observable<ResultVO<CommuteDistanceVO>> getDetailPageCommuting(@Body CommuteDistanceDTO commuteDistanceDTO);


    /**
     * The basic-information block is fetched apart from the header, so each section loads through
     * its own subscription.
     */
    @GET("v1/website/house/second/basicinformation/{houseCode}")
    Observable<ResultVO<BasicInformationResultVO>> getSecondBasicInformation(@Path("houseCode") String houseCode);


    /**
     * Needs both community and house code on the housing-stock route, while
     * getNewHousePropertyDetailsById gets the same result type from a project id alone.
     */
    @GET("v1/website/housing/stockDetails/propertyDetails/{communityId}/{houseCode}")
    Observable<ResultVO<NewHousePropertyDetailsResultVO>> getNewHousePropertyDetails(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * Being a POST, the inputs held in TrueOrFalseDTO travel in the body rather than the URL; the
     * answer comes back as a TrueOrFalseVO.
     */
    @POST("v1/website/house/second/isTrueOrFalse")
    Observable<ResultVO<TrueOrFalseVO>> checkTrueOrFalse(@Body TrueOrFalseDTO vo);

    /**
     * Returns the header-level CommunityInfoResultVO, distinct from the
     * CommunityDetailInfoResultVO that getCommunityDetailInfo fetches.
     */
    @GET("v1/website/community/details/communityTopInfo/{communityId}")
    Observable<ResultVO<CommunityInfoResultVO>> getCommunityTopInfo(@Path("communityId") Integer communityId);

    /**
     * Rent media returns HouseMediaInfo, the same type as the resale and untyped media routes,
     * while the /new routes return NewMediaInfo.
     */
    @GET("v1/website/multimedia/houseMediaQuery/rent/{id}/{brandId}")
    Observable<ResultVO<HouseMediaInfo>> getRentHouseMediaInfo(@Path("id") String id, @Path("brandId") Integer brandId);

    /**
     * The reply is an untyped ResultVO, so the outcome is read from the wrapper alone and no
     * record comes back.
     */
    @POST("v1/website/house/second/headInfo/relationshipRecordSave")
    Observable<ResultVO> saveRelationshipRecord(@Body RelationshipDTO relationshipDTO);

    /**
     * Returns a List of HouseDetailImageVO for one id; getHouseImageInfo uses a different route
     * and returns ImageInfoResultVO instead.
     */
    @GET("v1/website/house/image/origAndCrop/{id}")
    Observable<ResultVO<List<HouseDetailImageVO>>> getOrigAndCropImages(@Path("id") String id);

    /**
     * Posts a CouponDto to the receiveCoupon route; the untyped reply returns no coupon model.
     */
    @POST("v1/website/newHouse/coupon/receiveCoupon")
    Observable<ResultVO> receiveCoupon(@Body CouponDto couponDto);

    /**
     * Project-level property details keyed only by the new-house id.
     */
    @GET("v1/website/new/house/propertyDetails/{newHouseId}")
    Observable<ResultVO<NewHousePropertyDetailsResultVO>> getNewHousePropertyDetailsById(@Path("newHouseId")String newHouseId);

    /**
     * Omits the brand segment, so it hits a shorter path than getNewMediaInfo and the server
     * receives no brand id.
     */
    @GET("v1/website/multimedia/houseMediaQuery/new/{id}")
    Observable<ResultVO<NewMediaInfo>> getNewMediaInfoById(@Path("id") String id);

    /**
     * Single agent lookup; it returns the same MaintainAgentResultVO as getContactsAgentProject
     * and getMaintainAgent, so one view model fits all three.
     */
    @GET("v1/website/agent/info/agent/{agentId}")
    Observable<ResultVO<MaintainAgentResultVO>> getAgentInfo(@Path("agentId")String agentId);

    /**
     * Base information for a deal, sharing the String dealId key with the head and review routes.
     */
    @GET("v1/website/house/dealDetail/baseInfo/{dealId}")
    Observable<ResultVO<DealBaseInfoResultVO>> getDealBaseInfo(@Path("dealId")String dealId);

    /**
     * The offer count comes back as CountSubmitOfferVO, a type from the messaging UI package,
     * keyed by house code.
     */
    @GET("v1/website/app/price/countSubmitOffer/{houseCode}")
    Observable<ResultVO<CountSubmitOfferVO>> getSubmitOfferCount(@Path("houseCode") String houseCode);

    /**
     * Rent listing header; it returns HeadInfoResultVO like the resale header but comes from the
     * rentHouse houseTopList route.
     */
    @GET("v1/website/app/rentHouse/houseTopList/{houseCode}")
    Observable<ResultVO<HeadInfoResultVO>> getRentHouseTopList(@Path("houseCode") String houseCode);

    /**
     * Takes the same AttentionDTO as saveAttention, so a caller can reuse one DTO to switch the
     * attention state back and forth.
     */
    @POST("v1/website/user/personalCenter/attentionDel")
    Observable<ResultVO> deleteAttention(@Body AttentionDTO attentionDTO);

    /**
     * utype is a primitive boolean, so it can never be null and is written as the text true or
     * false in the last segment, as in .../maintainAgent/A1/true.
     */
    @GET("v1/website/agent/info/maintainAgent/{houseCode}/{utype}")
    Observable<ResultVO<MaintainAgentResultVO>> getMaintainAgent(@Path("houseCode") String houseCode,
                                                         @Path("utype") boolean utype);

    /**
     * Posts an AddHouseCardDTO to the entrust route family that
     * UserCenterApi.getClientHouseCardInfo reads from.
     */
    @POST("v1/website/user/entrust/clientHouseCardAdd")
    Observable<ResultVO> addHouseCard(@Body AddHouseCardDTO addHouseCardDTO);

    /**
     * Takes an Integer community id under the new-house route; the payload is one
     * MainHouseTypeListVO, not a list.
     */
    @GET("v1/website/new/house/getMainHouseTypeImage/{communityId}")
    Observable<ResultVO<MainHouseTypeListVO>> getMainHouseTypeImages(@Path("communityId") Integer communityId);

    /**
     * Counterpart of deleteAttention, taking the same AttentionDTO body.
     */
    @POST("v1/website/user/personalCenter/attentionSave")
    Observable<ResultVO> saveAttention(@Body AttentionDTO attentionDTO);

    /**
     * Takes the house id as a String, whereas checkOrderExists takes a house id as an Integer.
     */
    @GET("v1/website/house/image/info/{houseId}")
    Observable<ResultVO<List<ImageInfoResultVO>>> getHouseImageInfo(@Path("houseId") String houseId);

    /**
     * The query fields for owner recommendations go in the POST body;
     * UserCenterApi.saveOwnerRecommends writes to the personal-center ownerRecommends route.
     */
    @POST("v1/website/house/second/ownerRecommendsDetails")
    Observable<ResultVO<OwnerRecommendVO>> getOwnerRecommendsDetails(@Body QueryOwnerRecommendsDTO queryOwnerRecommendsDTO);

    /**
     * Resale media with a brand id; it has the same path shape as the /rent and /new variants and
     * differs only in the type segment.
     */
    @GET("v1/website/multimedia/houseMediaQuery/second/{id}/{brandId}")
    Observable<ResultVO<HouseMediaInfo>> getSecondMediaInfo(@Path("id") String id, @Path("brandId") Integer brandId);

    /**
     * Community-scoped agent recommendations take an Integer community id here, whereas the
     * project-scoped route takes a String.
     */
    @GET("v1/website/agent/info/communityAgentRecommend/{id}")
    Observable<ResultVO<List<RecommendAgentResultVO>>> getCommunityAgentRecommend(@Path("id") Integer id);

    /**
     * All three path values are required, in the order type, community, code; type 1, community 42
     * and code H9 give .../list/1/42/H9. The payload is a List of SecondHouseVO.
     */
    @GET("v1/website/house/recommend/list/{type}/{communityId}/{houseCode}")
    Observable<ResultVO<List<SecondHouseVO>>> getRecommendSecondHouses(@Path("type") Integer type, @Path("communityId") Integer communityId, @Path("houseCode") String houseCode);


    /**
     * The route carries no house key; which house is meant travels entirely inside the
     * HouseDescribeDTO body.
     */
    @POST("v1/website/app/secondHouse/houseIntroduction")
    Observable<ResultVO<HouseDescribeVO>> getHouseIntroduction(@Body HouseDescribeDTO houseDescribeDTO);

    /**
     * Takes no arguments and no query, so the request is identical on every call.
     */
    @GET("v1/website/house/recommend/new")
    Observable<ResultVO<List<HomeNewHouseVO>>> getRecommendNewHouses();

    /**
     * The body is a QueryPageDTO parameterised with VisityDTO, so paging fields and the visit
     * filter travel together; the payload is a single VisitRecordResultVO.
     */
    @POST("v1/website/house/visit/record")
    Observable<ResultVO<VisitRecordResultVO>> getVisitRecords(@Body QueryPageDTO<VisityDTO> queryPageDTO);

    /**
     * sort is sent as a String path segment, so only the server interprets it; the resale variant
     * uses the same two-segment shape.
     */
    @GET("v1/website/app/rentHouse/houseVisitFeedback/{houseId}/{sort}")
    Observable<ResultVO<List<HouseVisitBackVO>>> getRentHouseVisitFeedback(@Path("houseId") String houseId, @Path("sort") String sort);

    /**
     * Takes a raw QueryPageDTO and returns a PageResultVO wrapping the list of deal records, so
     * paging metadata surrounds the list.
     */
    @POST("v1/website/community/details/communitySaleDealRecord")
    Observable<ResultVO<PageResultVO<List<CommunityDealRecordResultVO>>>> getSaleDealRecords(@Body QueryPageDTO queryPageDTO);

    /**
     * A GET on the cancelRemind route keyed by house code; its untyped reply carries no payload
     * model.
     */
    @GET("v1/website/app/price/cancelRemind/{houseCode}")
    Observable<ResultVO> cancelPriceRemind(@Path("houseCode") String houseCode);

    /**
     * Both values are required; a null house code is rejected before any request is built.
     */
    @GET("v1/website/housing/stockDetails/propertyNews/{communityId}/{houseCode}")
    Observable<ResultVO<PropertyNewsResultVO>> getCommunityPropertyNews(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * The payload is a plain String, so the converter must decode the data field as a string
     * value.
     */
    @GET("v1/website/new/house/mdMemo/{newHouseId}")
    Observable<ResultVO<String>> getMdMemo(@Path("newHouseId") String newHouseId);

    /**
     * Mirrors getRentHouseVisitFeedback, with the same houseId and sort segments and the same
     * HouseVisitBackVO list, but under the secondHouse route.
     */
    @GET("v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}")
    Observable<ResultVO<List<HouseVisitBackVO>>> getSecondHouseVisitFeedback(@Path("houseId") String houseId, @Path("sort") String sort);

    /**
     * Returns RecommendSecondHouseResultVO, unlike getRecommendSecondHouses, which takes a type
     * and returns a List of SecondHouseVO.
     */
    @GET("v1/website/house/recommend/sameCommunitySecondInfo/{communityId}/{houseCode}")
    Observable<ResultVO<RecommendSecondHouseResultVO>> getSameCommunitySecondInfo(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * Project-scoped agent recommendations take a String id and are the third agent-recommend
     * route returning RecommendAgentResultVO lists.
     */
    @GET("v1/website/agent/info/projectAgentRecommend/{id}")
    Observable<ResultVO<List<RecommendAgentResultVO>>> getProjectAgentRecommend(@Path("id") String id);

    /**
     * The house's community information is requested with a posted DTO, and the reply type differs
     * from the community-id based endpoints.
     */
    @POST("v1/website/house/second/houseCommunity")
    Observable<ResultVO<HouseCommunityInfoResultVO>> getHouseCommunityInfo(@Body HouseCommunityInfoDTO houseCommunityInfoDTO);

    /**
     * Both values are Strings, placed type first, then houseId, as in .../aiAnalyze/T/123.
     */
    @GET("v1/website/house/image/aiAnalyze/{type}/{houseId}")
    Observable<ResultVO<UnitTypeInterpretationVO>> getAiUnitTypeInterpretation(@Path("type") String type, @Path("houseId") String houseId);

    /**
     * First-hand listing header, returning the shared HeadInfoResultVO like the resale and rent
     * headers.
     */
    @GET("v1/website/firstHand/details/headInfo/{houseCode}")
    Observable<ResultVO<HeadInfoResultVO>> getFirstHandHeadInfo(@Path("houseCode") String houseCode);

    /**
     * A distinct URL from the one-segment same-community rent route, because it adds the houseCode
     * segment.
     */
    @GET("v1/website/house/recommend/sameCommunityRentInfo/{communityId}/{houseCode}")
    Observable<ResultVO<RecommendRentHouseResultVO>> getSameCommunityRentByHouse(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * Deal review section, the third route keyed by the same dealId.
     */
    @GET("v1/website/house/dealDetail/dealReview/{dealId}")
    Observable<ResultVO<DealReviewResultVO>> getDealReview(@Path("dealId") String dealId);

    /**
     * 关注 (same endpoint as saveAttention)
     */
    @POST("v1/website/user/personalCenter/attentionSave")
    Observable<ResultVO> addAttention(@Body AttentionDTO attentionDTO);

    /**
     * 取消关注 (same endpoint as deleteAttention)
     */
    @POST("v1/website/user/personalCenter/attentionDel")
    Observable<ResultVO> cancelAttention(@Body AttentionDTO attentionDTO);

    /**
     * 取消关注 (same endpoint as deleteAttention)
     */
    @POST("v1/website/user/personalCenter/attentionDel")
    Observable<ResultVO> removeAttention(@Body AttentionDTO attentionDTO);

    /**
     * 小区成交记录 (same endpoint as getSaleDealRecords)
     */
    @POST("v1/website/community/details/communitySaleDealRecord")
    Observable<ResultVO<PageResultVO<List<CommunityDealRecordResultVO>>>> getCommunityDealRecords(@Body QueryPageDTO queryPageDTO);

    /**
     * 小区头部信息 (same endpoint as getCommunityTopInfo)
     */
    @GET("v1/website/community/details/communityTopInfo/{communityId}")
    Observable<ResultVO<CommunityInfoResultVO>> getCommunityInfo(@Path("communityId") Integer communityId);

    /**
     * 详情页通勤 (same endpoint as getDetailPageCommuting)
     */
    @POST("v1/website/app/userCommuting/detailPageCommuting")
    Observable<ResultVO<CommuteDistanceVO>> getCommuteDistance(@Body CommuteDistanceDTO commuteDistanceDTO);

    /**
     * 成交头部信息 (same endpoint as getDealHeadInfo)
     */
    @GET("v1/website/house/dealDetail/headInfo/{dealId}")
    Observable<ResultVO<DealHeadResultVO>> getDealHead(@Path("dealId") String dealId);

    /**
     * 二手房头部信息 (same endpoint as getSecondHouseHeadInfo)
     */
    @GET("v1/website/app/secondHouse/headInfo/{houseCode}")
    Observable<ResultVO<HeadInfoResultVO>> getHeadInfo(@Path("houseCode") String houseCode);

    /**
     * 房源数量
     */
    @GET("v1/website/house/houseCount")
    Observable<ResultVO<Integer>> getHouseCount(@Query("type") Integer type);

    /**
     * 房源介绍 (same endpoint as getHouseIntroduction)
     */
    @POST("v1/website/app/secondHouse/houseIntroduction")
    Observable<ResultVO<HouseDescribeVO>> getHouseDescribe(@Body HouseDescribeDTO houseDescribeDTO);

    /**
     * 房屋配套 (same endpoint as getHouseFitment)
     */
    @GET("v1/website/app/rentHouse/houseFitment/{houseCode}")
    Observable<ResultVO<List<HouseFitmentVO>>> getHouseFitments(@Path("houseCode") String houseCode);

    /**
     * 房源图片 (same endpoint as getOrigAndCropImages)
     */
    @GET("v1/website/house/image/origAndCrop/{id}")
    Observable<ResultVO<List<HouseDetailImageVO>>> getHouseImages(@Path("id") String id);

    /**
     * 房源多媒体 (same endpoint as getHouseMediaInfo)
     */
    @GET("v1/website/multimedia/houseMediaQuery/{id}")
    Observable<ResultVO<HouseMediaInfo>> getHouseMedia(@Path("id") String id);

    /**
     * 房源多媒体, 按用户身份 (getHouseMediaInfo's endpoint plus a query)
     */
    @GET("v1/website/multimedia/houseMediaQuery/{id}")
    Observable<ResultVO<HouseMediaInfo>> getHouseMediaByIdentity(@Path("id") String id, @Query("userIdentity") Integer userIdentity);

    /**
     * 图片信息 (same endpoint as getHouseImageInfo)
     */
    @GET("v1/website/house/image/info/{houseId}")
    Observable<ResultVO<List<ImageInfoResultVO>>> getImageInfos(@Path("houseId") String houseId);

    /**
     * 维护经纪人, 不带 utype
     */
    @GET("v1/website/agent/info/maintainAgent/{houseCode}")
    Observable<ResultVO<MaintainAgentResultVO>> getMaintainAgent(@Path("houseCode") String houseCode);

    /**
     * 维护经纪人 (same endpoint as getMaintainAgent(houseCode, utype))
     */
    @GET("v1/website/agent/info/maintainAgent/{houseCode}/{utype}")
    Observable<ResultVO<MaintainAgentResultVO>> getMaintainAgentDetail(@Path("houseCode") String houseCode, @Path("utype") boolean utype);

    /**
     * 推荐新房 (same endpoint as getRecommendNewHouses)
     */
    @GET("v1/website/house/recommend/new")
    Observable<ResultVO<List<HomeNewHouseVO>>> getNewHouses();

    /**
     * 新房多媒体 (same endpoint as getNewMediaInfoById)
     */
    @GET("v1/website/multimedia/houseMediaQuery/new/{id}")
    Observable<ResultVO<NewMediaInfo>> getNewMediaInfoWithoutType(@Path("id") String id);

    /**
     * 业主推荐详情 (same endpoint as getOwnerRecommendsDetails)
     */
    @POST("v1/website/house/second/ownerRecommendsDetails")
    Observable<ResultVO<OwnerRecommendVO>> getOwnerRecommends(@Body QueryOwnerRecommendsDTO queryOwnerRecommendsDTO);

    /**
     * 小区推荐经纪人 (same endpoint as getCommunityAgentRecommend)
     */
    @GET("v1/website/agent/info/communityAgentRecommend/{id}")
    Observable<ResultVO<List<RecommendAgentResultVO>>> getRecommendAgents(@Path("id") Integer communityId);

    /**
     * 房源推荐经纪人 (same endpoint as getAgentRecommend)
     */
    @GET("v1/website/agent/info/agentRecommend/{houseCode}")
    Observable<ResultVO<List<RecommendAgentResultVO>>> getRecommendAgents(@Path("houseCode") String houseCode);

    /**
     * 推荐小区 (same endpoint as recommendCommunities)
     */
    @POST("v1/website/community/details/recommendCommunit")
    Observable<ResultVO<List<HomeCommunityVO>>> getRecommendCommunities(@Body RecommendCommunityVO vo);

    /**
     * 同小区租房 (same endpoint as getSameCommunityRentInfo)
     */
    @GET("v1/website/house/recommend/sameCommunityRentInfo/{communityId}")
    Observable<ResultVO<RecommendRentHouseResultVO>> getRecommendRentHouses(@Path("communityId") Integer communityId);

    /**
     * 同小区租房 (same endpoint as getSameCommunityRentByHouse)
     */
    @GET("v1/website/house/recommend/sameCommunityRentInfo/{communityId}/{houseCode}")
    Observable<ResultVO<RecommendRentHouseResultVO>> getRecommendRentHouses(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * 同小区二手房 (same endpoint as getSameCommunitySecondInfo)
     */
    @GET("v1/website/house/recommend/sameCommunitySecondInfo/{communityId}/{houseCode}")
    Observable<ResultVO<RecommendSecondHouseResultVO>> getRecommendSecondHouses(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * 是否关注 (same endpoint as checkTrueOrFalse)
     */
    @POST("v1/website/house/second/isTrueOrFalse")
    Observable<ResultVO<TrueOrFalseVO>> getTrueOrFalse(@Body TrueOrFalseDTO vo);

    /**
     * 保存关系记录 (same endpoint as saveRelationshipRecord)
     */
    @POST("v1/website/house/second/headInfo/relationshipRecordSave")
    Observable<ResultVO> saveRelationship(@Body RelationshipDTO relationshipDTO);
}
