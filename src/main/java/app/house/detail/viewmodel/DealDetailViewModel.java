/*
 * Holds LiveData for a deal detail screen and for a paged deal list, and forwards each load to one
 * DealRepository together with the holder that should receive the result. The head, base info and
 * review loads are keyed by a String id, while the image load takes an Integer id, so callers may
 * need to convert between the two. Both recommendation loads pass a scene value alongside the id.
 * The load methods return nothing, so observers of the getters see the outcomes.
 */
package app.house.detail.viewmodel;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealBaseInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealHeadResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealReviewResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.ImageInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;

import app.house.data.DealRepository;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class DealDetailViewModel extends ViewModel {
    /**
     * Each holder is made once and shared by every call of its load method, so a new load lands
     * where existing observers already listen.
     */
    private MutableLiveData<DealHeadResultVO> dealHead = new MutableLiveData<>();
    private MutableLiveData<DealBaseInfoResultVO> dealBaseInfo = new MutableLiveData<>();
    private MutableLiveData<List<ImageInfoResultVO>> imageInfos = new MutableLiveData<>();
    private MutableLiveData<DealReviewResultVO> dealReview = new MutableLiveData<>();
    private MutableLiveData<RecommendSecondHouseResultVO> secondHouseRecommend = new MutableLiveData<>();
    private MutableLiveData<RecommendRentHouseResultVO> rentHouseRecommend = new MutableLiveData<>();
    /**
     * PageResultVO wraps each page, so paging data travels with the list in one value.
     */
    private MutableLiveData<PageResultVO<List<HomeDealVO>>> dealHomeList = new MutableLiveData<>();

    /**
     * One repository per ViewModel, also returned by getRepository, so both paths use the same
     * instance.
     */
    private DealRepository repository = new DealRepository();

    public MutableLiveData<PageResultVO<List<HomeDealVO>>> getDealHomeList() {
        return dealHomeList;
    }

    public DealRepository getRepository() {
        return repository;
    }

    public MutableLiveData<DealBaseInfoResultVO> getDealBaseInfo() {
        return dealBaseInfo;
    }

    public MutableLiveData<List<ImageInfoResultVO>> getImageInfos() {
        return imageInfos;
    }

    public MutableLiveData<DealHeadResultVO> getDealHead() {
        return dealHead;
    }

    public MutableLiveData<DealReviewResultVO> getDealReview() {
        return dealReview;
    }

    public MutableLiveData<RecommendSecondHouseResultVO> getSecondHouseRecommend() {
        return secondHouseRecommend;
    }

    public MutableLiveData<RecommendRentHouseResultVO> getRentHouseRecommend() {
        return rentHouseRecommend;
    }

    //加载交易台列表
    public void loadDealHomeList(QueryPageDTO queryPageDTO) {
        // Every page query writes into the one dealHomeList holder.
        repository.loadDealPage(dealHomeList, queryPageDTO);
    }

    //加载交易台详情基本信息
    public void loadDealBaseInfo(String id) {
        // The String id goes to loadDealBaseInfo unchanged.
        repository.loadDealBaseInfo(dealBaseInfo, id);
    }

    //加载交易详情头部信息
    public void loadDealHead(String id) {
        repository.loadDealHead(dealHead, id);
    }

    //加载交易详情备注
    public void loadDealReview(String id) {
        repository.loadDealReview(dealReview, id);
    }

    //加载交易详情相关图片
    public void loadImageInfos(Integer id) {
        // Unlike the other detail loads here, this one takes an Integer id.
        repository.loadImageInfos(imageInfos, id);
    }

    //推荐租房
    public void loadRentHouseRecommend(Integer scene, String id) {
        // The scene and id are passed through unchanged, and the result arrives in
        // rentHouseRecommend.
        repository.loadRecommendRentHouses(rentHouseRecommend, scene, id);
    }

    //推荐二手房
    public void loadSecondHouseRecommend(Integer sceneId, String houseId) {
        // Same pattern as the rent recommendation, with the result delivered to
        // secondHouseRecommend.
        repository.loadRecommendSecondHouses(secondHouseRecommend, sceneId, houseId);
    }


}
