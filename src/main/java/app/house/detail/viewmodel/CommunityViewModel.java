package app.house.detail.viewmodel;

import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDealRecordResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDetailInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import app.house.data.CommunityRepository;
import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Each field is created once here and never reassigned in this class, so observers taken from a
 * getter stay attached across repeated loads.
 */
public class CommunityViewModel extends a0 {

    private t<CommunityInfoResultVO> communityInfo = new t<>();
    private t<CommunityDetailInfoResultVO> communityDetail = new t<>();
    private t<List<HomeCommunityVO>> homeCommunities = new t<>();
    private t<List<CommunityDealRecordResultVO>> dealRecords = new t<>();
    private t<List<HomeNewHouseVO>> newHouses = new t<>();
    private t<RecommendSecondHouseResultVO> secondHouseRecommend = new t<>();
    private t<RecommendRentHouseResultVO> rentHouseRecommend = new t<>();
    /**
     * Left raw, with no type argument, so callers must cast whatever the repository puts into it.
     */
    private t followStatus = new t<>();
    private t<TrueOrFalseVO> checkResult = new t<>();
    private t collectStatus = new t<>();
    private t<List<RecommendAgentResultVO>> recommendAgents = new t<>();

    /**
     * Exposed by getRepository(), so callers can reach repository calls that this view model does
     * not wrap.
     */
    private CommunityRepository repository = new CommunityRepository();

    public CommunityRepository getRepository() {
        return repository;
    }

    public t getCollectStatus() {
        return collectStatus;
    }

    public t<TrueOrFalseVO> getCheckResult() {
        return checkResult;
    }

    public t<CommunityDetailInfoResultVO> getCommunityDetail() {
        return communityDetail;
    }

    public t<List<CommunityDealRecordResultVO>> getDealRecords() {
        return dealRecords;
    }

    public t<List<HomeCommunityVO>> getHomeCommunities() {
        return homeCommunities;
    }

    public t<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    public t getFollowStatus() {
        return followStatus;
    }

    public t<CommunityInfoResultVO> getCommunityInfo() {
        return communityInfo;
    }

    public t<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public t<RecommendSecondHouseResultVO> getSecondHouseRecommend() {
        return secondHouseRecommend;
    }

    public t<RecommendRentHouseResultVO> getRentHouseRecommend() {
        return rentHouseRecommend;
    }

    //小区收藏
    public void loadCollectStatus(List<Integer> neighborhoodIds) {
        repository.addAttention(collectStatus, neighborhoodIds);
    }

    //小区取消收藏
    public void loadFollowStatus(List<Integer> neighborhoodIds) {
        repository.cancelAttention(followStatus, neighborhoodIds);
    }

    //小区成交记录
    public void loadDealRecords(QueryPageDTO dto) {
        repository.loadCommunityDeals(dealRecords, dto);
    }

    //小区详情
    public void loadCommunityDetail(Integer id) {
        repository.loadCommunityDetail(communityDetail, id);
    }

    //加载小区头部信息
    public void loadCommunityInfo(Integer neighborhoodId) {
        repository.loadCommunityInfo(communityInfo, neighborhoodId);
    }

    //共同询问了
    public void loadHomeCommunities(RecommendCommunityVO communityVO) {
        repository.loadCommunityHomes(homeCommunities, communityVO);
    }

    //正在推广的新房
    public void loadNewHouses() {
        repository.loadNewHouses(newHouses);
    }

    //推荐经纪人
    public void loadRecommendAgents(Integer communityId) {
        repository.loadRecommendAgents(recommendAgents, communityId);
    }

    //小区是否存在收藏中
    public void loadCheckResult(Integer id) {
        repository.loadTrueOrFalse(checkResult, id);
    }
}
