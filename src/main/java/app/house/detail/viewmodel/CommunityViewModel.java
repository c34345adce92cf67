/*
 * Keeps one MutableLiveData holder per piece of community data and forwards each load call, with
 * the matching holder, to a single CommunityRepository. Screens observe the holders through the
 * getters and start requests through the load methods. The load methods return nothing, so results
 * reach a screen only through those holders. Holders and repository live as long as the ViewModel
 * does, so an observer that attaches again after a configuration change is handed the latest value
 * a holder has.
 */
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class CommunityViewModel extends ViewModel {

    /**
     * Each holder is created once with the ViewModel and reused by every call of its load method,
     * so repeated loads land in the same object that observers already watch.
     */
    private MutableLiveData<CommunityInfoResultVO> communityInfo = new MutableLiveData<>();
    private MutableLiveData<CommunityDetailInfoResultVO> communityDetail = new MutableLiveData<>();
    private MutableLiveData<List<HomeCommunityVO>> homeCommunities = new MutableLiveData<>();
    private MutableLiveData<List<CommunityDealRecordResultVO>> dealRecords = new MutableLiveData<>();
    private MutableLiveData<List<HomeNewHouseVO>> newHouses = new MutableLiveData<>();
    private MutableLiveData<RecommendSecondHouseResultVO> secondHouseRecommend = new MutableLiveData<>();
    private MutableLiveData<RecommendRentHouseResultVO> rentHouseRecommend = new MutableLiveData<>();
    /**
     * Raw MutableLiveData, so values come out as Object and observers have to cast whatever the
     * repository stores here.
     */
    private MutableLiveData followStatus = new MutableLiveData<>();
    private MutableLiveData<TrueOrFalseVO> checkResult = new MutableLiveData<>();
    /**
     * Raw type as well; observers cast the value themselves.
     */
    private MutableLiveData collectStatus = new MutableLiveData<>();
    private MutableLiveData<List<RecommendAgentResultVO>> recommendAgents = new MutableLiveData<>();

    /**
     * One repository per ViewModel; getRepository exposes this same instance, so direct calls on
     * it and the load methods below go through one object.
     */
    private CommunityRepository repository = new CommunityRepository();

    public CommunityRepository getRepository() {
        return repository;
    }

    public MutableLiveData getCollectStatus() {
        return collectStatus;
    }

    public MutableLiveData<TrueOrFalseVO> getCheckResult() {
        return checkResult;
    }

    public MutableLiveData<CommunityDetailInfoResultVO> getCommunityDetail() {
        return communityDetail;
    }

    public MutableLiveData<List<CommunityDealRecordResultVO>> getDealRecords() {
        return dealRecords;
    }

    public MutableLiveData<List<HomeCommunityVO>> getHomeCommunities() {
        return homeCommunities;
    }

    public MutableLiveData<List<HomeNewHouseVO>> getNewHouses() {
        return newHouses;
    }

    public MutableLiveData getFollowStatus() {
        return followStatus;
    }

    public MutableLiveData<CommunityInfoResultVO> getCommunityInfo() {
        return communityInfo;
    }

    public MutableLiveData<List<RecommendAgentResultVO>> getRecommendAgents() {
        return recommendAgents;
    }

    public MutableLiveData<RecommendSecondHouseResultVO> getSecondHouseRecommend() {
        return secondHouseRecommend;
    }

    public MutableLiveData<RecommendRentHouseResultVO> getRentHouseRecommend() {
        return rentHouseRecommend;
    }

    //小区收藏
    public void loadCollectStatus(List<Integer> neighborhoodIds) {
        // The id list goes to addAttention together with collectStatus; every call reuses that
        // holder, so an observer keeps only the latest value written to it.
        repository.addAttention(collectStatus, neighborhoodIds);
    }

    //小区取消收藏
    public void loadFollowStatus(List<Integer> neighborhoodIds) {
        // The follow holder is paired with cancelAttention, so observers of getFollowStatus
        // receive what that call delivers.
        repository.cancelAttention(followStatus, neighborhoodIds);
    }

    //小区成交记录
    public void loadDealRecords(QueryPageDTO dto) {
        // The dto carries the paging query; results for every page arrive in the single
        // dealRecords holder.
        repository.loadCommunityDeals(dealRecords, dto);
    }

    //小区详情
    public void loadCommunityDetail(Integer id) {
        // The id is passed through unchanged, and the detail result arrives in communityDetail.
        repository.loadCommunityDetail(communityDetail, id);
    }

    //加载小区头部信息
    public void loadCommunityInfo(Integer neighborhoodId) {
        repository.loadCommunityInfo(communityInfo, neighborhoodId);
    }

    //共同询问了
    public void loadHomeCommunities(RecommendCommunityVO communityVO) {
        // The whole RecommendCommunityVO is sent as the query, and the answer arrives as a list of
        // HomeCommunityVO.
        repository.loadCommunityHomes(homeCommunities, communityVO);
    }

    //正在推广的新房
    public void loadNewHouses() {
        // Takes no argument, so this request does not depend on which community is on screen.
        repository.loadNewHouses(newHouses);
    }

    //推荐经纪人
    public void loadRecommendAgents(Integer communityId) {
        // The community id goes to the repository unchanged, and the agent list arrives in
        // recommendAgents.
        repository.loadRecommendAgents(recommendAgents, communityId);
    }

    //小区是否存在收藏中
    public void loadCheckResult(Integer id) {
        // The answer comes wrapped in TrueOrFalseVO inside checkResult rather than as a return
        // value.
        repository.loadTrueOrFalse(checkResult, id);
    }
}
