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

import h.d.b0;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService2 {

    /**
     * 获取水印配置信息
     */
    @GET("v1/website/config/")
    b0<ResultVO<WatermarkConfigVO>> getWatermarkConfig(@Header("miniappCode") Integer code);

    /**
     * 获取新盘推荐房源
     *
     * @param page 页数
     */
    @POST("v1/website/homePage/recommend/new/{page}")
    b0<ResultVO<PageResultVO<List<NewHouseVO>>>> getRecommendNewHouses(@Path("page") int page);

    /**
     * 用户选择提交意向
     */
    @POST("v1/website/app/secondHouse/questionUserChoose")
    b0<ResultVO> postQuestionUserChoose(
            @Body QuestionChooseDTO questionChooseDTO
    );

    /**
     * 获取快速咨询标题
     */
    @GET("v1/website/renovation/quickConsultation")
    b0<ResultVO<List<QuickConsultationVO>>> getQuickConsultation();

    /**
     * 查询二手房页面排序
     */
    @GET("v1/website/sort/dictionary/second")
    b0<ResultVO<List<HouseSortVO>>> getSecondSortDictionary();

    /**
     * 查询小区下住宅
     */
    @POST("v1/website/community/house/list")
    b0<ResultVO<PageResultVO<List<CommunityHouseVO>>>> listCommunityHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询房龄搜索项
     */
    @GET("v1/website/search/dictionary/houseAge/{code}")
    b0<ResultVO<List<HouseMoreAreaVO>>> getHouseAgeDictionary(@Path("code") int code);

    /**
     * 查询版块熟悉
     */
    @GET("v1/website/search/dictionary/region/{id}")
    b0<ResultVO<List<HouseDistrictVO>>> getRegionDictionary(@Path("id") int id);

    /**
     * A parameterless GET whose response body is read as ResultVO<AssignMethodVO>.
     */
    @GET("v1/website/config/transferOthersQuery")
    b0<ResultVO<AssignMethodVO>> getTransferOthersQuery();

    /**
     * 查询户型搜索项
     */
    @GET("v1/website/search/dictionary/houseType/{code}")
    b0<ResultVO<List<HouseMoreOrientationVO>>> getHouseTypeDictionary(@Path("code") int code);

    /**
     * 查询楼层搜索项
     */
    @GET("v1/website/search/dictionary/floor/{code}")
    b0<ResultVO<List<HouseMoreOrientationVO>>> getFloorDictionary(@Path("code") int code);

    /**
     * 查询租金搜索项
     */
    @GET("v1/website/search/dictionary/rentPrice/{code}")
    b0<ResultVO<List<HouseMoreAreaVO>>> getRentPriceDictionary(@Path("code") int code);

    /**
     * 查询广告
     */
    @GET("v1/website/advertising/advertisingQuery/{pageId}")
    b0<ResultVO<List<AdvertisementVO>>> getAdvertisements(@Path("pageId") int id);

    /**
     * 查询城市标识
     */
    @GET("v1/website/app/city/cityInit")
    b0<ResultVO<CityListVO>> getCityInit();

    /**
     * 查询用途搜索项
     */
    @GET("v1/website/search/dictionary/purpose/{code}")
    b0<ResultVO<List<HouseMoreOrientationVO>>> getPurposeDictionary(@Path("code") int code);

    /**
     * 获取快速咨询内容
     *
     * @param groupId 父级ID
     */
    @GET("v1/website/renovation/quickConsultation/tree/{id}")
    b0<ResultVO<List<QuickConsultationVO>>> getQuickConsultationTree(@Path("id") Integer groupId);

    /**
     * 查询出售
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/app/secondHouse/saleListAppendInfo")
    b0<ResultVO<HomeSecondHouseListVO>> getSaleListAppendInfo(@Body QueryPageDTO queryPageDTO);

    /**
     * 批量查询推荐经纪人
     */
    @POST("v1/website/agent/info/listAgentRecommend")
    b0<ResultVO<List<RecommendAgentResultVO>>> listAgentRecommend(@Body ListRecommendAgentDTO requestBody);

    /**
     * 查询小区页面排序
     */
    @GET("v1/website/sort/dictionary/community")
    b0<ResultVO<List<HouseSortVO>>> getCommunitySortDictionary();

    /**
     * 查询单价搜索
     */
    @GET("v1/website/search/dictionary/unitPrice/{code}")
    b0<ResultVO<List<HouseMorePriceVO>>> getUnitPriceDictionary(@Path("code") int code);

    /**
     * 查询新盘列表
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/new/house/newHouseList")
    b0<ResultVO<PageResultVO<List<NewHouseVO>>>> listNewHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询朝向搜索项
     */
    @GET("v1/website/search/dictionary/direction/{code}")
    b0<ResultVO<List<HouseMoreOrientationVO>>> getDirectionDictionary(@Path("code") int code);

    /**
     * 查询成交
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/house/deal/list")
    b0<ResultVO<PageResultVO<List<HomeDealVO>>>> listDealHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询家首页预约记录
     */
    @GET("v1/website/visit/order/homePageOrderInfo")
    b0<ResultVO<PageOrderInfoVO>> getHomePageOrderInfo();

    /**
     * 查询商圈搜索项
     */
    @GET("v1/website/search/dictionary/tradingArea")
    b0<ResultVO<List<HouseBusinessVO>>> getTradingAreaDictionary();

    /**
     * 查询个人信息-查询个人收藏 <小区>
     *
     * @param houseType houseType
     */
    @GET("v1/website/app/userHouse/communityList/{houseType}")
    b0<ResultVO<List<CommunityVO>>> getCommunityList(@Path("houseType") Integer houseType);

    /**
     * 查询图标
     */
    @GET("v1/website/icon/group/{groupId}")
    b0<ResultVO<IconListButtonItemVO>> getIconGroup(@Path("groupId") int groupId);

    /**
     * 查询收藏记录数量
     *
     * @param houseType  type
     * @param sourceType sourceType
     */
    @GET("v1/website/app/userHouse/houseNum/{houseType}/{sourceType}")
    b0<ResultVO<HouseNumVO>> getHouseNum(@Path("houseType") Integer houseType, @Path("sourceType") Integer sourceType);

    /**
     * 查询首页平均价格
     */
    @GET("v1/website/home/show/avgPrice")
    b0<ResultVO<AvgPriceVO>> getAvgPrice();

    /**
     * 查询装修搜索项
     */
    @GET("v1/website/search/dictionary/decoration/{code}")
    b0<ResultVO<List<HouseMoreOrientationVO>>> getDecorationDictionary(@Path("code") int code);

    /**
     * 查询售价搜索
     */
    @GET("v1/website/search/dictionary/salePrice/{code}")
    b0<ResultVO<List<HouseMorePriceVO>>> getSalePriceDictionary(@Path("code") int code);

    /**
     * 绑定专属经济
     */
    @POST("v1/website/agent/exclusive/bindExclusiveAgent")
    b0<ResultVO> bindExclusiveAgent(
            @Body
                    AgentDTO agentDTO);

    /**
     * 查询个人信息-查询个人收藏 <新房>
     */
    @GET("v1/website/app/userHouse/attentionNewHouseList")
    b0<ResultVO<List<CommunityVO>>> getAttentionNewHouseList();

    /**
     * 查询租赁列表
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/app/rentHouse/list")
    b0<ResultVO<PageResultVO<List<RentHouseVO>>>> listRentHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询开盘时间搜索项
     */
    @GET("v1/website/search/dictionary/openTime/{code}")
    b0<ResultVO<List<HouseMoreAreaVO>>> getOpenTimeDictionary(@Path("code") int code);

    /**
     * 查询 中间文字接口
     *
     * @param pageId pageId
     */
    @GET("v1/website/renovation/config/queryPageRenovation/{pageId}")
    b0<ResultVO<String>> getRenovationPage(@Path("pageId") Integer pageId);

    /**
     * 查询面积搜索项
     */
    @GET("v1/website/search/dictionary/area/{code}")
    b0<ResultVO<List<HouseMoreAreaVO>>> getAreaDictionary(@Path("code") int code);

    /**
     * 查询二手房列表
     *
     * @param queryPageDTO queryPageDTO
     */
    @POST("v1/website/app/secondHouse/list")
    b0<ResultVO<PageResultVO<List<SecondHouseVO>>>> listSecondHouses(@Body QueryPageDTO queryPageDTO);

    /**
     * 查询新房页面排序
     */
    @GET("v1/website/sort/dictionary/new")
    b0<ResultVO<List<HouseSortVO>>> getNewSortDictionary();

    /**
     * 查询租赁页面排序
     */
    @GET("v1/website/sort/dictionary/rent")
    b0<ResultVO<List<HouseSortVO>>> getRentSortDictionary();

    /**
     * 获取可变化图标-二级列表
     */
    @GET("v1/website/icon/group/variableIcon/{groupId}")
    b0<ResultVO<VariableIconVO>> getVariableIcon(@Path("groupId") int groupId);

    /**
     * 查询城市标识
     */
    @GET("v1/website/app/city/cityList")
    b0<ResultVO<List<CityListVO>>> getCityList();

    /**
     * 查询小区单价搜索
     */
    @GET("v1/website/search/dictionary/communityUnitPrice/{code}")
    b0<ResultVO<List<HouseMorePriceVO>>> getCommunityUnitPriceDictionary(@Path("code") int code);

    /**
     * 查询板块搜索项
     */
    @GET("v1/website/search/dictionary/district")
    b0<ResultVO<List<HouseDistrictVO>>> getDistrictDictionary();

}
