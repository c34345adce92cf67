/*
 * Declares the Retrofit HTTP endpoints the app uses for house listings, search filter
 * dictionaries, sort orders, advertisements, icons, city data, saved houses and agent binding.
 * Each method returns an RxJava Observable of a ResultVO envelope. Retrofit builds the
 * implementation at runtime, and no request is sent until an Observable is subscribed. Lookups are
 * GETs whose variable parts are filled into the path, while paged list queries POST a QueryPageDTO
 * serialized as the request body. Paths have no leading slash, so they resolve relative to the
 * configured base URL. Several methods declare an identical path and return type, so they can be
 * used interchangeably.
 */
package app.api;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.galveren.tim.model.vo.config.QuickConsultationVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.AgentDTO;
import com.dalmevio.tangshan.model.dto.ListRecommendAgentDTO;
import com.dalmevio.tangshan.model.dto.QuestionChooseDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.AvgPriceVO;
import com.dalmevio.tangshan.model.vo.CityListVO;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.CommunityVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HomeSecondHouseListVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseNumVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.PageOrderInfoVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.VariableIconVO;
import com.dalmevio.tangshan.model.vo.config.AssignMethodVO;
import com.dalmevio.tangshan.model.vo.config.WatermarkConfigVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService2 {

    /**
     * 获取水印配置信息
     */
    @GET("v1/website/config/")
    Observable<ResultVO<WatermarkConfigVO>> getWatermarkConfig(@Header("miniappCode") Integer code);

    /**
     * 获取新盘推荐房源
     *
     * @param page 页数
     */
    @POST("v1/website/homePage/recommend/new/{page}")
    Observable<ResultVO<PageResultVO<List<NewHouseVO>>>> getRecommendNewHouses(@Path("page") int page);

    /**
     * 用户选择提交意向
     */
    @POST("v1/website/app/secondHouse/questionUserChoose")
    Observable<ResultVO> postQuestionUserChoose(
            @Body QuestionChooseDTO questionChooseDTO
    );

    /**
     * 获取快速咨询标题
     */
    @GET("v1/website/renovation/quickConsultation")
    Observable<ResultVO<List<QuickConsultationVO>>> getQuickConsultation();

    /**
     * 查询二手房页面排序
     */
    @GET("v1/website/sort/dictionary/second")
    Observable<ResultVO<List<HouseSortVO>>> getSecondSortDictionary();

    /**
     * 查询小区下住宅
     */
    @POST("v1/website/community/house/list")
    Observable<ResultVO<PageResultVO<List<CommunityHouseVO>>>> listCommunityHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询房龄搜索项
     */
    @GET("v1/website/search/dictionary/houseAge/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> getHouseAgeDictionary(@Path("code") int code);

    /**
     * 查询版块熟悉
     */
    @GET("v1/website/search/dictionary/region/{id}")
    Observable<ResultVO<List<HouseDistrictVO>>> getRegionDictionary(@Path("id") int id);

    /**
     * Sends no path parameter and no header, unlike getWatermarkConfig under the same config
     * prefix; the response data is parsed into AssignMethodVO.
     */
    @GET("v1/website/config/transferOthersQuery")
    Observable<ResultVO<AssignMethodVO>> getTransferOthersQuery();

    /**
     * 查询户型搜索项
     */
    @GET("v1/website/search/dictionary/houseType/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> getHouseTypeDictionary(@Path("code") int code);

    /**
     * 查询楼层搜索项
     */
    @GET("v1/website/search/dictionary/floor/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> getFloorDictionary(@Path("code") int code);

    /**
     * 查询租金搜索项
     */
    @GET("v1/website/search/dictionary/rentPrice/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> getRentPriceDictionary(@Path("code") int code);

    /**
     * 查询广告
     */
    @GET("v1/website/advertising/advertisingQuery/{pageId}")
    Observable<ResultVO<List<AdvertisementVO>>> getAdvertisements(@Path("pageId") int id);

    /**
     * 查询城市标识
     */
    @GET("v1/website/app/city/cityInit")
    Observable<ResultVO<CityListVO>> getCityInit();

    /**
     * 查询用途搜索项
     */
    @GET("v1/website/search/dictionary/purpose/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> getPurposeDictionary(@Path("code") int code);

    /**
     * 获取快速咨询内容
     *
     * @param groupId 父级ID
     */
    @GET("v1/website/renovation/quickConsultation/tree/{id}")
    Observable<ResultVO<List<QuickConsultationVO>>> getQuickConsultationTree(@Path("id") Integer groupId);

    /**
     * 查询出售
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/app/secondHouse/saleListAppendInfo")
    Observable<ResultVO<HomeSecondHouseListVO>> getSaleListAppendInfo(@Body QueryPageDTO queryPageDTO);

    /**
     * 批量查询推荐经纪人
     */
    @POST("v1/website/agent/info/listAgentRecommend")
    Observable<ResultVO<List<RecommendAgentResultVO>>> listAgentRecommend(@Body ListRecommendAgentDTO requestBody);

    /**
     * 查询小区页面排序
     */
    @GET("v1/website/sort/dictionary/community")
    Observable<ResultVO<List<HouseSortVO>>> getCommunitySortDictionary();

    /**
     * 查询单价搜索
     */
    @GET("v1/website/search/dictionary/unitPrice/{code}")
    Observable<ResultVO<List<HouseMorePriceVO>>> getUnitPriceDictionary(@Path("code") int code);

    /**
     * 查询新盘列表
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/new/house/newHouseList")
    Observable<ResultVO<PageResultVO<List<NewHouseVO>>>> listNewHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询朝向搜索项
     */
    @GET("v1/website/search/dictionary/direction/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> getDirectionDictionary(@Path("code") int code);

    /**
     * 查询成交
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/house/deal/list")
    Observable<ResultVO<PageResultVO<List<HomeDealVO>>>> listDealHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询家首页预约记录
     */
    @GET("v1/website/visit/order/homePageOrderInfo")
    Observable<ResultVO<PageOrderInfoVO>> getHomePageOrderInfo();

    /**
     * 查询商圈搜索项
     */
    @GET("v1/website/search/dictionary/tradingArea")
    Observable<ResultVO<List<HouseBusinessVO>>> getTradingAreaDictionary();

    /**
     * 查询个人信息-查询个人收藏 <小区>
     *
     * @param houseType houseType
     */
    @GET("v1/website/app/userHouse/communityList/{houseType}")
    Observable<ResultVO<List<CommunityVO>>> getCommunityList(@Path("houseType") Integer houseType);

    /**
     * 查询图标
     */
    @GET("v1/website/icon/group/{groupId}")
    Observable<ResultVO<IconListButtonItemVO>> getIconGroup(@Path("groupId") int groupId);

    /**
     * 查询收藏记录数量
     *
     * @param houseType  type
     * @param sourceType sourceType
     */
    @GET("v1/website/app/userHouse/houseNum/{houseType}/{sourceType}")
    Observable<ResultVO<HouseNumVO>> getHouseNum(@Path("houseType") Integer houseType, @Path("sourceType") Integer sourceType);

    /**
     * 查询首页平均价格
     */
    @GET("v1/website/home/show/avgPrice")
    Observable<ResultVO<AvgPriceVO>> getAvgPrice();

    /**
     * 查询装修搜索项
     */
    @GET("v1/website/search/dictionary/decoration/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> getDecorationDictionary(@Path("code") int code);

    /**
     * 查询售价搜索
     */
    @GET("v1/website/search/dictionary/salePrice/{code}")
    Observable<ResultVO<List<HouseMorePriceVO>>> getSalePriceDictionary(@Path("code") int code);

    /**
     * 绑定专属经济
     */
    @POST("v1/website/agent/exclusive/bindExclusiveAgent")
    Observable<ResultVO> bindExclusiveAgent(
            @Body
                    AgentDTO agentDTO);

    /**
     * 查询个人信息-查询个人收藏 <新房>
     */
    @GET("v1/website/app/userHouse/attentionNewHouseList")
    Observable<ResultVO<List<CommunityVO>>> getAttentionNewHouseList();

    /**
     * 查询租赁列表
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/app/rentHouse/list")
    Observable<ResultVO<PageResultVO<List<RentHouseVO>>>> listRentHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询开盘时间搜索项
     */
    @GET("v1/website/search/dictionary/openTime/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> getOpenTimeDictionary(@Path("code") int code);

    /**
     * 查询 中间文字接口
     *
     * @param pageId pageId
     */
    @GET("v1/website/renovation/config/queryPageRenovation/{pageId}")
    Observable<ResultVO<String>> getRenovationPage(@Path("pageId") Integer pageId);

    /**
     * 查询面积搜索项
     */
    @GET("v1/website/search/dictionary/area/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> getAreaDictionary(@Path("code") int code);

    /**
     * 查询二手房列表
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/app/secondHouse/list")
    Observable<ResultVO<PageResultVO<List<SecondHouseVO>>>> listSecondHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询新房页面排序
     */
    @GET("v1/website/sort/dictionary/new")
    Observable<ResultVO<List<HouseSortVO>>> getNewSortDictionary();

    /**
     * 查询租赁页面排序
     */
    @GET("v1/website/sort/dictionary/rent")
    Observable<ResultVO<List<HouseSortVO>>> getRentSortDictionary();

    /**
     * 获取可变化图标-二级列表
     */
    @GET("v1/website/icon/group/variableIcon/{groupId}")
    Observable<ResultVO<VariableIconVO>> getVariableIcon(@Path("groupId") int groupId);

    /**
     * 查询城市标识
     */
    @GET("v1/website/app/city/cityList")
    Observable<ResultVO<List<CityListVO>>> getCityList();

    /**
     * 查询小区单价搜索
     */
    @GET("v1/website/search/dictionary/communityUnitPrice/{code}")
    Observable<ResultVO<List<HouseMorePriceVO>>> getCommunityUnitPriceDictionary(@Path("code") int code);

    /**
     * 查询板块搜索项
     */
    @GET("v1/website/search/dictionary/district")
    Observable<ResultVO<List<HouseDistrictVO>>> getDistrictDictionary();

    /**
     * 查询广告 (same endpoint as getAdvertisements)
     */
    @GET("v1/website/advertising/advertisingQuery/{pageId}")
    Observable<ResultVO<List<AdvertisementVO>>> fetchAdvertisements(@Path("pageId") int type);

    /**
     * 同 getTransferOthersQuery
     */
    @GET("v1/website/config/transferOthersQuery")
    Observable<ResultVO<AssignMethodVO>> getAssignMethod();

    /**
     * 绑定专属经纪人 (same endpoint as bindExclusiveAgent)
     */
    @POST("v1/website/agent/exclusive/bindExclusiveAgent")
    Observable<ResultVO> submitAgent(@Body AgentDTO agentDTO);

    /**
     * 获取快速咨询标题 (same endpoint as getQuickConsultation)
     */
    @GET("v1/website/renovation/quickConsultation")
    Observable<ResultVO<List<QuickConsultationVO>>> getQuickConsultations();

    /**
     * 获取快速咨询内容 (same endpoint as getQuickConsultationTree)
     */
    @GET("v1/website/renovation/quickConsultation/tree/{id}")
    Observable<ResultVO<List<QuickConsultationVO>>> getQuickConsultationsById(@Path("id") Integer groupId);

    /**
     * 查询城市标识 (same endpoint as getCityInit)
     */
    @GET("v1/website/app/city/cityInit")
    Observable<ResultVO<CityListVO>> getCurrentCity();

    /**
     * 查询图标 (same endpoint as getIconGroup)
     */
    @GET("v1/website/icon/group/{groupId}")
    Observable<ResultVO<IconListButtonItemVO>> fetchIcons(@Path("groupId") int groupId);

    /**
     * 查询图标 (same endpoint as getIconGroup)
     */
    @GET("v1/website/icon/group/{groupId}")
    Observable<ResultVO<IconListButtonItemVO>> getIconButtons(@Path("groupId") Integer groupId);

    /**
     * 查询图标 (same endpoint as getIconGroup)
     */
    @GET("v1/website/icon/group/{groupId}")
    Observable<ResultVO<IconListButtonItemVO>> getIconList(@Path("groupId") int groupId);

    /**
     * 查询图标, 结果为 List<IconListVO> 的 JSON 文本
     */
    @GET("v1/website/icon/group/json/{groupId}")
    Observable<ResultVO<String>> getIconListJson(@Path("groupId") Integer groupId);

    /**
     * 查询首页平均价格 (same endpoint as getAvgPrice)
     */
    @GET("v1/website/home/show/avgPrice")
    Observable<ResultVO<AvgPriceVO>> getCityAvgPrice();

    /**
     * 查询家首页预约记录 (same endpoint as getHomePageOrderInfo)
     */
    @GET("v1/website/visit/order/homePageOrderInfo")
    Observable<ResultVO<PageOrderInfoVO>> getPageOrderInfo();

    /**
     * 查询商圈搜索项 (same endpoint as getTradingAreaDictionary)
     */
    @GET("v1/website/search/dictionary/tradingArea")
    Observable<ResultVO<List<HouseBusinessVO>>> fetchBusinessAreas();

    /**
     * 查询板块搜索项 (same endpoint as getDistrictDictionary)
     */
    @GET("v1/website/search/dictionary/district")
    Observable<ResultVO<List<HouseDistrictVO>>> fetchDistricts();

    /**
     * 查询城市下区域 (same endpoint as getRegionDictionary)
     */
    @GET("v1/website/search/dictionary/region/{id}")
    Observable<ResultVO<List<HouseDistrictVO>>> fetchDistrictsByCity(@Path("id") int cityId);

    /**
     * 查询区域下小区
     */
    @GET("v1/website/search/dictionary/community/{districtId}")
    Observable<ResultVO<List<CommunityVO>>> fetchCommunities(@Path("districtId") Integer districtId);

    /**
     * 查询当前城市新房楼盘
     */
    @GET("v1/website/search/dictionary/newHouseCommunity")
    Observable<ResultVO<List<CommunityVO>>> fetchNewHouseCommunities();

    /**
     * 查询面积搜索项 (same endpoint as getAreaDictionary; called with 2004)
     */
    @GET("v1/website/search/dictionary/area/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> fetchAreas(@Path("code") int code);

    /**
     * 查询面积搜索项 (same endpoint as getAreaDictionary; called with 2003)
     */
    @GET("v1/website/search/dictionary/area/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> fetchAreaOptions(@Path("code") int code);

    /**
     * 查询面积搜索项 (same endpoint as getAreaDictionary; called with 2006)
     */
    @GET("v1/website/search/dictionary/area/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> getAreaOptions(@Path("code") int code);

    /**
     * 查询面积搜索项 (same endpoint as getAreaDictionary; called with 2002)
     */
    @GET("v1/website/search/dictionary/area/{code}")
    Observable<ResultVO<List<HouseMoreAreaVO>>> getHouseMoreAreas(@Path("code") int code);

    /**
     * 查询装修搜索项 (same endpoint as getDirectionDictionary; called with 1006: the decorations its callers show)
     */
    @GET("v1/website/search/dictionary/direction/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> fetchOrientations(@Path("code") int code);

    /**
     * 查询更多筛选项 (called with 1001)
     */
    @GET("v1/website/search/dictionary/option/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> fetchOrientationList(@Path("code") int code);

    /**
     * 查询更多筛选项 (called with 1003)
     */
    @GET("v1/website/search/dictionary/option/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> fetchOrientationOptions(@Path("code") int code);

    /**
     * 查询更多筛选项 (called with 1004)
     */
    @GET("v1/website/search/dictionary/option/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> fetchOrientationItems(@Path("code") int code);

    /**
     * 查询更多筛选项 (called with 1007)
     */
    @GET("v1/website/search/dictionary/option/{code}")
    Observable<ResultVO<List<HouseMoreOrientationVO>>> getOrientationOptions(@Path("code") int code);

    /**
     * 查询售价搜索 (same endpoint as getSalePriceDictionary; called with 2001)
     */
    @GET("v1/website/search/dictionary/salePrice/{code}")
    Observable<ResultVO<List<HouseMorePriceVO>>> fetchPrices(@Path("code") int code);

    /**
     * 查询单价搜索 (same endpoint as getUnitPriceDictionary; called with 2005)
     */
    @GET("v1/website/search/dictionary/unitPrice/{code}")
    Observable<ResultVO<List<HouseMorePriceVO>>> getPriceOptions(@Path("code") int code);

    /**
     * 查询小区单价搜索 (same endpoint as getCommunityUnitPriceDictionary; called with 2007)
     */
    @GET("v1/website/search/dictionary/communityUnitPrice/{code}")
    Observable<ResultVO<List<HouseMorePriceVO>>> getHouseMorePriceList(@Path("code") int code);

    /**
     * 查询二手房页面排序 (same endpoint as getSecondSortDictionary)
     */
    @GET("v1/website/sort/dictionary/second")
    Observable<ResultVO<List<HouseSortVO>>> fetchSortOptions();

    /**
     * 查询二手房页面排序 (same endpoint as getSecondSortDictionary)
     */
    @GET("v1/website/sort/dictionary/second")
    Observable<ResultVO<List<HouseSortVO>>> fetchSortTypes();

    /**
     * 查询二手房页面排序 (same endpoint as getSecondSortDictionary)
     */
    @GET("v1/website/sort/dictionary/second")
    Observable<ResultVO<List<HouseSortVO>>> fetchSortItems();

    /**
     * 查询新房页面排序 (same endpoint as getNewSortDictionary)
     */
    @GET("v1/website/sort/dictionary/new")
    Observable<ResultVO<List<HouseSortVO>>> getSortOptions();

    /**
     * 查询租赁页面排序 (same endpoint as getRentSortDictionary)
     */
    @GET("v1/website/sort/dictionary/rent")
    Observable<ResultVO<List<HouseSortVO>>> getHouseSorts();

    /**
     * 查询二手房列表 (same endpoint as listSecondHouses)
     */
    @POST("v1/website/app/secondHouse/list")
    Observable<ResultVO<PageResultVO<List<SecondHouseVO>>>> fetchSecondHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询二手房列表 (same endpoint as listSecondHouses)
     */
    @POST("v1/website/app/secondHouse/list")
    Observable<ResultVO<PageResultVO<List<SecondHouseVO>>>> getSecondHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询出售 (same endpoint as getSaleListAppendInfo)
     */
    @POST("v1/website/app/secondHouse/saleListAppendInfo")
    Observable<ResultVO<HomeSecondHouseListVO>> getHomeSecondHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询租赁列表 (same endpoint as listRentHouses)
     */
    @POST("v1/website/app/rentHouse/list")
    Observable<ResultVO<PageResultVO<List<RentHouseVO>>>> getRentHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询租赁列表 (same endpoint as listRentHouses)
     */
    @POST("v1/website/app/rentHouse/list")
    Observable<ResultVO<PageResultVO<List<RentHouseVO>>>> getRentHousePage(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询新盘列表 (same endpoint as listNewHouses)
     */
    @POST("v1/website/new/house/newHouseList")
    Observable<ResultVO<PageResultVO<List<NewHouseVO>>>> getNewHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询新盘列表 (same endpoint as listNewHouses)
     */
    @POST("v1/website/new/house/newHouseList")
    Observable<ResultVO<PageResultVO<List<NewHouseVO>>>> getNewHouseList(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询成交 (same endpoint as listDealHouses)
     */
    @POST("v1/website/house/deal/list")
    Observable<ResultVO<PageResultVO<List<HomeDealVO>>>> getDealList(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询成交 (same endpoint as listDealHouses)
     */
    @POST("v1/website/house/deal/list")
    Observable<ResultVO<PageResultVO<List<HomeDealVO>>>> getHomeDeals(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询成交 (same endpoint as listDealHouses)
     */
    @POST("v1/website/house/deal/list")
    Observable<ResultVO<PageResultVO<List<HomeDealVO>>>> getRecentDeals(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询小区下住宅 (same endpoint as listCommunityHouses)
     */
    @POST("v1/website/community/house/list")
    Observable<ResultVO<PageResultVO<List<CommunityHouseVO>>>> getCommunityHouseList(@Body QueryPageDTO queryPageDTO);

    /**
     * 批量查询推荐经纪人 (same endpoint as listAgentRecommend)
     */
    @POST("v1/website/agent/info/listAgentRecommend")
    Observable<ResultVO<List<RecommendAgentResultVO>>> fetchRecommendAgents(@Body ListRecommendAgentDTO requestBody);

    /**
     * 用户选择提交意向 (same endpoint as postQuestionUserChoose)
     */
    @POST("v1/website/app/secondHouse/questionUserChoose")
    Observable<ResultVO> getQuestionChooseList(@Body QuestionChooseDTO questionChooseDTO);

}
