/*
 * Holds LiveData for a house detail screen and forwards each request to one HouseDetailRequester.
 * Load methods write into holder fields kept by the ViewModel and read through getters, while
 * fetch methods create and return a new holder on every call, so each caller sees only its own
 * outcome. Two pairs of methods share a holder: loadSearchTags and addAttention both use
 * searchTags, and loadSelectedFilters and cancelAttention both use selectedFilters, so an observer
 * of either getter receives results from both methods of its pair.
 */
package app.house.detail.viewmodel;

import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.commute.CommuteDistanceDTO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseFitmentVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;

import app.house.data.HouseDetailRequester;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HouseInfoViewModel extends ViewModel {

    /**
     * Each holder is created once and reused by its load method, so observers attached early still
     * receive later loads.
     */
    private MutableLiveData<HeadInfoResultVO> headInfo = new MutableLiveData<>();
    private MutableLiveData<RecommendRentHouseResultVO> rentHouseRecommend = new MutableLiveData<>();
    private MutableLiveData<List<RecommendAgentResultVO>> recommendAgents = new MutableLiveData<>();
    private MutableLiveData<OwnerRecommendVO> ownerRecommend = new MutableLiveData<>();
    private MutableLiveData<List<HouseFitmentVO>> fitments = new MutableLiveData<>();
    /**
     * Raw type, filled by both loadSelectedFilters and cancelAttention; observers cast the value.
     */
    private MutableLiveData selectedFilters = new MutableLiveData<>();
    private MutableLiveData<TrueOrFalseVO> checkResult = new MutableLiveData<>();
    /**
     * Raw type, filled by both loadSearchTags and addAttention.
     */
    private MutableLiveData searchTags = new MutableLiveData<>();
    private MutableLiveData<RelationshipDTO> relationship = new MutableLiveData<>();
    private MutableLiveData<MaintainAgentResultVO> maintainAgent = new MutableLiveData<>();
    private MutableLiveData<List<HouseDetailImageVO>> detailImages = new MutableLiveData<>();
    private MutableLiveData<HouseMediaInfo> mediaInfo = new MutableLiveData<>();



    /**
     * One requester per ViewModel, also returned by getRepository.
     */
    private HouseDetailRequester repository = new HouseDetailRequester();

    public MutableLiveData<UnitTypeInterpretationVO> fetchUnitTypeInterpretation(String haiId, String buildingId) {
        MutableLiveData<UnitTypeInterpretationVO> data = new MutableLiveData<>();
        // The two ids are passed in the order haiId, then buildingId.
        repository.getUnitTypeInterpretation(data, haiId, buildingId);
        return data;
    }

    public MutableLiveData<HouseDescribeVO> fetchHouseDescribe(HouseDescribeDTO describeDTO) {
        MutableLiveData<HouseDescribeVO> callback2 = new MutableLiveData<>();
        // A new holder per call, so separate describe queries never overwrite each other.
        repository.getHouseDescribe(callback2, describeDTO);
        return callback2;
    }

    public MutableLiveData<List<HouseVisitBackVO>> fetchVisitBacks(String appType, String hai) {
        MutableLiveData<List<HouseVisitBackVO>> data = new MutableLiveData<>();
        // appType and hai go through unchanged into a fresh list holder.
        repository.getHouseVisitBacks(data, appType, hai);
        return data;
    }

    public MutableLiveData<Integer> fetchCount(Integer searchType) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        // A fresh Integer holder is returned, with searchType passed as given.
        repository.getHouseCount(data, searchType);
        return data;
    }

    public MutableLiveData<MaintainAgentResultVO> fetchMaintainAgent(String schemeId) {
        MutableLiveData<MaintainAgentResultVO> data = new MutableLiveData<>();
        // This per-call holder is separate from the maintainAgent field, which loadMaintainAgent
        // fills through getMaintainAgentDetail rather than getMaintainAgentInfo.
        repository.getMaintainAgentInfo(data, schemeId);
        return data;
    }

    public void loadSearchTags(List<String> tags, List<String> texts) {
        // Writes to searchTags, the same holder addAttention uses.
        repository.addAttention(searchTags, tags, texts);
    }

    public void loadSelectedFilters(List<Integer> searchTypes, List<String> searchTags, List<String> searchTexts) {
        // All three lists reach removeAttention, and the result goes to selectedFilters.
        repository.removeAttention(selectedFilters, searchTypes, searchTags, searchTexts);
    }

    /** Unfollows the houses (houseCode, id) through the delete endpoint. */
    public void cancelAttention(List<String> houseCodes, List<String> ids) {
        // null is passed as the searchTypes argument, so removeAttention receives only the code
        // and id lists here.
        repository.removeAttention(selectedFilters, null, houseCodes, ids);
    }

    /** Follows the houses (houseCode, id) through the save endpoint. */
    public void addAttention(List<Integer> communityIds, List<String> houseCodes, List<String> ids) {
        // houseCodes and ids reach addAttention, and the result shares the searchTags holder with
        // loadSearchTags.
        repository.addAttention(searchTags, houseCodes, ids);
    }

    public void loadHeadInfo(String haiId) {
        // Writes to the shared headInfo holder, so a later load for another haiId replaces what
        // observers see.
        repository.getHeadInfo(headInfo, haiId);
    }

    public void loadFitments(String buildingId) {
        // Fitments and images are both keyed by buildingId.
        repository.getHouseFitments(fitments, buildingId);
    }

    public void loadDetailImages(String buildingId) {
        repository.getHouseImages(detailImages, buildingId);
    }

    public void loadMediaInfo(String houseId, Integer type) {
        repository.getHouseMedia(mediaInfo, houseId, type);
    }

    public void loadMaintainAgent(String schemeId) {
        // Fills the shared maintainAgent field, unlike fetchMaintainAgent.
        repository.getMaintainAgentDetail(maintainAgent, schemeId);
    }

    public void loadRecommendAgents(String haiId) {
        repository.getRecommendAgents(recommendAgents, haiId);
    }

    public void loadRelationship(RelationshipDTO relationshipDTO) {
        repository.saveRelationship(relationship, relationshipDTO);
    }

    public void loadRentHouseRecommend(Integer haiId) {
        // This method takes haiId as an Integer, while loadHeadInfo and loadRecommendAgents take
        // it as a String.
        repository.getRecommendRentHouses(rentHouseRecommend, haiId);
    }

    public void loadOwnerRecommend(QueryOwnerRecommendsDTO queryOwnerRecommendsDTO) {
        // The query DTO is passed whole, and the result arrives in ownerRecommend.
        repository.getOwnerRecommends(ownerRecommend, queryOwnerRecommendsDTO);
    }

    public void loadCheckResult(Integer searchType, String appHouseId) {
        // The answer comes back as TrueOrFalseVO in checkResult.
        repository.checkTrueOrFalse(checkResult, searchType, appHouseId);
    }

    public MutableLiveData<CommuteDistanceVO> fetchCommuteDistance(CommuteDistanceDTO commuteDistanceDTO) {
        MutableLiveData<CommuteDistanceVO> data = new MutableLiveData<>();
        // A fresh holder per call, so several commute queries can run without overwriting one
        // another.
        repository.getCommuteDistance(data, commuteDistanceDTO);
        return data;
    }

    public MutableLiveData getSearchTags() {
        return searchTags;
    }

    public MutableLiveData getSelectedFilters() {
        return selectedFilters;
    }

    public HouseDetailRequester getRepository() {
        return repository;
    }

    public MutableLiveData<List<HouseFitmentVO>> getFitments() {
        return fitments;
    }

    public MutableLiveData<RelationshipDTO> getRelationship() {
        return relationship;
    }

    public MutableLiveData<List<HouseDetailImageVO>> getDetailImages() {
        return detailImages;
    }

    public MutableLiveData<TrueOrFalseVO> getCheckResult() {
        return checkResult;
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

    public MutableLiveData<HeadInfoResultVO> getHeadInfo() {
        return headInfo;
    }

    public MutableLiveData<RecommendRentHouseResultVO> getRentHouseRecommend() {
        return rentHouseRecommend;
    }
}
