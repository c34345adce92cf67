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
import com.dalmevio.tangshan.model.vo.house_detail.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import app.house.data.HouseDataLoader;
import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailViewModel extends a0 {
    private t<BasicInformationResultVO> basicInfo = new t<>();
    private t<HeadInfoResultVO> headInfo = new t<>();
    private t<List<HouseDetailImageVO>> detailImages = new t<>();
    private t<HouseMediaInfo> mediaInfo = new t<>();
    private t<List<HomeNewHouseVO>> newHouses = new t<>();
    private t filterOptions = new t<>();
    private t<TrueOrFalseVO> checkResult = new t<>();
    private t selectedTags = new t<>();
    private t<MaintainAgentResultVO> maintainAgent = new t<>();
    private t<NewHousePropertyDetailsResultVO> newHouseProperty = new t<>();
    private t<PropertyNewsResultVO> propertyNews = new t<>();
    private t<AllHouseResultVO> allHouse = new t<>();
    private t<RelationshipDTO> relationship = new t<>();
    private t<List<HomeNewHouseVO>> recommendNewHouses = new t<>();
    private t<List<RecommendAgentResultVO>> recommendAgents = new t<>();

    private HouseDataLoader repository = new HouseDataLoader();

    /**
     * fetch methods build a new t on each call and return it, unlike the load methods that write
     * to shared fields. Results of separate calls therefore never overwrite one another, and the
     * caller must hold on to the returned object.
     */
    public t<MaintainAgentResultVO> fetchMaintainAgent(String id) {
        t<MaintainAgentResultVO> data = new t<>();
        repository.getMaintainAgent(data, id);
        return data;
    }

    public t<HouseDescribeVO> fetchHouseDescribe(HouseDescribeDTO describeDTO) {
        // A fresh holder is made per call, so several descriptions can be requested at once
        // without mixing up their results.
        t<HouseDescribeVO> callback2 = new t<>();
        repository.getHouseDescribe(callback2, describeDTO);
        return callback2;
    }

    /**
     * Writes into selectedTags by way of addAttention. The two lists are passed through together
     * and are expected to line up by position.
     */
    public void loadSelectedTags(List<String> searchTags, List<String> searchTexts) {
        repository.addAttention(selectedTags, searchTags, searchTexts);
    }

    /**
     * Writes into filterOptions by way of updateAttention. The three lists are passed through
     * together and are expected to line up by position.
     */
    public void loadFilterOptions(List<Integer> searchTypes, List<String> searchTags, List<String> searchTexts) {
        repository.updateAttention(filterOptions, searchTypes, searchTags, searchTexts);
    }

    public t<Integer> fetchCount(Integer searchType) {
        t<Integer> data = new t<>();
        repository.getHouseOfferCount(data, searchType);
        return data;
    }

    /**
     * Raw return type: the caller has to know what removeHouseCollection puts into the returned
     * object.
     */
    public t fetchFilteredList(ArrayList<String> filteredIds) {
        t data = new t<>();
        repository.removeHouseCollection(data, filteredIds);
        return data;
    }

    /**
     * Despite the name, this calls removeAttention with a single String of house ids.
     */
    public t fetchHouseSummary(String houseIds) {
        t data = new t<>();
        repository.removeAttention(data, houseIds);
        return data;
    }

    public void loadHeadInfo(String id) {
        repository.getHouseHeadInfo(headInfo, id);
    }

    public void loadDetailImages(String id) {
        repository.getHouseImages(detailImages, id);
    }

    public void loadMediaInfo(String houseId, Integer type) {
        repository.getHouseMedia(mediaInfo, houseId, type);
    }

    public void loadRecommendNewHouses() {
        repository.getNewHouses(recommendNewHouses);
    }

    public void loadAllHouse(Integer searchType, String appHouseId) {
        repository.getAllHouses(allHouse, searchType, appHouseId);
    }

    /**
     * The Activity is passed through to the repository call, so this must be called with a live
     * Activity.
     */
    public void loadMaintainAgent(Activity activity, String id) {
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

    /**
     * Writes the save result into relationship, replacing whatever was held there before.
     */
    public void loadRelationship(RelationshipDTO relationshipDTO) {
        repository.saveRelationship(relationship, relationshipDTO);
    }

    public void loadCheckResult(Integer searchType, String appHouseId) {
        repository.getTrueOrFalse(checkResult, searchType, appHouseId);
    }

    public t getSelectedTags() {
        return selectedTags;
    }

    public t getFilterOptions() {
        return filterOptions;
    }

    public t<BasicInformationResultVO> getBasicInfo() {
        return basicInfo;
    }

    public t<List<HouseDetailImageVO>> getDetailImages() {
        return detailImages;
    }

    public t<List<HomeNewHouseVO>> getRecommendNewHouses() {
        return recommendNewHouses;
    }

    public t<RelationshipDTO> getRelationship() {
        return relationship;
    }

    public HouseDataLoader getRepository() {
        return repository;
    }

    public t<AllHouseResultVO> getAllHouse() {
        return allHouse;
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

    public t<NewHousePropertyDetailsResultVO> getNewHouseProperty() {
        return newHouseProperty;
    }

    public t<PropertyNewsResultVO> getPropertyNews() {
        return propertyNews;
    }

    public t<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public t<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    public t<HeadInfoResultVO> getHeadInfo() {
        return headInfo;
    }

    /**
     * Each call gets its own holder, so claiming several coupons in a row yields separate results.
     */
    public t fetchStatus(Integer offerId, Integer type) {
        t data = new t<>();
        repository.receiveCoupon(data, offerId, type);
        return data;
    }
}
