/*
 * Holds the LiveData behind a house detail view and forwards every request to one HouseDataLoader,
 * doing no data work itself. Two patterns coexist. The load methods, along with cancelAttention,
 * loadTags, saveRelationship and submitMaintain, pass a long-lived field to the loader, and the
 * view reads that same field back through its getter. Later calls therefore replace earlier
 * values, and the last value stays with the ViewModel across configuration changes. The fetch
 * methods instead build a new MutableLiveData per call, hand it to the loader and return it, so
 * only observers of that returned instance see the result.
 */
package app.house.detail.viewmodel;

import android.app.Activity;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO;
import com.dalmevio.tangshan.model.dto.HouseCommunityInfoDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.house_detail.BasicInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;
import com.dalmevio.tangshan.model.vo.house_detail.VisitRecordResultVO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.house.data.HouseDataLoader;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailViewModel2 extends ViewModel {

    //房源基本信息
    private MutableLiveData<BasicInformationResultVO> basicInformation = new MutableLiveData<>();

    //房源基本信息（头部）
    private MutableLiveData<HeadInfoResultVO> headInfo = new MutableLiveData<>();

    //房源图片列表
    private MutableLiveData<List<HouseDetailImageVO>> imageList = new MutableLiveData<>();

    //房源视频图片
    private MutableLiveData<HouseMediaInfo> mediaInfo = new MutableLiveData<>();

    //房源被带看记录列表（房源被带看记录列表）
    private MutableLiveData<VisitRecordResultVO> visitRecord = new MutableLiveData<>();

    //长租推荐经纪人
    private MutableLiveData<List<RecommendAgentResultVO>> recommendAgents = new MutableLiveData<>();

    //小区信息
    private MutableLiveData<HouseCommunityInfoResultVO> communityInfo = new MutableLiveData<>();

    //房源成交记录
    private MutableLiveData<PageResultVO<List<HomeDealVO>>> dealPage = new MutableLiveData<>();

    //推荐小区二手房房源列表
    private MutableLiveData<RecommendSecondHouseResultVO> recommendSecondHouse = new MutableLiveData<>();

    //推荐小区租房房源列表
    private MutableLiveData<RecommendRentHouseResultVO> recommendRentHouse = new MutableLiveData<>();

    //二手房房源列表
    private MutableLiveData<List<SecondHouseVO>> secondHouses = new MutableLiveData<>();

    //楼盘列表
    private MutableLiveData<List<HomeNewHouseVO>> newHouses = new MutableLiveData<>();

    //周边小区列表
    private MutableLiveData<List<HomeCommunityVO>> communities = new MutableLiveData<>();

    //业主推荐房源
    private MutableLiveData<OwnerRecommendVO> ownerRecommend = new MutableLiveData<>();

    //标签保存返回数据

    private MutableLiveData tagResult = new MutableLiveData<>();

    //是否在基本信息库中
    private MutableLiveData<TrueOrFalseVO> trueOrFalse = new MutableLiveData<>();

    //基本信息库取消关注房源
    private MutableLiveData attentionResult = new MutableLiveData<>();

    //保存房源跟进人与经纪人的关系
    private MutableLiveData<RelationshipDTO> relationship = new MutableLiveData<>();

    //维护经纪人
    private MutableLiveData<MaintainAgentResultVO> maintainAgent = new MutableLiveData<>();

    /**
     * One loader is created with the ViewModel and shared by every method here; getRepository
     * hands out this same instance.
     */
    private HouseDataLoader repository = new HouseDataLoader();

    public MutableLiveData<RecommendSecondHouseResultVO> getRecommendSecondHouse() {
        return recommendSecondHouse;
    }

    public MutableLiveData<HeadInfoResultVO> getHeadInfo() {
        return headInfo;
    }

    /**
     * 房型解读
     */
    public MutableLiveData<UnitTypeInterpretationVO> fetchUnitTypeInterpretation(String houseCode,String typeCode) {
        // The holder is created before the loader call and returned after it, so the caller must
        // observe this returned instance. A second call returns a different holder and does not
        // touch the first.
        MutableLiveData<UnitTypeInterpretationVO> resultCallback2 = new MutableLiveData<>();
        // houseCode and typeCode are forwarded in that order, unchanged.
        repository.getUnitTypeInterpretation(resultCallback2,houseCode,typeCode);
        return resultCallback2;
    }

    public MutableLiveData<VisitRecordResultVO> getVisitRecord() {
        return visitRecord;
    }

    /**
     * 房源描述
     *
     * @param houseDescribeDTO
     */
    public MutableLiveData<HouseDescribeVO> fetchHouseDescribe(HouseDescribeDTO houseDescribeDTO) {
        // The DTO is passed through unchanged; whatever the loader posts into this fresh holder
        // reaches the caller.
        MutableLiveData<HouseDescribeVO> resultCallback2 = new MutableLiveData<>();
        repository.getHouseDescribe(resultCallback2, houseDescribeDTO);
        return resultCallback2;
    }

    /**
     * 反馈记录
     * @param code
     * @param layer
     */
    public MutableLiveData<List<HouseVisitBackVO>> fetchHouseVisitBacks(String code,String layer){
        // code and layer go to the loader in that order, and the list arrives only on the returned
        // holder.
        MutableLiveData<List<HouseVisitBackVO>> resultCallback2 = new MutableLiveData<>();
        repository.getHouseVisitBacks(resultCallback2,code,layer);
        return resultCallback2;
    }

    /**
     * 获取房源带看、意向、成交、电访等信息的统计数量
     */
    public MutableLiveData<Integer> fetchCount(Integer id) {
        // The Integer holder is not stored in any field, so the count for this id is seen only
        // through the returned instance.
        MutableLiveData<Integer> resultCallback2 = new MutableLiveData<>();
        repository.getHouseOfferCount(resultCallback2, id);
        return resultCallback2;
    }

    /**
     * 保存房源共享人与经纪人的关系
     */
    public void saveRelationship(RelationshipDTO relationshipDTO) {
        // The result lands in the relationship field, exposed by getRelationship, rather than in a
        // returned holder.
        repository.saveRelationship(relationship, relationshipDTO);
    }

    /**
     * 获取维护经纪人信息
     */
    public MutableLiveData<MaintainAgentResultVO> fetchMaintainAgent(String id) {
        // This returns a fresh holder per call, while submitMaintain posts into the shared
        // maintainAgent field. Observers of one never see the other's result.
        MutableLiveData<MaintainAgentResultVO> resultCallback2 = new MutableLiveData<>();
        repository.getMaintainAgent(resultCallback2, id);
        return resultCallback2;
    }

    /**
     * 删除挂在房源下所有记录
     */
    public MutableLiveData fetchRecord(String id) {
        MutableLiveData resultCallback2 = new MutableLiveData<>();
        // Calls the loader's removeAttention with the id. The returned raw holder carries whatever
        // the loader posts, with no type attached.
        repository.removeAttention(resultCallback2, id);
        return resultCallback2;
    }

    /**
     * 批量关注房源
     */
    public void cancelAttention(List<String> models, List<String> codes) {
        // Hands models and codes to the loader's addAttention. The result goes to attentionResult,
        // which getAttentionResult exposes.
        repository.addAttention(attentionResult, models, codes);
    }

    /**
     * 标签也有的时候调用这个接口
     *
     * @param models
     * @param codes
     * @param tags
     */
    public void loadTags(List<Integer> models, List<String> codes, List<String> tags) {
        // models are Integers here, whereas cancelAttention takes Strings. Along with codes, the
        // loader's updateAttention also receives tags, and its result goes to tagResult.
        repository.updateAttention(tagResult, models, codes, tags);
    }

    /**
     * 房源成交记录
     *
     * @param queryPageDTO
     */
    public void loadDealPage(QueryPageDTO queryPageDTO) {
        // Each call's page replaces the previous one in dealPage, so observers of getDealPage see
        // only the latest page.
        repository.getHomeDeals(dealPage, queryPageDTO);
    }

    /**
     * 获取同小区整租二手房房源数量
     */
    public void loadCommunityInfo(HouseCommunityInfoDTO houseCommunityInfoDTO) {
        // The DTO goes to the loader as is, and the answer replaces the value in communityInfo.
        repository.getCommunityInfo(communityInfo, houseCommunityInfoDTO);
    }

    /**
     * 获取房源图片列表
     *
     * @param id
     */
    public void loadImages(String id) {
        repository.getHouseImages(imageList, id);
    }

    /**
     * 查询房源基本信息返回数据
     */
    public void loadHeadInfo(String houseNumber) {
        // Fills headInfo, which is separate from basicInformation filled by loadHouseData, so the
        // two requests can finish in any order.
        repository.getHouseHeadInfoDetail(headInfo, houseNumber);
    }

    public void loadHouseData(String houseCode) {
        repository.getBasicInformation(basicInformation, houseCode);
    }


    /**
     * 获取房源视频图片
     *
     * @param id
     * @param houseType
     */
    public void loadMediaInfo(String id, Integer houseType) {
        // id and houseType are both forwarded, and the result replaces the value in mediaInfo.
        repository.getHouseMedia(mediaInfo, id, houseType);
    }

    /**
     * 房源声明
     */
    public void submitMaintain(Activity context, String houseId) {
        // This is the only method here that passes a context. The Activity goes to the loader
        // together with the shared maintainAgent field.
        repository.getMaintainAgentWithDialog(context, maintainAgent, houseId);
    }

    /**
     * 长租推荐经纪人
     */
    public void loadRecommendAgents(String id) {
        repository.getRecommendAgents(recommendAgents, id);
    }


    /**
     * 周边小区列表
     */
    public void loadCommunities(RecommendCommunityVO recommendCommunityVO) {
        repository.getRecommendCommunities(communities, recommendCommunityVO);
    }

    /**
     * 楼盘推荐列表
     */
    public void loadNewHouses() {
        repository.getNewHouses(newHouses);
    }

    /**
     * 二手房列表
     *
     * @param communityId
     */
    public void loadSecondHouses(Integer communityId, String houseId) {
        // The literal 1 is sent ahead of communityId on every call, so callers cannot vary that
        // argument; houseId follows it.
        repository.getSecondHouses(secondHouses, 1, communityId, houseId);
    }

    /**
     * 整租列表 推荐
     *
     * @param communityId
     */
    public void loadRecommendRentHouses(Integer communityId, String houseId) {
        // Fills recommendRentHouse, while loadRecommendSecondHouses fills recommendSecondHouse;
        // both take the same communityId and houseId pair.
        repository.getRecommendRentHouses(recommendRentHouse, communityId, houseId);
    }

    /**
     * 二手房列表 推荐
     *
     * @param communityId
     */
    public void loadRecommendSecondHouses(Integer communityId, String houseId) {
        repository.getRecommendSecondHouses(recommendSecondHouse, communityId, houseId);
    }


    /**
     * 查询业主推荐房源
     *
     * @param queryOwnerRecommendsDTO
     */
    public void loadOwnerRecommends(QueryOwnerRecommendsDTO queryOwnerRecommendsDTO) {
        repository.getOwnerRecommends(ownerRecommend, queryOwnerRecommendsDTO);
    }

    /**
     * 判断房源是否在基本信息库
     *
     * @param residentialId
     * @param phone
     */
    public void loadTrueOrFalse(Integer residentialId, String phone) {
        // The caller supplies the phone here, unlike CommunityRepository.loadTrueOrFalse, which
        // reads it from preferences.
        repository.getTrueOrFalse(trueOrFalse, residentialId, phone);
    }

    /**
     * 房源被带看记录列表（房源被带看记录列表）
     */
    public void loadVisitRecords(final String code) {
        // The code is only forwarded, and each result replaces the value in visitRecord.
        repository.getVisitRecords(visitRecord, code);
    }

    /**
     * 批量取消保存在基本信息库中
     *
     * @param list
     */
    public MutableLiveData fetchAttention(ArrayList<String> list) {
        // Requires an ArrayList rather than any List. The returned raw holder receives the
        // loader's result for this call only.
        MutableLiveData resultCallback2 = new MutableLiveData<>();
        repository.removeHouseCollection(resultCallback2, list);
        return resultCallback2;
    }

    /**
     * 添加房源卡片
     *
     * @param addHouseCardDTO
     */
    public MutableLiveData fetchAddHouseCard(AddHouseCardDTO addHouseCardDTO) {
        MutableLiveData resultCallback2 = new MutableLiveData<>();
        // The DTO goes to the loader's addHouseCard, and the returned raw holder is not kept by
        // this class.
        repository.addHouseCard(resultCallback2, addHouseCardDTO);
        return resultCallback2;
    }

    /**
     * 获取房源提交报价的统计数量
     *
     * @param houseNumber
     */
    public MutableLiveData<CountSubmitOfferVO> fetchCountSubmitOffer(String houseNumber) {
        MutableLiveData<CountSubmitOfferVO> resultCallback2 = new MutableLiveData<>();
        // houseNumber is forwarded, and the offer counts arrive only on this returned typed
        // holder.
        repository.getSubmitOfferCount(resultCallback2, houseNumber);
        return resultCallback2;
    }

    /**
     * The getters return the mutable holders themselves, so any caller can also post into them.
     * attentionResult and tagResult are raw, so observers must cast what they read.
     */
    public MutableLiveData getAttentionResult() {
        return attentionResult;
    }

    public MutableLiveData getTagResult() {
        return tagResult;
    }

    public MutableLiveData<BasicInformationResultVO> getBasicInformation() {
        return basicInformation;
    }

    public MutableLiveData<PageResultVO<List<HomeDealVO>>> getDealPage() {
        return dealPage;
    }

    public MutableLiveData<HouseCommunityInfoResultVO> getCommunityInfo() {
        return communityInfo;
    }

    public MutableLiveData<RelationshipDTO> getRelationship() {
        return relationship;
    }

    /**
     * Exposing the loader lets callers start requests that bypass every field above.
     */
    public HouseDataLoader getRepository() {
        return repository;
    }

    public MutableLiveData<List<HouseDetailImageVO>> getImageList() {
        return imageList;
    }

    public MutableLiveData<TrueOrFalseVO> getTrueOrFalse() {
        return trueOrFalse;
    }

    public MutableLiveData<MaintainAgentResultVO> getMaintainAgent() {
        return maintainAgent;
    }

    public MutableLiveData<HouseMediaInfo> getMediaInfo() {
        return mediaInfo;
    }


    public MutableLiveData<OwnerRecommendVO> getOwnerRecommend() {
        return ownerRecommend;
    }

    public MutableLiveData<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public MutableLiveData<List<HomeCommunityVO>> getCommunities() {
        return communities;
    }

    public MutableLiveData<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    /**
     * secondHouses is filled by loadSecondHouses with the fixed first argument described there.
     */
    public MutableLiveData<List<SecondHouseVO>> getSecondHouses() {
        return secondHouses;
    }

    public MutableLiveData<RecommendRentHouseResultVO> getRecommendRentHouse() {
        return recommendRentHouse;
    }
}
