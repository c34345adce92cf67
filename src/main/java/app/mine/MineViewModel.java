package app.mine;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.ModifyImagesDTO;
import com.dalmevio.tangshan.model.dto.ModifyPriceDTO;
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO;
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO;
import com.dalmevio.tangshan.model.vo.MineApplyVO;
import com.dalmevio.tangshan.model.vo.MineHouseListVO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.UserNeedResultVO;
import com.dalmevio.tangshan.model.vo.UserVo;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.mine.integral.DailyAttendanceVO;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

public class MineViewModel extends a0 {
   /**
    * These three holders are fields, not per-call objects. Repeated loads reuse the same holder,
    * so earlier observers also see later results.
    */
   public t<List<IconListButtonItemVO.IconsBean>> shortcutIcons=new t<>();
  public t<List<IconListButtonItemVO.IconsBean>> menuIcons =new t<>();
  public t<UserNeedResultVO> userNeeds= new t<>();

  private MineRepository mineRepository = new MineRepository();
  private PersonalRepository extraRepository = new PersonalRepository();

  /**
   * Each call starts a new request and returns a new holder; nothing is cached.
   */
  public t<DailyAttendanceVO> loadDailyAttendance() {

    t<DailyAttendanceVO> callback = new t<>();
    mineRepository.fetchDailyAttendance(callback);
    return callback;
  }

  public t<Integer> loadCouponCount() {
    t<Integer> callback = new t<>();
    mineRepository.fetchCouponCount(callback);
    return callback;
  }

  public t<Integer>loadOrderCount(QueryOrderListDTO dto) {
    t<Integer> callback = new t<>();
    mineRepository.fetchOrderCount(callback,dto);
    return callback;
  }



  public t<CheckUpdateVO> checkAppUpdate(int versionCode) {
    t<CheckUpdateVO> callback = new t<>();
    mineRepository.checkAppUpdate(callback,versionCode);
    return callback;
  }

  public t<ClientHouseCardInfoVO> loadHouseCard() {
    t<ClientHouseCardInfoVO> callback = new t<>();
    mineRepository.fetchHouseCard(callback);
    return callback;
  }

  public t<Integer> loadPropertyCount(QueryPageDTO dto) {
    t<Integer> callback = new t<>();
    mineRepository.fetchPropertyCount(callback,dto);
    return callback;
  }

  public t<List<MineApplyVO>> loadMineApplies(String applyType, String applyStatus,
      String applyDate) {
    t<List<MineApplyVO>> callback = new t<>();
    mineRepository.fetchMineApplies(callback,applyType,applyStatus,applyDate);
    return callback;
  }



  public t<Integer> loadPendingCount() {
    t<Integer> callback = new t<>();
    mineRepository.fetchPendingCount(callback);
    return callback;
  }





  /**
   * houseType must be exactly "出售" (sale) or "出租" (rent). Any other value, including null, starts
   * no request, and the holder returned stays empty.
   */
  public t<HeadInfoResultVO> loadHeadInfo(String houseId, String houseType) {
    t<HeadInfoResultVO> callback = new t<>();
    if ("出售".equals(houseType)){
      mineRepository.fetchHeadInfoSale(callback,houseId);
    } else if ("出租".equals(houseType)){
      mineRepository.fetchHeadInfoRent(callback,houseId);
    }
    return callback;
  }


  public t<List<HouseDetailImageVO>> loadHouseImages(String houseId) {
    t<List<HouseDetailImageVO>> callback = new t<>();
    mineRepository.fetchHouseImages(callback,houseId);
    return callback;
  }


  public t<Integer>  loadCollectCount() {
    t<Integer>  callback = new t<>();
    mineRepository.fetchCollectCount(callback);
    return callback;
  }


  public t<MaintainAgentResultVO> loadMaintainAgent(String houseId) {
    t<MaintainAgentResultVO> callback = new t<>();
    mineRepository.fetchMaintainAgent(callback, houseId);
    return callback;
  }

  /**
   * Every call fires a new request into the shared menuIcons holder.
   */
  public t<List<IconListButtonItemVO.IconsBean>> loadMenuIcons() {
    mineRepository.fetchMenuIcons(menuIcons);
    return menuIcons;
  }

  /**
   * Every call fires a new request into the shared shortcutIcons holder.
   */
  public t<List<IconListButtonItemVO.IconsBean>> loadShortcutIcons() {
    mineRepository.fetchShortcutIcons(shortcutIcons);
    return shortcutIcons;
  }

  /**
   * Raw holder: it receives the whole ResultVO from the repository.
   */
  public t saveOwnerRecommend(OwnerRecommendDTO dto) {
    t callback = new t<>();
    mineRepository.postOwnerRecommend(callback,dto);
    return callback;
  }

  public t<OwnerRecommendVO> loadOwnerRecommends(QueryOwnerRecommendsDTO dto) {
    t<OwnerRecommendVO> callback = new t<>();
    mineRepository.fetchOwnerRecommends(callback,dto);
    return callback;

  }

  public t<Integer> loadVisitCount() {
    t<Integer> callback = new t<>();
    mineRepository.fetchVisitCount(callback);
    return callback;
  }



  /**
   * Raw holder that receives the whole ResultVO.
   */
  public t saveImages(ModifyImagesDTO dto) {
    t callback = new t<>();
    mineRepository.postImages(callback,dto);
    return callback;

  }

  /**
   * Raw holder that receives the whole ResultVO.
   */
  public t savePrice(ModifyPriceDTO dto) {
    t callback = new t<>();
    mineRepository.postPrice(callback,dto);
    return callback;
  }

  public t<PageResultVO<List<MineHouseListVO>>> loadMineHouses() {
    t<PageResultVO<List<MineHouseListVO>>> callback = new t<>();
    mineRepository.fetchMineHouses(callback);
    return callback;
  }


  public t<UserVo> loadUserInfo() {
    t<UserVo> callback = new t<>();
    mineRepository.fetchUserInfo(callback);
    return callback;
  }

  public t<List<ModifyImagesDTO.OwnerImageDTOListBean>> loadOwnerImages(String ownerId) {
    t<List<ModifyImagesDTO.OwnerImageDTOListBean>> callback = new t<>();
    mineRepository.fetchOwnerImages(callback,ownerId);
    return callback;
  }

}
