/*
 * Declares the Retrofit service used by the map and store screens. Each suspend method is one HTTP
 * call: relative paths resolve against the client's base URL, `@Body` objects are serialized by
 * the configured converter, and `@Path` values are written into URL segments. Most responses come
 * wrapped in `BaseResponse`, and the paged ones also in `PageResultVO`. Several methods share one
 * path and differ only in the declared item type, so the same JSON is decoded into different VO
 * classes. The two IP lookups use absolute URLs, which Retrofit uses as given, and return bare
 * nullable objects.
 */
package app.api

import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.common.MapQueryPageDTO
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.MapCommunityDTO
import com.dalmevio.tangshan.model.dto.MapDTO
import com.dalmevio.tangshan.model.dto.MapNearbyDTO
import com.dalmevio.tangshan.model.dto.NearbyStoreDTO
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.dto.StoreDetailsDTO
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.IPLocationVO
import com.dalmevio.tangshan.model.vo.MapCommunityHouseVO
import com.dalmevio.tangshan.model.vo.MapCommunityVO
import com.dalmevio.tangshan.model.vo.MapSearchVO
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO
import com.dalmevio.tangshan.model.vo.MapVo
import com.dalmevio.tangshan.model.vo.NearbyStoreVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SToreData
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.ServerInfoVO
import com.dalmevio.tangshan.model.vo.StoreAgentVO
import com.dalmevio.tangshan.model.vo.StoreCommunityVO
import com.dalmevio.tangshan.model.vo.StoreDetailTopVO
import com.dalmevio.tangshan.model.vo.StoreListVO
import com.dalmevio.tangshan.model.vo.UserIPVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations. The methods hold no shared state,
 * and the interface imposes no call order.
 */
interface MapApi {

