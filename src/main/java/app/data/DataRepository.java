/*
 * Issues the app's remote requests and hands each result to a LiveData that the caller supplies.
 * Every method follows the same path: it gets the shared AppUrls instance, builds the API
 * interface with createService, calls one endpoint, passes the call through createTransformer, and
 * subscribes a BaseObserver whose onSuccess writes the result into the LiveData. Only onSuccess
 * touches the LiveData, so a failed request leaves the previous value in place. The repository
 * keeps no state of its own, and the LiveData objects belong to the caller.
 */
package app.data;

import com.galveren.basic_lib.model.ResultVO;
import com.galveren.tim.model.vo.config.QuickConsultationVO;
import com.dalmevio.tangshan.model.dto.AgentDTO;
import com.dalmevio.tangshan.model.dto.CheckUpdateDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;
import com.dalmevio.tangshan.model.vo.config.AssignMethodVO;
import com.dalmevio.tangshan.model.vo.config.WatermarkConfigVO;

import app.api.ApiService2;
import app.api.UserCenterApi;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class DataRepository {
  // 检查版本更新
  public void fetchCheckUpdate(MutableLiveData<CheckUpdateVO> callback, int versionCode) {
    var appUrls = AppUrls.getInstance();
    // Sends the app id with the installed version code to the user-center API, then posts the VO
    // taken out of the response wrapper.
    appUrls.createService(UserCenterApi.class)
        .checkUpdate(new CheckUpdateDTO("YOUR_UNI_APP_ID", versionCode))
        .compose(appUrls.<ResultVO<CheckUpdateVO>>createTransformer())
        .subscribe(new BaseObserver<ResultVO<CheckUpdateVO>>() {
          @Override
          public void onSuccess(ResultVO<CheckUpdateVO> checkUpdateVOResultVO) {
            callback.postValue(checkUpdateVOResultVO.getResult());
          }
        });
  }

  /**
   * 提交经纪人信息
   * @param userId 用户id
   * @param headImg 用户头像
   * @param phone 手机号
   */
  public void submitAgent(int userId, String headImg, String phone, MutableLiveData callback) {
    var appUrls = AppUrls.getInstance();
    // Unlike the fetch methods, this posts the whole ResultVO rather than its result, so observers
    // receive the response wrapper itself. The fourth AgentDTO field is sent as null.
    appUrls.createService(ApiService2.class)
        .submitAgent(new AgentDTO(userId, headImg, phone, null))
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO>() {
          @Override
          public void onSuccess(ResultVO resultVO) {
            callback.postValue(resultVO);
          }
        });
  }

  /**
   * 获取广告
   */
  public void fetchAdvertisements(MutableLiveData<List<AdvertisementVO>> callback) {
    var appUrls = AppUrls.getInstance();
    // Sends parameter 1. fetchAdvertisementsByType calls the same endpoint with 0 and fills a
    // separate LiveData.
    appUrls.createService(ApiService2.class)
        .getAdvertisements(1)
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<AdvertisementVO>>>() {
          @Override
          public void onSuccess(ResultVO<List<AdvertisementVO>> listResultVO) {
            // A null response returns before posting, so the LiveData keeps whatever it held. The
            // methods below follow the same rule.
            if (listResultVO == null) {
              return;
            }
            callback.postValue(listResultVO.getResult());
          }
        });
  }

  /**
   * 获取分配规则
   */
  public void fetchAssignMethod(MutableLiveData<AssignMethodVO> callback) {
    var appUrls = AppUrls.getInstance();
    appUrls.createService(ApiService2.class)
        .getAssignMethod()
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<AssignMethodVO>>() {
          @Override
          public void onSuccess(ResultVO<AssignMethodVO> listResultVO) {
            if (listResultVO == null) {
              return;
            }
            callback.postValue(listResultVO.getResult());
          }
        });
  }

  /**
   * 获取广告（请求参数 0）
   */
  public void fetchAdvertisementsByType(MutableLiveData<List<AdvertisementVO>> callback) {
    var appUrls = AppUrls.getInstance();
    appUrls.createService(ApiService2.class)
        .getAdvertisements(0)
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<AdvertisementVO>>>() {
          @Override
          public void onSuccess(ResultVO<List<AdvertisementVO>> listResultVO) {
            if (listResultVO == null) {
              return;
            }
            // LiveData's setValue must run on the main thread, so this callback has to be
            // delivered there. The other methods use postValue, which may be called from any
            // thread and dispatches later.
            callback.setValue(listResultVO.getResult());
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * 水印配置
   */
  public void fetchWatermarkConfig(MutableLiveData<WatermarkConfigVO> callback) {
    var appUrls = AppUrls.getInstance();
    appUrls.createService(ApiService2.class)
        .getWatermarkConfig(1)
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<WatermarkConfigVO>>() {
          @Override
          public void onSuccess(ResultVO<WatermarkConfigVO> vo) {
            if (vo == null) return;
            callback.postValue(vo.getResult());
          }
        });
  }

  /**
   * 获取快速咨询列表
   */
  public void fetchQuickConsultations(MutableLiveData<List<QuickConsultationVO>> callback) {
    var appUrls = AppUrls.getInstance();
    appUrls.createService(ApiService2.class)
        .getQuickConsultations()
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<QuickConsultationVO>>>() {
          @Override
          public void onSuccess(ResultVO<List<QuickConsultationVO>> vo) {
            if (vo == null) return;
            callback.postValue(vo.getResult());
          }
        });
  }
  /**
   * Uses the same flow as fetchQuickConsultations but passes id to getQuickConsultationsById. A
   * null id is handed to the API call as it is.
   */
  public void fetchQuickConsultationsById(MutableLiveData<List<QuickConsultationVO>> callback,Integer id) {
    var appUrls = AppUrls.getInstance();
    appUrls.createService(ApiService2.class)
        .getQuickConsultationsById(id)
        .compose(appUrls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<QuickConsultationVO>>>() {
          @Override
          public void onSuccess(ResultVO<List<QuickConsultationVO>> vo) {
            if (vo == null) return;
            callback.postValue(vo.getResult());
          }
        });
  }
}
