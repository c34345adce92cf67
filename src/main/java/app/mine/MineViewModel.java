/*
 * Gives the personal-center screens LiveData for each MineRepository call. Most methods create a
 * new MutableLiveData per call, pass it to the matching fetch or post method and return it
 * immediately, so each call is an independent request that the caller must observe. The menu and
 * shortcut icon loads instead reuse public fields, so repeated calls deliver into the same
 * LiveData, and one observer sees every refresh. loadHeadInfo picks the sale or rent head-info
 * request from a house-type string.
 */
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
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.mine.integral.DailyAttendanceVO;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class MineViewModel extends ViewModel {
   /**
    * Shared target for every loadShortcutIcons call; being public, it can be observed before the
    * first load is started.
    */
   public MutableLiveData<List<IconListButtonItemVO.IconsBean>> shortcutIcons=new MutableLiveData<>();
  /**
   * Shared target for every loadMenuIcons call, observed the same way as shortcutIcons.
   */
  public MutableLiveData<List<IconListButtonItemVO.IconsBean>> menuIcons =new MutableLiveData<>();
  public MutableLiveData<UserNeedResultVO> userNeeds= new MutableLiveData<>();

  /**
   * Single repository instance used by every loader in this view model.
   */
  private MineRepository mineRepository = new MineRepository();
  private PersonalRepository extraRepository = new PersonalRepository();

  public MutableLiveData<DailyAttendanceVO> loadDailyAttendance() {

    MutableLiveData<DailyAttendanceVO> callback = new MutableLiveData<>();
    mineRepository.fetchDailyAttendance(callback);
    return callback;
  }

  public MutableLiveData<Integer> loadCouponCount() {
    MutableLiveData<Integer> callback = new MutableLiveData<>();
    mineRepository.fetchCouponCount(callback);
    return callback;
  }

  /**
   * dto is forwarded unchanged; the value delivered is the total order count produced by
   * MineRepository.fetchOrderCount.
   */
  public MutableLiveData<Integer>loadOrderCount(QueryOrderListDTO dto) {
    MutableLiveData<Integer> callback = new MutableLiveData<>();
    mineRepository.fetchOrderCount(callback,dto);
    return callback;
  }



  /**
   * versionCode is passed through to the update check. The returned LiveData receives the server's
   * update info, which may be null.
   */
  public MutableLiveData<CheckUpdateVO> checkAppUpdate(int versionCode) {
    MutableLiveData<CheckUpdateVO> callback = new MutableLiveData<>();
    mineRepository.checkAppUpdate(callback,versionCode);
    return callback;
  }

  public MutableLiveData<ClientHouseCardInfoVO> loadHouseCard() {
    MutableLiveData<ClientHouseCardInfoVO> callback = new MutableLiveData<>();
    mineRepository.fetchHouseCard(callback);
    return callback;
  }

  /**
   * The delivered count is the total size read from the paged list query built from dto.
   */
  public MutableLiveData<Integer> loadPropertyCount(QueryPageDTO dto) {
    MutableLiveData<Integer> callback = new MutableLiveData<>();
    mineRepository.fetchPropertyCount(callback,dto);
    return callback;
  }

  /**
   * The three strings go to the repository in the same order, type, status, date.
   */
  public MutableLiveData<List<MineApplyVO>> loadMineApplies(String applyType, String applyStatus,
      String applyDate) {
    MutableLiveData<List<MineApplyVO>> callback = new MutableLiveData<>();
    mineRepository.fetchMineApplies(callback,applyType,applyStatus,applyDate);
    return callback;
  }



  public MutableLiveData<Integer> loadPendingCount() {
    MutableLiveData<Integer> callback = new MutableLiveData<>();
    mineRepository.fetchPendingCount(callback);
    return callback;
  }





  /**
   * Only the exact literals 出售 and 出租 start a request: the first goes to the second-hand head info
   * and the second to the rent head info. Any other houseType, including null, returns a LiveData
   * that never receives a value. Calling equals on the literal keeps a null houseType from
   * throwing.
   */
  public MutableLiveData<HeadInfoResultVO> loadHeadInfo(String houseId, String houseType) {
    MutableLiveData<HeadInfoResultVO> callback = new MutableLiveData<>();
    if ("出售".equals(houseType)){
      mineRepository.fetchHeadInfoSale(callback,houseId);
    } else if ("出租".equals(houseType)){
      mineRepository.fetchHeadInfoRent(callback,houseId);
    }
    return callback;
  }


  public MutableLiveData<List<HouseDetailImageVO>> loadHouseImages(String houseId) {
    MutableLiveData<List<HouseDetailImageVO>> callback = new MutableLiveData<>();
    mineRepository.fetchHouseImages(callback,houseId);
    return callback;
  }


  public MutableLiveData<Integer>  loadCollectCount() {
    MutableLiveData<Integer>  callback = new MutableLiveData<>();
    mineRepository.fetchCollectCount(callback);
    return callback;
  }


  public MutableLiveData<MaintainAgentResultVO> loadMaintainAgent(String houseId) {
    MutableLiveData<MaintainAgentResultVO> callback = new MutableLiveData<>();
    mineRepository.fetchMaintainAgent(callback, houseId);
    return callback;
  }

  /**
   * Refreshes into the menuIcons field and returns that same object, so an observer attached on an
   * earlier call also gets the new list.
   */
  public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadMenuIcons() {
    mineRepository.fetchMenuIcons(menuIcons);
    return menuIcons;
  }

  /**
   * Same as loadMenuIcons, but refreshes the shortcutIcons field.
   */
  public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadShortcutIcons() {
    mineRepository.fetchShortcutIcons(shortcutIcons);
    return shortcutIcons;
  }

  /**
   * Raw LiveData that receives the whole ResultVO response from postOwnerRecommend, not just its
   * payload.
   */
  public MutableLiveData saveOwnerRecommend(OwnerRecommendDTO dto) {
    MutableLiveData callback = new MutableLiveData<>();
    mineRepository.postOwnerRecommend(callback,dto);
    return callback;
  }

  public MutableLiveData<OwnerRecommendVO> loadOwnerRecommends(QueryOwnerRecommendsDTO dto) {
    MutableLiveData<OwnerRecommendVO> callback = new MutableLiveData<>();
    mineRepository.fetchOwnerRecommends(callback,dto);
    return callback;

  }

  public MutableLiveData<Integer> loadVisitCount() {
    MutableLiveData<Integer> callback = new MutableLiveData<>();
    mineRepository.fetchVisitCount(callback);
    return callback;
  }



  /**
   * Raw LiveData that receives the whole ResultVO from postImages.
   */
  public MutableLiveData saveImages(ModifyImagesDTO dto) {
    MutableLiveData callback = new MutableLiveData<>();
    mineRepository.postImages(callback,dto);
    return callback;

  }

  /**
   * Raw LiveData that receives the whole ResultVO from postPrice.
   */
  public MutableLiveData savePrice(ModifyPriceDTO dto) {
    MutableLiveData callback = new MutableLiveData<>();
    mineRepository.postPrice(callback,dto);
    return callback;
  }

  /**
   * Delivers the full page object, including its paging fields.
   */
  public MutableLiveData<PageResultVO<List<MineHouseListVO>>> loadMineHouses() {
    MutableLiveData<PageResultVO<List<MineHouseListVO>>> callback = new MutableLiveData<>();
    mineRepository.fetchMineHouses(callback);
    return callback;
  }


  public MutableLiveData<UserVo> loadUserInfo() {
    MutableLiveData<UserVo> callback = new MutableLiveData<>();
    mineRepository.fetchUserInfo(callback);
    return callback;
  }

  /**
   * ownerId is forwarded unchanged, and the image beans arrive in the same nested type that
   * saveImages' DTO declares.
   */
  public MutableLiveData<List<ModifyImagesDTO.OwnerImageDTOListBean>> loadOwnerImages(String ownerId) {
    MutableLiveData<List<ModifyImagesDTO.OwnerImageDTOListBean>> callback = new MutableLiveData<>();
    mineRepository.fetchOwnerImages(callback,ownerId);
    return callback;
  }

}
