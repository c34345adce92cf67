/*
 * Holds LiveData for a new-development detail screen and forwards each request to one
 * HouseDetailPresenter. Load methods fill holder fields exposed by getters, while
 * fetchMaintainAgent and fetchStatus create and return a new holder on each call, so their callers
 * observe only their own outcome. Most project loads take a String id, but loadHouseTypes takes an
 * Integer projCode. The two tag methods each take a single list, and each writes into its own raw
 * holder.
 */
package app.house.detail.viewmodel;

import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewMediaInfo;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import app.house.data.HouseDetailPresenter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class NewHouseDetailViewModel extends ViewModel {
    /**
     * Each holder is created once and reused, so repeated loads reach observers that are already
     * attached.
     */
    private MutableLiveData<PropertyNewsResultVO> propertyNews = new MutableLiveData<>();
    private MutableLiveData<NewHouseTopInformationResultVO> topInformation = new MutableLiveData<>();
    private MutableLiveData<List<HomeNewHouseVO>> newHouses = new MutableLiveData<>();
    private MutableLiveData<NewHousePropertyDetailsResultVO> propertyDetails = new MutableLiveData<>();
    /**
     * Raw type, written by loadSelectedTags; observers cast the value.
     */
    private MutableLiveData selectedTags = new MutableLiveData<>();
    private MutableLiveData<TrueOrFalseVO> checkResult = new MutableLiveData<>();
    /**
     * Raw type, written by loadFilterOptions.
     */
    private MutableLiveData filterOptions = new MutableLiveData<>();
    private MutableLiveData<RelationshipDTO> relationship = new MutableLiveData<>();
    private MutableLiveData<MaintainAgentResultVO> maintainAgent = new MutableLiveData<>();
    private MutableLiveData<List<RecommendAgentResultVO>> recommendAgents = new MutableLiveData<>();
    /**
     * A String holder, filled by loadSearchKeyword through loadHouseDescription.
     */
    private MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    private MutableLiveData<MainHouseTypeListVO> houseTypes = new MutableLiveData<>();
    private MutableLiveData<NewMediaInfo> mediaInfo = new MutableLiveData<>();

    /**
     * One presenter per ViewModel, also returned by getRepository.
     */
    private HouseDetailPresenter repository = new HouseDetailPresenter();

    public MutableLiveData<MaintainAgentResultVO> fetchMaintainAgent(String id) {
        MutableLiveData<MaintainAgentResultVO> data = new MutableLiveData<>();
        // A fresh holder per call, apart from the maintainAgent field that loadMaintainAgent fills
        // through loadMaintainAgentDetail.
        repository.loadMaintainAgent(data, id);
        return data;
    }

    public MutableLiveData fetchStatus(Integer offerId, Integer type) {
        MutableLiveData data = new MutableLiveData<>();
        // offerId and type go to receiveCoupon, and each call gets its own raw holder.
        repository.receiveCoupon(data, offerId, type);
        return data;
    }

    public void loadSelectedTags(List<String> tags) {
        // The tag list goes to removeAttention, and the outcome lands in selectedTags.
        repository.removeAttention(selectedTags, tags);
    }

    public void loadFilterOptions(List<String> tags) {
        // The tag list goes to addAttention, and the outcome lands in filterOptions, which is kept
        // apart from selectedTags.
        repository.addAttention(filterOptions, tags);
    }

    public void loadMediaInfo(String houseId, Integer type) {
        // Uses loadNewMediaInfo and the NewMediaInfo type rather than a shared media type.
        repository.loadNewMediaInfo(mediaInfo, houseId, type);
    }

    public void loadNewHouses() {
        // Takes no argument and fills the shared newHouses holder.
        repository.loadNewHouseList(newHouses);
    }

    public void loadMaintainAgent(String dkId) {
        repository.loadMaintainAgentDetail(maintainAgent, dkId);
    }

    public MutableLiveData getFilterOptions() {
        return filterOptions;
    }

    public MutableLiveData getSelectedTags() {
        return selectedTags;
    }

    public HouseDetailPresenter getRepository() {
        return repository;
    }

    public MutableLiveData<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    public MutableLiveData<RelationshipDTO> getRelationship() {
        return relationship;
    }

    public MutableLiveData<TrueOrFalseVO> getCheckResult() {
        return checkResult;
    }

    public MutableLiveData<MainHouseTypeListVO> getHouseTypes() {
        return houseTypes;
    }

    public MutableLiveData<MaintainAgentResultVO> getMaintainAgent() {
        return maintainAgent;
    }

    public MutableLiveData<NewMediaInfo> getMediaInfo() {
        return mediaInfo;
    }

    public MutableLiveData<NewHousePropertyDetailsResultVO> getPropertyDetails() {
        return propertyDetails;
    }

    public MutableLiveData<NewHouseTopInformationResultVO> getTopInformation() {
        return topInformation;
    }

    public MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public MutableLiveData<PropertyNewsResultVO> getPropertyNews() {
        return propertyNews;
    }

    public MutableLiveData<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public void loadPropertyNews(String id) {
        // The String id is passed unchanged, and the result lands in propertyNews.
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

    public void loadRelationship(RelationshipDTO relationshipDTO) {
        // The DTO is passed to updateRelationship, and the holder shares its type.
        repository.updateRelationship(relationship, relationshipDTO);
    }

    public void loadCheckResult(Integer searchType, String houseId) {
        // The check answer arrives wrapped in TrueOrFalseVO in checkResult.
        repository.checkTrueOrFalse(checkResult, searchType, houseId);
    }

    public void loadHouseTypes(Integer projCode) {
        // The only project load here keyed by an Integer.
        repository.loadMainHouseTypes(houseTypes, projCode);
    }

    public void loadSearchKeyword(String keyword) {
        // The keyword goes to loadHouseDescription, and its String result arrives in
        // searchKeyword.
        repository.loadHouseDescription(searchKeyword, keyword);
    }
}
