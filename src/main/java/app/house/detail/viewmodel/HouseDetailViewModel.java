/*
 * Holds LiveData for a house detail screen and forwards each request to one HouseDataLoader.
 * Requests come in two styles: load methods send their result into a holder field kept by the
 * ViewModel and read through a getter, while fetch methods create a new holder on every call and
 * return it, so a caller observes only that call's outcome. Several holders use the raw
 * MutableLiveData type, so observers cast the value. One load also takes an Activity, which the
 * ViewModel passes on without keeping it.
 */
package app.house.detail.viewmodel;

import android.app.Activity;

import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.BasicInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import app.house.data.HouseDataLoader;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailViewModel extends ViewModel {
    private MutableLiveData<BasicInformationResultVO> basicInfo = new MutableLiveData<>();
    private MutableLiveData<HeadInfoResultVO> headInfo = new MutableLiveData<>();
    private MutableLiveData<List<HouseDetailImageVO>> detailImages = new MutableLiveData<>();
    private MutableLiveData<HouseMediaInfo> mediaInfo = new MutableLiveData<>();
    private MutableLiveData<List<HomeNewHouseVO>> newHouses = new MutableLiveData<>();
    /**
     * Raw type: values arrive as Object and observers must cast them.
     */
    private MutableLiveData filterOptions = new MutableLiveData<>();
    private MutableLiveData<TrueOrFalseVO> checkResult = new MutableLiveData<>();
    /**
     * Raw type as well; loadSelectedTags is the method here that writes to it.
     */
    private MutableLiveData selectedTags = new MutableLiveData<>();
    private MutableLiveData<MaintainAgentResultVO> maintainAgent = new MutableLiveData<>();
    private MutableLiveData<NewHousePropertyDetailsResultVO> newHouseProperty = new MutableLiveData<>();
    private MutableLiveData<PropertyNewsResultVO> propertyNews = new MutableLiveData<>();
    private MutableLiveData<AllHouseResultVO> allHouse = new MutableLiveData<>();
    private MutableLiveData<RelationshipDTO> relationship = new MutableLiveData<>();
    private MutableLiveData<List<HomeNewHouseVO>> recommendNewHouses = new MutableLiveData<>();
    private MutableLiveData<List<RecommendAgentResultVO>> recommendAgents = new MutableLiveData<>();

    /**
     * One loader per ViewModel, also returned by getRepository, so direct calls on it share this
     * instance.
     */
    private HouseDataLoader repository = new HouseDataLoader();

    public MutableLiveData<MaintainAgentResultVO> fetchMaintainAgent(String id) {
        // A new holder per call means two requests for different ids each keep their own result;
        // the maintainAgent field is left untouched here.
        MutableLiveData<MaintainAgentResultVO> data = new MutableLiveData<>();
        repository.getMaintainAgent(data, id);
        return data;
    }

    public MutableLiveData<HouseDescribeVO> fetchHouseDescribe(HouseDescribeDTO describeDTO) {
        // A new holder per call, returned to the caller, so each describe query is observed
        // separately.
        MutableLiveData<HouseDescribeVO> callback2 = new MutableLiveData<>();
        repository.getHouseDescribe(callback2, describeDTO);
        return callback2;
    }

    public void loadSelectedTags(List<String> searchTags, List<String> searchTexts) {
        // Both lists go to addAttention unchanged, and the outcome lands in the shared
        // selectedTags holder.
        repository.addAttention(selectedTags, searchTags, searchTexts);
    }

    public void loadFilterOptions(List<Integer> searchTypes, List<String> searchTags, List<String> searchTexts) {
        // All three lists go to updateAttention, and the result lands in filterOptions.
        repository.updateAttention(filterOptions, searchTypes, searchTags, searchTexts);
    }

    public MutableLiveData<Integer> fetchCount(Integer searchType) {
        // A fresh Integer holder is returned; searchType is passed to getHouseOfferCount as given.
        MutableLiveData<Integer> data = new MutableLiveData<>();
        repository.getHouseOfferCount(data, searchType);
        return data;
    }

    public MutableLiveData fetchFilteredList(ArrayList<String> filteredIds) {
        MutableLiveData data = new MutableLiveData<>();
        // Passes filteredIds to removeHouseCollection and returns a fresh raw holder that carries
        // only this call's outcome.
        repository.removeHouseCollection(data, filteredIds);
        return data;
    }

    public MutableLiveData fetchHouseSummary(String houseIds) {
        MutableLiveData data = new MutableLiveData<>();
        // houseIds is handed to removeAttention as a single String and not split here.
        repository.removeAttention(data, houseIds);
        return data;
    }

    public void loadHeadInfo(String id) {
        // Writes to the shared headInfo holder, so a second load for another id replaces what
        // observers see.
        repository.getHouseHeadInfo(headInfo, id);
    }

    public void loadDetailImages(String id) {
        repository.getHouseImages(detailImages, id);
    }

    public void loadMediaInfo(String houseId, Integer type) {
        // houseId and type are passed together, and the media result arrives in mediaInfo.
        repository.getHouseMedia(mediaInfo, houseId, type);
    }

    public void loadRecommendNewHouses() {
        // Takes no argument and fills recommendNewHouses.
        repository.getNewHouses(recommendNewHouses);
    }

    public void loadAllHouse(Integer searchType, String appHouseId) {
        // The same (searchType, appHouseId) pair is used by loadNewHouseProperty, loadPropertyNews
        // and loadCheckResult.
        repository.getAllHouses(allHouse, searchType, appHouseId);
    }

    public void loadMaintainAgent(Activity activity, String id) {
        // The Activity is forwarded and not stored, so the ViewModel holds no reference to it once
        // this call returns.
        repository.getMaintainAgentWithDialog(activity, maintainAgent, id);
    }

    public void loadNewHouseProperty(Integer searchType, String appHouseId) {
        repository.getNewHousePropertyDetails(newHouseProperty, searchType, appHouseId);
    }

    public void loadPropertyNews(Integer searchType, String appHouseId) {
        repository.getPropertyNews(propertyNews, searchType, appHouseId);
    }

    public void loadRecommendAgents(String id) {
        repository.getRecommendAgents(recommendAgents, id);
    }

    public void loadRelationship(RelationshipDTO relationshipDTO) {
        // The DTO is handed to saveRelationship, and the relationship holder has that same DTO
        // type.
        repository.saveRelationship(relationship, relationshipDTO);
    }

    public void loadCheckResult(Integer searchType, String appHouseId) {
        // The check answer arrives wrapped in TrueOrFalseVO in checkResult.
        repository.getTrueOrFalse(checkResult, searchType, appHouseId);
    }

    public MutableLiveData getSelectedTags() {
        return selectedTags;
    }

    public MutableLiveData getFilterOptions() {
        return filterOptions;
    }

    public MutableLiveData<BasicInformationResultVO> getBasicInfo() {
        return basicInfo;
    }

    public MutableLiveData<List<HouseDetailImageVO>> getDetailImages() {
        return detailImages;
    }

    public MutableLiveData<List<HomeNewHouseVO>> getRecommendNewHouses() {
        return recommendNewHouses;
    }

    public MutableLiveData<RelationshipDTO> getRelationship() {
        return relationship;
    }

    public HouseDataLoader getRepository() {
        return repository;
    }

    public MutableLiveData<AllHouseResultVO> getAllHouse() {
        return allHouse;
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

    public MutableLiveData<NewHousePropertyDetailsResultVO> getNewHouseProperty() {
        return newHouseProperty;
    }

    public MutableLiveData<PropertyNewsResultVO> getPropertyNews() {
        return propertyNews;
    }

    public MutableLiveData<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public MutableLiveData<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    public MutableLiveData<HeadInfoResultVO> getHeadInfo() {
        return headInfo;
    }

    public MutableLiveData fetchStatus(Integer offerId, Integer type) {
        MutableLiveData data = new MutableLiveData<>();
        // offerId and type go to receiveCoupon, and a fresh raw holder per call keeps each outcome
        // separate.
        repository.receiveCoupon(data, offerId, type);
        return data;
    }
}
