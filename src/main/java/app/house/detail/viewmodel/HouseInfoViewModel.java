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
import com.dalmevio.tangshan.model.vo.house_detail.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;

import app.house.data.HouseDetailRequester;
import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

public class HouseInfoViewModel extends a0 {

    private t<HeadInfoResultVO> headInfo = new t<>();
    private t<RecommendRentHouseResultVO> rentHouseRecommend = new t<>();
    private t<List<RecommendAgentResultVO>> recommendAgents = new t<>();
    private t<OwnerRecommendVO> ownerRecommend = new t<>();
    private t<List<HouseFitmentVO>> fitments = new t<>();
    private t selectedFilters = new t<>();
    private t<TrueOrFalseVO> checkResult = new t<>();
    private t searchTags = new t<>();
    private t<RelationshipDTO> relationship = new t<>();
    private t<MaintainAgentResultVO> maintainAgent = new t<>();
    private t<List<HouseDetailImageVO>> detailImages = new t<>();
    private t<HouseMediaInfo> mediaInfo = new t<>();



    private HouseDetailRequester repository = new HouseDetailRequester();

    /**
     * Both ids are passed in this order. Swapping haiId and buildingId compiles without error
     * because both are Strings.
     */
    public t<UnitTypeInterpretationVO> fetchUnitTypeInterpretation(String haiId, String buildingId) {
        t<UnitTypeInterpretationVO> data = new t<>();
        repository.getUnitTypeInterpretation(data, haiId, buildingId);
        return data;
    }

    /**
     * Each call returns its own holder, so concurrent requests do not overwrite each other.
     */
    public t<HouseDescribeVO> fetchHouseDescribe(HouseDescribeDTO describeDTO) {
        t<HouseDescribeVO> callback2 = new t<>();
        repository.getHouseDescribe(callback2, describeDTO);
        return callback2;
    }

    /**
     * A fresh holder per call; appType and hai are passed through unchanged.
     */
    public t<List<HouseVisitBackVO>> fetchVisitBacks(String appType, String hai) {
        t<List<HouseVisitBackVO>> data = new t<>();
        repository.getHouseVisitBacks(data, appType, hai);
        return data;
    }

    public t<Integer> fetchCount(Integer searchType) {
        t<Integer> data = new t<>();
        repository.getHouseCount(data, searchType);
        return data;
    }

    /**
     * Returns a new holder through getMaintainAgentInfo, while loadMaintainAgent fills the shared
     * field through getMaintainAgentDetail.
     */
    public t<MaintainAgentResultVO> fetchMaintainAgent(String schemeId) {
        t<MaintainAgentResultVO> data = new t<>();
        repository.getMaintainAgentInfo(data, schemeId);
        return data;
    }

    /**
     * Writes into searchTags by way of addAttention. The two lists go through together and are
     * expected to line up by position.
     */
    public void loadSearchTags(List<String> tags, List<String> texts) {
        repository.addAttention(searchTags, tags, texts);
    }

    /**
     * Writes into selectedFilters by way of removeAttention. The three lists go through together
     * and are expected to line up by position.
     */
    public void loadSelectedFilters(List<Integer> searchTypes, List<String> searchTags, List<String> searchTexts) {
        repository.removeAttention(selectedFilters, searchTypes, searchTags, searchTexts);
    }

    public void loadHeadInfo(String haiId) {
        repository.getHeadInfo(headInfo, haiId);
    }

    /**
     * Fitments and images below are both keyed by buildingId, while head info and agents are keyed
     * by haiId.
     */
    public void loadFitments(String buildingId) {
        repository.getHouseFitments(fitments, buildingId);
    }

    public void loadDetailImages(String buildingId) {
        repository.getHouseImages(detailImages, buildingId);
    }

    public void loadMediaInfo(String houseId, Integer type) {
        repository.getHouseMedia(mediaInfo, houseId, type);
    }

    public void loadMaintainAgent(String schemeId) {
        repository.getMaintainAgentDetail(maintainAgent, schemeId);
    }

    public void loadRecommendAgents(String haiId) {
        repository.getRecommendAgents(recommendAgents, haiId);
    }

    public void loadRelationship(RelationshipDTO relationshipDTO) {
        repository.saveRelationship(relationship, relationshipDTO);
    }

    /**
     * Takes haiId as an Integer here, while the other haiId methods take a String.
     */
    public void loadRentHouseRecommend(Integer haiId) {
        repository.getRecommendRentHouses(rentHouseRecommend, haiId);
    }

    public void loadOwnerRecommend(QueryOwnerRecommendsDTO queryOwnerRecommendsDTO) {
        repository.getOwnerRecommends(ownerRecommend, queryOwnerRecommendsDTO);
    }

    public void loadCheckResult(Integer searchType, String appHouseId) {
        repository.checkTrueOrFalse(checkResult, searchType, appHouseId);
    }

    /**
     * Each call gets its own holder, so several commute queries can be open at once.
     */
    public t<CommuteDistanceVO> fetchCommuteDistance(CommuteDistanceDTO commuteDistanceDTO) {
        t<CommuteDistanceVO> data = new t<>();
        repository.getCommuteDistance(data, commuteDistanceDTO);
        return data;
    }

    public t getSearchTags() {
        return searchTags;
    }

    public t getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Exposed by getRepository(), so callers can reach repository calls that this view model does
     * not wrap.
     */
    public HouseDetailRequester getRepository() {
        return repository;
    }

    public t<List<HouseFitmentVO>> getFitments() {
        return fitments;
    }

    public t<RelationshipDTO> getRelationship() {
        return relationship;
    }

    public t<List<HouseDetailImageVO>> getDetailImages() {
        return detailImages;
    }

    public t<TrueOrFalseVO> getCheckResult() {
        return checkResult;
    }

    public t<MaintainAgentResultVO> getMaintainAgent() {
        return maintainAgent;
    }

    public t<HouseMediaInfo> getMediaInfo() {
        return mediaInfo;
    }

    public t<OwnerRecommendVO> getOwnerRecommend() {
        return ownerRecommend;
    }

    public t<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public t<HeadInfoResultVO> getHeadInfo() {
        return headInfo;
    }

    public t<RecommendRentHouseResultVO> getRentHouseRecommend() {
        return rentHouseRecommend;
    }
}
