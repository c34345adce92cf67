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
import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

public class DealDetailViewModel extends a0 {
    private t<DealHeadResultVO> dealHead = new t<>();
    private t<DealBaseInfoResultVO> dealBaseInfo = new t<>();
    private t<List<ImageInfoResultVO>> imageInfos = new t<>();
    private t<DealReviewResultVO> dealReview = new t<>();
    private t<RecommendSecondHouseResultVO> secondHouseRecommend = new t<>();
    private t<RecommendRentHouseResultVO> rentHouseRecommend = new t<>();
    /**
     * Holds a whole page wrapper rather than a bare list, so observers can read paging data along
     * with the rows.
     */
    private t<PageResultVO<List<HomeDealVO>>> dealHomeList = new t<>();

    /**
     * Exposed by getRepository(), so callers can reach repository calls that this view model does
     * not wrap.
     */
    private DealRepository repository = new DealRepository();

    public t<PageResultVO<List<HomeDealVO>>> getDealHomeList() {
        return dealHomeList;
    }

    public DealRepository getRepository() {
        return repository;
    }

    public t<DealBaseInfoResultVO> getDealBaseInfo() {
        return dealBaseInfo;
    }

    public t<List<ImageInfoResultVO>> getImageInfos() {
        return imageInfos;
    }

    public t<DealHeadResultVO> getDealHead() {
        return dealHead;
    }

    public t<DealReviewResultVO> getDealReview() {
        return dealReview;
    }

    public t<RecommendSecondHouseResultVO> getSecondHouseRecommend() {
        return secondHouseRecommend;
    }

    public t<RecommendRentHouseResultVO> getRentHouseRecommend() {
        return rentHouseRecommend;
    }

    //加载交易台列表
    public void loadDealHomeList(QueryPageDTO queryPageDTO) {
        repository.loadDealPage(dealHomeList, queryPageDTO);
    }

    //加载交易台详情基本信息
    public void loadDealBaseInfo(String id) {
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
        repository.loadImageInfos(imageInfos, id);
    }

    //推荐租房
    public void loadRentHouseRecommend(Integer scene, String id) {
        repository.loadRecommendRentHouses(rentHouseRecommend, scene, id);
    }

    //推荐二手房
    public void loadSecondHouseRecommend(Integer sceneId, String houseId) {
        repository.loadRecommendSecondHouses(secondHouseRecommend, sceneId, houseId);
    }


}
