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
import com.dalmevio.tangshan.model.vo.CountSubmitOfferVO;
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
import com.dalmevio.tangshan.model.vo.house_detail.MaintainAgentResultVO;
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

import h.d.b0;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoint declarations for the house, community, deal and agent detail pages. Paths are
 * relative, so each resolves against the base URL of the Retrofit instance that builds this
 * interface. Every call returns a b0 that wraps the ResultVO envelope, and no request is sent
 * until that b0 is subscribed.
 */
public interface HouseDetailApi {

    @GET("v1/website/community/details/communityDetailInfo/{communityId}")
    b0<ResultVO<CommunityDetailInfoResultVO>> getCommunityDetailInfo(@Path("communityId") Integer communityId);

    @GET("v1/website/agent/info/contactsAgentProject/{id}")
    b0<ResultVO<MaintainAgentResultVO>> getContactsAgentProject(@Path("id") String id);

    @GET("v1/website/new/house/propertyNews/{newHouseId}")
    b0<ResultVO<PropertyNewsResultVO>> getNewHousePropertyNews(@Path("newHouseId") String newHouseId);

    @GET("v1/website/housing/stock/housingStock/{communityId}/{houseCode}")
    b0<ResultVO<AllHouseResultVO>> getHousingStock(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    @GET("v1/website/agent/info/agentRecommend/{houseCode}")
    b0<ResultVO<List<RecommendAgentResultVO>>> getAgentRecommend(@Path("houseCode") String houseCode);


    @GET("v1/website/app/secondHouse/headInfo/{houseCode}")
    b0<ResultVO<HeadInfoResultVO>> getSecondHouseHeadInfo(@Path("houseCode") String houseCode);

    @GET("v1/website/new/house/houseTop/{newHouseId}")
    b0<ResultVO<NewHouseTopInformationResultVO>> getNewHouseTopInfo(@Path("newHouseId") String newHouseId);

    @GET("v1/website/multimedia/houseMediaQuery/{id}")
    b0<ResultVO<HouseMediaInfo>> getHouseMediaInfo(@Path("id")String id);

    /**
     * Same base path as getNewMediaInfoById, but with an extra brandId segment. The two are
     * distinct routes, and the one-argument form is not a default of this one.
     */
    @GET("v1/website/multimedia/houseMediaQuery/new/{id}/{brandId}")
    b0<ResultVO<NewMediaInfo>> getNewMediaInfo(@Path("id")String id,@Path("brandId")Integer brandId);


    /**
     * Same path prefix as getSameCommunityRentByHouse. This form takes only communityId, while the
     * other also takes a houseCode segment.
     */
    @GET("v1/website/house/recommend/sameCommunityRentInfo/{communityId}")
    b0<ResultVO<RecommendRentHouseResultVO>> getSameCommunityRentInfo(@Path("communityId") Integer communityId);

    /**
     * The Integer payload is passed through exactly as the server sends it, with no mapping to a
     * boolean here.
     */
    @GET("v1/website/visit/order/orderCheckExist/{houseId}")
    b0<ResultVO<Integer>> checkOrderExists(@Path("houseId") Integer houseId);

    @GET("v1/website/app/rentHouse/houseFitment/{houseCode}")
    b0<ResultVO<List<HouseFitmentVO>>> getHouseFitment(@Path("houseCode")String houseCode);

    /**
     * The path spelling "recommendCommunit" must match the server route exactly. Correcting the
     * spelling here alone would break the call.
     */
    @POST("v1/website/community/details/recommendCommunit")
    b0<ResultVO<List<HomeCommunityVO>>> recommendCommunities(@Body RecommendCommunityVO vo);

    @GET("v1/website/house/dealDetail/headInfo/{dealId}")
    b0<ResultVO<DealHeadResultVO>> getDealHeadInfo(@Path("dealId") String dealId);

    /**
     * The body is the list serialized as a plain JSON array of strings. An empty list is still
     * posted as [].
     */
    @POST("v1/website/user/contrast/addContrastHouse")
    b0<ResultVO> addContrastHouses(@Body ArrayList<String> list);

    @POST("v1/website/app/userCommuting/detailPageCommuting")
    b0<ResultVO<CommuteDistanceVO>> getDetailPageCommuting(@Body CommuteDistanceDTO commuteDistanceDTO);


    @GET("v1/website/house/second/basicinformation/{houseCode}")
    b0<ResultVO<BasicInformationResultVO>> getSecondBasicInformation(@Path("houseCode") String houseCode);


    /**
     * Shares NewHousePropertyDetailsResultVO with getNewHousePropertyDetailsById but hits a
     * different route keyed by community and house code.
     */
    @GET("v1/website/housing/stockDetails/propertyDetails/{communityId}/{houseCode}")
    b0<ResultVO<NewHousePropertyDetailsResultVO>> getNewHousePropertyDetails(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    @POST("v1/website/house/second/isTrueOrFalse")
    b0<ResultVO<TrueOrFalseVO>> checkTrueOrFalse(@Body TrueOrFalseDTO vo);

    @GET("v1/website/community/details/communityTopInfo/{communityId}")
    b0<ResultVO<CommunityInfoResultVO>> getCommunityTopInfo(@Path("communityId") Integer communityId);

    @GET("v1/website/multimedia/houseMediaQuery/rent/{id}/{brandId}")
    b0<ResultVO<HouseMediaInfo>> getRentHouseMediaInfo(@Path("id") String id, @Path("brandId") Integer brandId);

    @POST("v1/website/house/second/headInfo/relationshipRecordSave")
    b0<ResultVO> saveRelationshipRecord(@Body RelationshipDTO relationshipDTO);

    @GET("v1/website/house/image/origAndCrop/{id}")
    b0<ResultVO<List<HouseDetailImageVO>>> getOrigAndCropImages(@Path("id") String id);

    @POST("v1/website/newHouse/coupon/receiveCoupon")
    b0<ResultVO> receiveCoupon(@Body CouponDto couponDto);

    @GET("v1/website/new/house/propertyDetails/{newHouseId}")
    b0<ResultVO<NewHousePropertyDetailsResultVO>> getNewHousePropertyDetailsById(@Path("newHouseId")String newHouseId);

    @GET("v1/website/multimedia/houseMediaQuery/new/{id}")
    b0<ResultVO<NewMediaInfo>> getNewMediaInfoById(@Path("id") String id);

    @GET("v1/website/agent/info/agent/{agentId}")
    b0<ResultVO<MaintainAgentResultVO>> getAgentInfo(@Path("agentId")String agentId);

    @GET("v1/website/house/dealDetail/baseInfo/{dealId}")
    b0<ResultVO<DealBaseInfoResultVO>> getDealBaseInfo(@Path("dealId")String dealId);

    @GET("v1/website/app/price/countSubmitOffer/{houseCode}")
    b0<ResultVO<CountSubmitOfferVO>> getSubmitOfferCount(@Path("houseCode") String houseCode);

    @GET("v1/website/app/rentHouse/houseTopList/{houseCode}")
    b0<ResultVO<HeadInfoResultVO>> getRentHouseTopList(@Path("houseCode") String houseCode);

    @POST("v1/website/user/personalCenter/attentionDel")
    b0<ResultVO> deleteAttention(@Body AttentionDTO attentionDTO);

    /**
     * Retrofit turns the boolean utype into the text "true" or "false" in the path, so the server
     * must accept those literal segments.
     */
    @GET("v1/website/agent/info/maintainAgent/{houseCode}/{utype}")
    b0<ResultVO<MaintainAgentResultVO>> getMaintainAgent(@Path("houseCode") String houseCode,
                                                         @Path("utype") boolean utype);

    @POST("v1/website/user/entrust/clientHouseCardAdd")
    b0<ResultVO> addHouseCard(@Body AddHouseCardDTO addHouseCardDTO);

    @GET("v1/website/new/house/getMainHouseTypeImage/{communityId}")
    b0<ResultVO<MainHouseTypeListVO>> getMainHouseTypeImages(@Path("communityId") Integer communityId);

    @POST("v1/website/user/personalCenter/attentionSave")
    b0<ResultVO> saveAttention(@Body AttentionDTO attentionDTO);

    @GET("v1/website/house/image/info/{houseId}")
    b0<ResultVO<List<ImageInfoResultVO>>> getHouseImageInfo(@Path("houseId") String houseId);

    @POST("v1/website/house/second/ownerRecommendsDetails")
    b0<ResultVO<OwnerRecommendVO>> getOwnerRecommendsDetails(@Body QueryOwnerRecommendsDTO queryOwnerRecommendsDTO);

    @GET("v1/website/multimedia/houseMediaQuery/second/{id}/{brandId}")
    b0<ResultVO<HouseMediaInfo>> getSecondMediaInfo(@Path("id") String id, @Path("brandId") Integer brandId);

    @GET("v1/website/agent/info/communityAgentRecommend/{id}")
    b0<ResultVO<List<RecommendAgentResultVO>>> getCommunityAgentRecommend(@Path("id") Integer id);

    /**
     * type, communityId and houseCode each form their own path segment, in that order. Reordering
     * the segments changes the route.
     */
    @GET("v1/website/house/recommend/list/{type}/{communityId}/{houseCode}")
    b0<ResultVO<List<SecondHouseVO>>> getRecommendSecondHouses(@Path("type") Integer type, @Path("communityId") Integer communityId, @Path("houseCode") String houseCode);


    @POST("v1/website/app/secondHouse/houseIntroduction")
    b0<ResultVO<HouseDescribeVO>> getHouseIntroduction(@Body HouseDescribeDTO houseDescribeDTO);

    /**
     * Takes no parameters, so every call requests the same resource.
     */
    @GET("v1/website/house/recommend/new")
    b0<ResultVO<List<HomeNewHouseVO>>> getRecommendNewHouses();

    /**
     * The paging wrapper is typed with VisityDTO as its query, unlike getSaleDealRecords, which
     * posts a raw QueryPageDTO.
     */
    @POST("v1/website/house/visit/record")
    b0<ResultVO<VisitRecordResultVO>> getVisitRecords(@Body QueryPageDTO<VisityDTO> queryPageDTO);

    /**
     * sort is placed into the path as a string, so its value becomes part of the URL.
     */
    @GET("v1/website/app/rentHouse/houseVisitFeedback/{houseId}/{sort}")
    b0<ResultVO<List<HouseVisitBackVO>>> getRentHouseVisitFeedback(@Path("houseId") String houseId, @Path("sort") String sort);

    /**
     * The result is nested three levels deep: a ResultVO envelope, then a page, then a list of
     * records.
     */
    @POST("v1/website/community/details/communitySaleDealRecord")
    b0<ResultVO<PageResultVO<List<CommunityDealRecordResultVO>>>> getSaleDealRecords(@Body QueryPageDTO queryPageDTO);

    @GET("v1/website/app/price/cancelRemind/{houseCode}")
    b0<ResultVO> cancelPriceRemind(@Path("houseCode") String houseCode);

    @GET("v1/website/housing/stockDetails/propertyNews/{communityId}/{houseCode}")
    b0<ResultVO<PropertyNewsResultVO>> getCommunityPropertyNews(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    /**
     * The payload is a bare String, not a wrapped value object.
     */
    @GET("v1/website/new/house/mdMemo/{newHouseId}")
    b0<ResultVO<String>> getMdMemo(@Path("newHouseId") String newHouseId);

    @GET("v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}")
    b0<ResultVO<List<HouseVisitBackVO>>> getSecondHouseVisitFeedback(@Path("houseId") String houseId, @Path("sort") String sort);

    @GET("v1/website/house/recommend/sameCommunitySecondInfo/{communityId}/{houseCode}")
    b0<ResultVO<RecommendSecondHouseResultVO>> getSameCommunitySecondInfo(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    @GET("v1/website/agent/info/projectAgentRecommend/{id}")
    b0<ResultVO<List<RecommendAgentResultVO>>> getProjectAgentRecommend(@Path("id") String id);

    @POST("v1/website/house/second/houseCommunity")
    b0<ResultVO<HouseCommunityInfoResultVO>> getHouseCommunityInfo(@Body HouseCommunityInfoDTO houseCommunityInfoDTO);

    /**
     * Both type and houseId are path segments, with type first.
     */
    @GET("v1/website/house/image/aiAnalyze/{type}/{houseId}")
    b0<ResultVO<UnitTypeInterpretationVO>> getAiUnitTypeInterpretation(@Path("type") String type, @Path("houseId") String houseId);

    @GET("v1/website/firstHand/details/headInfo/{houseCode}")
    b0<ResultVO<HeadInfoResultVO>> getFirstHandHeadInfo(@Path("houseCode") String houseCode);

    @GET("v1/website/house/recommend/sameCommunityRentInfo/{communityId}/{houseCode}")
    b0<ResultVO<RecommendRentHouseResultVO>> getSameCommunityRentByHouse(@Path("communityId") Integer communityId, @Path("houseCode") String houseCode);

    @GET("v1/website/house/dealDetail/dealReview/{dealId}")
    b0<ResultVO<DealReviewResultVO>> getDealReview(@Path("dealId") String dealId);
}
