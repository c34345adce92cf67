/*
 * Holds one LiveData for each home-screen data item and fills it through DataRepository. Screens
 * observe a field through its getter and trigger a request with the matching load method. The
 * getters always return the same instance, so each reload reaches observers that are already
 * attached. Version checks and agent submissions instead create a new LiveData on every call, so
 * each caller sees only its own result.
 */
package app.data;

import com.galveren.tim.model.vo.config.QuickConsultationVO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;
import com.dalmevio.tangshan.model.vo.config.AssignMethodVO;
import com.dalmevio.tangshan.model.vo.config.WatermarkConfigVO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HomeViewModel extends ViewModel {
  /**
   * Filled by loadFloatingAdvertisements, which sends the parameter-0 request. The advertisements
   * field below holds the parameter-1 list.
   */
  private MutableLiveData<List<AdvertisementVO>> floatingAdvertisements = new MutableLiveData<>();
  private MutableLiveData<List<AdvertisementVO>> advertisements = new MutableLiveData<>();
  private MutableLiveData<AssignMethodVO> assignMethod = new MutableLiveData<>();
  private MutableLiveData<List<QuickConsultationVO>> quickConsultations = new MutableLiveData<>();
  private MutableLiveData<List<QuickConsultationVO>> quickConsultationsById = new MutableLiveData<>();
  private MutableLiveData<WatermarkConfigVO> watermarkConfig = new MutableLiveData<>();
  /**
   * One repository per ViewModel. The repository holds no state, so this instance only groups the
   * request calls.
   */
  private DataRepository repository = new DataRepository();

  /**
   * 检查版本更新
   */
  public MutableLiveData<CheckUpdateVO> requestCheckUpdate(int versionCode) {
    // Each call gets its own LiveData, so a second check never overwrites the first caller's
    // result, and the ViewModel keeps nothing.
    MutableLiveData<CheckUpdateVO> callBack2 = new MutableLiveData<>();
    repository.fetchCheckUpdate(callBack2, versionCode);
    return callBack2;
  }

  /**
   * Uses a raw type because the repository posts the whole response wrapper into it.
   */
  public MutableLiveData requestAgent(int userId, String headImg, String phone) {
    MutableLiveData callback2 = new MutableLiveData<>();
    repository.submitAgent(userId, headImg, phone, callback2);
    return callback2;
  }

  /**
   * 广告
   */
  public MutableLiveData<List<AdvertisementVO>> getAdvertisements(){
      return this.advertisements;
  }
  /**
   * 分配机制
   */
  public MutableLiveData<AssignMethodVO> getAssignMethod(){
    return this.assignMethod;
  }
  /**
   * 快速咨询
   */
  public MutableLiveData<List<QuickConsultationVO>> getQuickConsultations(){
    return this.quickConsultations;
  }

  /**
   * 根据id获取快速咨询
   */
  public MutableLiveData<List<QuickConsultationVO>> getQuickConsultationsById(){
    return this.quickConsultationsById;
  }

  /**
   * 广告（请求参数 0）
   */
  public MutableLiveData<List<AdvertisementVO>> getFloatingAdvertisements() {
    return this.floatingAdvertisements;
  }

  /**
   * 水印配置
   */
  public MutableLiveData<WatermarkConfigVO> getWatermarkConfig(){
      return this.watermarkConfig;
  }
  public HomeViewModel() {
    super();
  }

  /**
   * 获取广告
   */
  public void loadAdvertisements(){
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
    this.repository.fetchQuickConsultationsById(this.quickConsultationsById,id);
  }

  /**
   * 获取广告（请求参数 0）
   */
  public void loadFloatingAdvertisements() {
    this.repository.fetchAdvertisementsByType(this.floatingAdvertisements);
  }

  /**
   * 水印配置
   */
  public void loadWatermarkConfig(){
    this.repository.fetchWatermarkConfig(this.watermarkConfig);
  }
}
