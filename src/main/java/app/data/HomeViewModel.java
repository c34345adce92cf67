package app.data;

import com.galveren.tim.model.vo.config.QuickConsultationVO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;
import com.dalmevio.tangshan.model.vo.config.AssignMethodVO;
import com.dalmevio.tangshan.model.vo.config.WatermarkConfigVO;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Keeps one long-lived holder per data type, so observers stay attached across reloads.
 */
public class HomeViewModel extends a0 {
  private t<List<AdvertisementVO>> floatingAdvertisements = new t<>();
  private t<List<AdvertisementVO>> advertisements = new t<>();
  private t<AssignMethodVO> assignMethod = new t<>();
  private t<List<QuickConsultationVO>> quickConsultations = new t<>();
  private t<List<QuickConsultationVO>> quickConsultationsById = new t<>();
  private t<WatermarkConfigVO> watermarkConfig = new t<>();
  private DataRepository repository = new DataRepository();

  /**
   * 检查版本更新
   */
  public t<CheckUpdateVO> requestCheckUpdate(int versionCode) {
    // Each call makes a new holder, so callers must observe the returned one, not a field.
    t<CheckUpdateVO> callBack2 = new t<>();
    repository.fetchCheckUpdate(callBack2, versionCode);
    return callBack2;
  }

  public t requestAgent(int userId, String headImg, String phone) {
    // Raw type: the holder receives the whole response wrapper from submitAgent.
    t callback2 = new t<>();
    repository.submitAgent(userId, headImg, phone, callback2);
    return callback2;
  }

  /**
   * 广告
   */
  public t<List<AdvertisementVO>> getAdvertisements(){
      return this.advertisements;
  }
  /**
   * 分配机制
   */
  public t<AssignMethodVO> getAssignMethod(){
    return this.assignMethod;
  }
  /**
   * 快速咨询
   */
  public t<List<QuickConsultationVO>> getQuickConsultations(){
    return this.quickConsultations;
  }

  /**
   * 根据id获取快速咨询
   */
  public t<List<QuickConsultationVO>> getQuickConsultationsById(){
    return this.quickConsultationsById;
  }

  /**
   * 广告（请求参数 0）
   */
  public t<List<AdvertisementVO>> getFloatingAdvertisements() {
    return this.floatingAdvertisements;
  }

  /**
   * 水印配置
   */
  public t<WatermarkConfigVO> getWatermarkConfig(){
      return this.watermarkConfig;
  }
  public HomeViewModel() {
    super();
  }

  /**
   * 获取广告
   */
  public void loadAdvertisements(){
    // Load methods refill the existing holders, which the getters hand out beforehand.
    this.repository.fetchAdvertisements(this.advertisements);
  }

  /**
   * 获取分配规则
   */
  public void loadAssignMethod(){
    this.repository.fetchAssignMethod(this.assignMethod);
  }

  /**
   * 获取快速咨询
   */
  public void loadQuickConsultations(){
    this.repository.fetchQuickConsultations(this.quickConsultations);
  }
  /**
   * 获取快速咨询
   */
  public void loadQuickConsultationsById(Integer id){
    // Results land in one shared holder, so a later id replaces the earlier id's list.
    this.repository.fetchQuickConsultationsById(this.quickConsultationsById,id);
  }

  /**
   * 获取广告（请求参数 0）
   */
  public void loadFloatingAdvertisements() {
    // Fills floatingAdvertisements, the list requested with parameter 0.
    this.repository.fetchAdvertisementsByType(this.floatingAdvertisements);
  }

  /**
   * 水印配置
   */
  public void loadWatermarkConfig(){
    this.repository.fetchWatermarkConfig(this.watermarkConfig);
  }
}