    /**
     * Posts to the map second-hand list path but decodes items as `FirstHouseVO`. `secondList`,
     * `mapSecondHouseList` and `mapSecondHouseListRetry` hit the same path, so only the Kotlin
     * item type changes.
     */
    @POST("v1/website/app/map/second/list")
    suspend fun firstList(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<MutableList<FirstHouseVO>>>

    /**
     * Returns one `MapVo` for the area described by `MapDTO`, not a paged list.
     */
    @POST("v1/website/app/map/visualRangeData")
    suspend fun visualRangeData(@Body mapDTO: MapDTO): BaseResponse<MapVo>

    /**
     * Uses the non-map rent path with a generic `QueryPageDTO<Any>`. `rentHouselist` and
     * `mapRentHouseList` instead use the map rent path with `MapQueryPageDTO`.
     */
    @POST("v1/website/app/rentHouse/list")
    suspend fun rentHouse(@Body queryPageDTO: QueryPageDTO<Any>): BaseResponse<PageResultVO<MutableList<RentHouseVO>>>

    /**
     * Unlike the other paged methods, items are declared as a read-only `List`, so callers cannot
     * add to the returned page.
     */
    @POST("v1/website/app/map/newHouse/list")
    suspend fun newHouseList(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<List<NewHouseVO>>>

    /**
     * Shares the `StoreListDTO` body type with `queryStoreByDistance`, but hits a different path
     * and returns a single `StoreListVO` rather than a list.
     */
    @POST("v1/website/app/store/searchStoreList")
    suspend fun searchStoreList(@Body storeListDTO: StoreListDTO): BaseResponse<StoreListVO>

    /**
     * Takes the same `StoreAgentDTO` as `mainPlot`, so one built DTO can be sent to both
     * endpoints.
     */
    @POST("v1/website/app/store/storeAgent")
    suspend fun storeAgent(@Body storeAgentDTO: StoreAgentDTO): BaseResponse<StoreAgentVO>

    @POST("v1/website/app/store/mainPlot")
    suspend fun mainPlot(@Body storeAgentDTO: StoreAgentDTO): BaseResponse<StoreCommunityVO>

    @GET("v1/website/app/store/storeDetail/{storeId}")
    suspend fun storeDetailTop(@Path("storeId") storeId: Int?): BaseResponse<StoreDetailTopVO>

    /**
     * 公司详情--样例
     * */
    @GET("v1/website/app/store/serverInfo/{storeId}")
    suspend fun serverInfo(@Path("storeId") storeId: Int?): BaseResponse<ServerInfoVO>

    /**
     * The result is a plain list with no paging, so the server decides how many items to return.
     */
    @POST("v1/website/app/map/peripheralSupporting")
    suspend fun peripheralSupporting(@Body mapNearbyDTO: MapNearbyDTO): BaseResponse<MutableList<PeripheralSupportingVO>>

    /**
     * 可视圈--附近门店
     * */
    @POST("v1/website/app/store/queryStoreByDistance")
    suspend fun queryStoreByDistance(@Body storeListDTO: StoreListDTO): BaseResponse<MutableList<SToreData>>

    /**
     * 可视圈--公司详情
     * */
    @POST("v1/website/app/store/visualStoreDetail")
    suspend fun visualStoreDetail(@Body storeDetailsDTO: StoreDetailsDTO): BaseResponse<NearbyStoreVO>

    /**
     * Returns a list of the same `NearbyStoreVO` type that `visualStoreDetail` returns singly.
     */
    @POST("v1/website/app/store/visualRangeStore")
    suspend fun visualRangeStore(@Body nearbyStoreDTO: NearbyStoreDTO): BaseResponse<MutableList<NearbyStoreVO>>

    /**
     * Paging goes in the URL and the filter in the body. For example, page 1 and size 20 post to
     * `.../queryCommunityByDistance/1/20`.
     */
    @POST("v1/website/app/map/queryCommunityByDistance/{page}/{size}")
    suspend fun queryCommunityByDistance(@Path(value = "page") page: Int?, @Path(value = "size") size: Int?, @Body mapCommunityDTO: MapCommunityDTO): BaseResponse<MutableList<MapCommunityVO>>

    /**
     * 地图包含搜索
     * */
    @GET("v1/website/app/map/LandmarkSearchCommunity/{keywords}/{bookmarkType}")
    suspend fun mapSearchList(@Path(value = "keywords") keyword: String?, @Path(value = "bookmarkType") type: Int?): BaseResponse<MutableList<MapSearchVO>>

    /**
     * 地图包含搜索
     * */
    @GET("v1/website/app/store/landmarkSearchStore/{keywords}/store")
    suspend fun landmarkSearchStore(@Path(value = "keywords") keywords: String?): BaseResponse<MutableList<MapStoreSearchVO>>

    /**
     * 小区详情--挂牌量
     * */
    @GET("v1/website/app/map/queryCommunityHouse/{id}/{bookmarkType}")
    suspend fun queryCommunityHouse(@Path(value = "id") id: Int?, @Path(value = "bookmarkType") bookmarkType: Int?): BaseResponse<MutableList<MapCommunityHouseVO>>

    /**
     * Same path as `firstList`, with each item decoded as `SecondHouseVO` instead of
     * `FirstHouseVO`.
     */
    @POST("v1/website/app/map/second/list")
    suspend fun secondList(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>

    /**
     * 列表二手房列表
     * */
    @POST("v1/website/app/secondHouse/list")
    suspend fun secondHouse(@Body queryPageDTO: QueryPageDTO<Any>): BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>

    /**
     * Map-screen rent list. `mapRentHouseList` posts to the same path and differs only in
     * returning a read-only `List`.
     */
    @POST("v1/website/app/map/rentHouse/list")
    suspend fun rentHouselist(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<MutableList<RentHouseVO>>>

    /**
     * 根据ip获取城市
     * */
    @GET("https://restapi.amap.com/v5/ip")
    suspend fun getCityByIP(@Query("ip") ip: String, @Query("key") key: String, @Query("type") type: Int): IPLocationVO?

    /**
     * 获取ip
     * */
    @GET("http://ip-api.com/json/")
    suspend fun getWebIP(): UserIPVO?

    /**
     * Same path as firstList, typed as the map screen's caller reads it.
     */
    @POST("v1/website/app/map/second/list")
    suspend fun mapSecondHouseList(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<List<FirstHouseVO>>>

    /**
     * Same path as secondList, typed as the map screen's caller reads it.
     */
    @POST("v1/website/app/map/second/list")
    suspend fun mapSecondHouseListRetry(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<List<SecondHouseVO>>>

    /**
     * Same path as rentHouselist.
     */
    @POST("v1/website/app/map/rentHouse/list")
    suspend fun mapRentHouseList(@Body queryPageDTO: MapQueryPageDTO): BaseResponse<PageResultVO<List<RentHouseVO>>>

    /**
     * 地图包含搜索; same path as mapSearchList
     * */
    @GET("v1/website/app/map/LandmarkSearchCommunity/{keywords}/{bookmarkType}")
    suspend fun landmarkSearchCommunity(@Path(value = "keywords") keywords: String?, @Path(value = "bookmarkType") bookmarkType: Int?): BaseResponse<MutableList<MapSearchVO>>

}
