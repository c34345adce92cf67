package app.house.detail.viewmodel;

import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO;
import com.dalmevio.tangshan.model.vo.house_detail.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewMediaInfo;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import app.house.data.HouseDetailPresenter;
import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

public class NewHouseDetailViewModel extends a0 {
    private t<PropertyNewsResultVO> propertyNews = new t<>();
    private t<NewHouseTopInformationResultVO> topInformation = new t<>();
    private t<List<HomeNewHouseVO>> newHouses = new t<>();
    private t<NewHousePropertyDetailsResultVO> propertyDetails = new t<>();
    private t selectedTags = new t<>();
    private t<TrueOrFalseVO> checkResult = new t<>();
    private t filterOptions = new t<>();
    private t<RelationshipDTO> relationship = new t<>();
    private t<MaintainAgentResultVO> maintainAgent = new t<>();
    private t<List<RecommendAgentResultVO>> recommendAgents = new t<>();
    private t<String> searchKeyword = new t<>();
    private t<MainHouseTypeListVO> houseTypes = new t<>();
    private t<NewMediaInfo> mediaInfo = new t<>();

    private HouseDetailPresenter repository = new HouseDetailPresenter();

    /**
     * Returns a new holder per call. loadMaintainAgent instead fills the shared maintainAgent
     * field through a different repository method.
     */
    public t<MaintainAgentResultVO> fetchMaintainAgent(String id) {
        t<MaintainAgentResultVO> data = new t<>();
        repository.loadMaintainAgent(data, id);
        return data;
    }

    public t fetchStatus(Integer offerId, Integer type) {
        t data = new t<>();
        repository.receiveCoupon(data, offerId, type);
        return data;
    }

    /**
     * Writes into selectedTags by way of removeAttention, while loadFilterOptions below goes
     * through addAttention. Each observer sees only its own operation.
     */
    public void loadSelectedTags(List<String> tags) {
        repository.removeAttention(selectedTags, tags);
    }

    /**
     * Writes into filterOptions by way of addAttention with the same tag list shape as
     * loadSelectedTags.
     */
    public void loadFilterOptions(List<String> tags) {
        repository.addAttention(filterOptions, tags);
    }

    public void loadMediaInfo(String houseId, Integer type) {
        repository.loadNewMediaInfo(mediaInfo, houseId, type);
    }

    public void loadNewHouses() {
        repository.loadNewHouseList(newHouses);
    }

    /**
     * Fills the shared maintainAgent field, so a second call replaces the first result.
     */
    public void loadMaintainAgent(String dkId) {
        repository.loadMaintainAgentDetail(maintainAgent, dkId);
    }

    public t getFilterOptions() {
        return filterOptions;
    }

    public t getSelectedTags() {
        return selectedTags;
    }

    /**
     * Exposed by getRepository(), so callers can reach repository calls that this view model does
     * not wrap.
     */
    public HouseDetailPresenter getRepository() {
        return repository;
    }

    public t<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    public t<RelationshipDTO> getRelationship() {
        return relationship;
    }

    public t<TrueOrFalseVO> getCheckResult() {
        return checkResult;
    }

    public t<MainHouseTypeListVO> getHouseTypes() {
        return houseTypes;
    }

    public t<MaintainAgentResultVO> getMaintainAgent() {
        return maintainAgent;
    }

    public t<NewMediaInfo> getMediaInfo() {
        return mediaInfo;
    }

    public t<NewHousePropertyDetailsResultVO> getPropertyDetails() {
        return propertyDetails;
    }

    public t<NewHouseTopInformationResultVO> getTopInformation() {
        return topInformation;
    }

    public t<String> getSearchKeyword() {
        return searchKeyword;
    }

    public t<PropertyNewsResultVO> getPropertyNews() {
        return propertyNews;
    }

    public t<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public void loadPropertyNews(String id) {
        repository.loadPropertyNews(propertyNews, id);
    }

    public void loadTopInformation(String id) {
        repository.loadTopInformation(topInformation, id);
    }

    public void loadPropertyDetails(String id) {
        repository.loadPropertyDetails(propertyDetails, id);
    }

    public void loadRecommendAgents(String id) {
        repository.loadRecommendAgents(recommendAgents, id);
    }

    /**
     * Writes the update result into relationship, replacing the previous value.
     */
    public void loadRelationship(RelationshipDTO relationshipDTO) {
        repository.updateRelationship(relationship, relationshipDTO);
    }

    public void loadCheckResult(Integer searchType, String houseId) {
        repository.checkTrueOrFalse(checkResult, searchType, houseId);
    }

    /**
     * projCode is an Integer here, while the other loads in this class take String ids.
     */
    public void loadHouseTypes(Integer projCode) {
        repository.loadMainHouseTypes(houseTypes, projCode);
    }

    /**
     * The result goes into searchKeyword as a String, coming from loadHouseDescription.
     */
    public void loadSearchKeyword(String keyword) {
        repository.loadHouseDescription(searchKeyword, keyword);
    }
}
