/*
 * Issues the personal-center network calls and delivers each reply into a MutableLiveData that the
 * caller supplies. Every method takes the shared AppUrls instance, builds the API interface with
 * createService, applies the shared transformer and subscribes an observer whose onSuccess posts
 * either the result or, for the three save calls, the whole response. The repository holds no
 * state, and the caller owns each LiveData. No onError touches the callback, so a failed request
 * leaves observers without a value. The count methods also skip null results instead of posting
 * zero. postValue hands the value to the main thread, so when two values are posted before
 * dispatch, observers see only the later one.
 */
package app.mine;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.CheckUpdateDTO;
import com.dalmevio.tangshan.model.dto.MineApplyDTO;
import com.dalmevio.tangshan.model.dto.ModifyImagesDTO;
import com.dalmevio.tangshan.model.dto.ModifyPriceDTO;
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO;
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO;
import com.dalmevio.tangshan.model.vo.CouponVoItem;
import com.dalmevio.tangshan.model.vo.MineApplyVO;
import com.dalmevio.tangshan.model.vo.MineHouseListVO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.QueryOrderListVO;
import com.dalmevio.tangshan.model.vo.UserVo;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.mine.integral.DailyAttendanceVO;

import androidx.lifecycle.MutableLiveData;

import app.network.observer.BaseObserver;
import app.network.observer.LoadingObserver;
import app.endpoint.AppUrls;
import app.api.ApiService2;
import app.api.HouseDetailApi;
import app.api.UserCenterApi;

import java.util.List;

/**
 * 个人中心的页面数据。
 */
public class MineRepository {

  /**
   * The count is the size of the returned list; for example, a reply holding three CouponVoItem
   * entries posts 3. A null list posts nothing, so an observer keeps its earlier value.
   */
  public void fetchCouponCount(MutableLiveData<Integer> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getCouponGroup(1)
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<CouponVoItem>>>() {
          @Override
          public void onSuccess(ResultVO<List<CouponVoItem>> t) {
            if (t.getResult() != null) {
              callback.postValue(t.getResult().size());
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * Posts getTotalSize of the reply rather than the size of any list inside it, with dto passed
   * unchanged to the query.
   */
  public void fetchOrderCount(MutableLiveData<Integer> callback, QueryOrderListDTO dto) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).queryOrderList(dto)
        .compose(urls.createTransformer()).subscribe(new BaseObserver<ResultVO<QueryOrderListVO>>() {
      @Override
      public void onSuccess(ResultVO<QueryOrderListVO> t) {
        if (t.getResult() != null) {
          callback.postValue(t.getResult().getTotalSize());
        }
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
      }
    });
  }

  /**
   * Raw LiveData: it receives the whole ResultVO envelope, not getResult(), so observers must read
   * status and payload from the wrapper themselves.
   */
  public void postOwnerRecommend(MutableLiveData callback, OwnerRecommendDTO dto) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).saveOwnerRecommends(dto)
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO>() {
          @Override
          public void onSuccess(ResultVO t) {
            callback.postValue(t);
          }
        });
  }

  /**
   * The request DTO pairs a fixed string literal with the caller's versionCode. The result is
   * posted without a null check, so observers may receive null.
   */
  public void checkAppUpdate(MutableLiveData<CheckUpdateVO> callback, int versionCode) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).checkUpdate(new CheckUpdateDTO("__UNI__0000000", versionCode))
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<CheckUpdateVO>>() {
          @Override
          public void onSuccess(ResultVO<CheckUpdateVO> t) {
            callback.postValue(t.getResult());
          }
        });
  }


  /**
   * 客户名片信息
   */
  public void fetchHouseCard(MutableLiveData<ClientHouseCardInfoVO> callback) {
    // Posts getResult() without a null check, so a null card reaches observers as null.
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getClientHouseCardInfo()
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<ClientHouseCardInfoVO>>() {
          @Override
          public void onSuccess(ResultVO<ClientHouseCardInfoVO> t) {
            callback.postValue(t.getResult());
          }
        });
  }


  /**
   * Uses a raw PageResultVO because only getTotalSize is read; that total, not the page contents,
   * becomes the posted count.
   */
  public void fetchPropertyCount(MutableLiveData<Integer> callback, QueryPageDTO dto) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getWaitingLookList(dto)
        .compose(urls.createTransformer()).subscribe(new BaseObserver<ResultVO<PageResultVO>>() {
      @Override
      public void onSuccess(ResultVO<PageResultVO> t) {
        if (t.getResult() != null) {
          callback.postValue(t.getResult().getTotalSize());
        }
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
      }
    });
  }

  /**
   * The three filter strings are packed into a MineApplyDTO in the order type, status, date. The
   * returned list is posted as is, including null.
   */
  public void fetchMineApplies(MutableLiveData<List<MineApplyVO>> callback, String applyType,
      String applyStatus,
      String applyDate) {
    AppUrls urls = AppUrls.getInstance();
    MineApplyDTO dto = new MineApplyDTO(applyType, applyStatus, applyDate);
    urls.createService(UserCenterApi.class).getOwnerRecommendsSchedule(dto).compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<MineApplyVO>>>() {
          @Override
          public void onSuccess(ResultVO<List<MineApplyVO>> t) {
            callback.postValue(t.getResult());
          }
        });
  }

  /**
   * The server sends the count as a Double, and intValue truncates toward zero: 4.0 posts 4, and
   * 4.7 would also post 4.
   */
  public void fetchPendingCount(MutableLiveData<Integer> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getAttentionTotalNum()
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<Double>>() {
          @Override
          public void onSuccess(ResultVO<Double> t) {
            if (t.getResult() != null) {
              callback.postValue(t.getResult().intValue());
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }


  /**
   * Subscribes with LoadingObserver instead of BaseObserver, as fetchHouseImages and
   * fetchHeadInfoRent also do. MineViewModel.loadHeadInfo chooses between this method and
   * fetchHeadInfoRent by house type.
   */
  public void fetchHeadInfoSale(MutableLiveData<HeadInfoResultVO> callback, String houseId) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(HouseDetailApi.class).getSecondHouseHeadInfo(houseId).compose(urls.createTransformer())
        .subscribe(new LoadingObserver<ResultVO<HeadInfoResultVO>>() {
          @Override
          public void onSuccess(ResultVO<HeadInfoResultVO> t) {
            callback.postValue(t.getResult());
          }
        });
  }

  /**
   * houseId is sent unchanged, and the image list is posted even when null.
   */
  public void fetchHouseImages(MutableLiveData<List<HouseDetailImageVO>> callback, String houseId) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(HouseDetailApi.class).getOrigAndCropImages(houseId)
        .compose(urls.createTransformer()).subscribe(new LoadingObserver<ResultVO<List<HouseDetailImageVO>>>() {
      @Override
      public void onSuccess(ResultVO<List<HouseDetailImageVO>> t) {
        callback.postValue(t.getResult());
      }
    });
  }

  /**
   * Same Double-to-int truncation and null skip as fetchPendingCount, applied to a different
   * endpoint.
   */
  public void fetchCollectCount(MutableLiveData<Integer> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getLookTrackTotalNum()
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<Double>>() {
          @Override
          public void onSuccess(ResultVO<Double> t) {
            if (t.getResult() != null) {
              callback.postValue(t.getResult().intValue());
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * Always requests with the boolean argument false; the agent result is posted without a null
   * check.
   */
  public void fetchMaintainAgent(MutableLiveData<MaintainAgentResultVO> callback, String houseId) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(HouseDetailApi.class).getMaintainAgent(houseId, false)
        .compose(urls.createTransformer()).subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
      @Override
      public void onSuccess(ResultVO<MaintainAgentResultVO> t) {
        callback.postValue(t.getResult());
      }
    });
  }


  /**
   * Differs from fetchShortcutIcons only in the list id passed to getIconList (35 here, 34 there).
   */
  public void fetchMenuIcons(MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(ApiService2.class).getIconList(35)
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
          @Override
          public void onSuccess(ResultVO<IconListButtonItemVO> t) {
            // Returning on a null result keeps getIcons from being called on null. The icons list
            // itself is not checked and may be posted as null.
            if (t.getResult() == null) {
              return;
            }
            List<IconListButtonItemVO.IconsBean> icons = t.getResult().getIcons();
            callback.postValue(icons);
          }


          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }


  public void fetchShortcutIcons(MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(ApiService2.class).getIconList(34)
        .compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
          @Override
          public void onSuccess(ResultVO<IconListButtonItemVO> t) {
            // Same guard as in fetchMenuIcons: a null result posts nothing, so the shared shortcut
            // LiveData keeps its previous list.
            if (t.getResult() == null) {
              return;
            }
            List<IconListButtonItemVO.IconsBean> icons = t.getResult().getIcons();
            callback.postValue(icons);
          }


          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * dto goes to the house-detail API, and the result is posted without a null check.
   */
  public void fetchOwnerRecommends(MutableLiveData<OwnerRecommendVO> callback,
      QueryOwnerRecommendsDTO dto) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(HouseDetailApi.class).getOwnerRecommendsDetails(dto)
        .compose(urls.createTransformer()).subscribe(new BaseObserver<ResultVO<OwnerRecommendVO>>() {
      @Override
      public void onSuccess(ResultVO<OwnerRecommendVO> t) {
        callback.postValue(t.getResult());
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
      }
    });
  }


  /**
   * The result is already an Integer, so unlike the Double-based counts it is posted without
   * conversion, and only when non-null.
   */
  public void fetchVisitCount(MutableLiveData<Integer> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getRelationshipRecordNum().compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<Integer>>() {
          @Override
          public void onSuccess(ResultVO<Integer> t) {
            if (t.getResult() != null) {
              callback.postValue(t.getResult());
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }


  /**
   * Rent counterpart of fetchHeadInfoSale. It calls a different endpoint but delivers the same
   * HeadInfoResultVO type, so one observer can handle either.
   */
  public void fetchHeadInfoRent(MutableLiveData<HeadInfoResultVO> callback, String houseId) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(HouseDetailApi.class).getRentHouseTopList(houseId).compose(urls.createTransformer())
        .subscribe(new LoadingObserver<ResultVO<HeadInfoResultVO>>() {
          @Override
          public void onSuccess(ResultVO<HeadInfoResultVO> t) {
            callback.postValue(t.getResult());
          }
        });
  }

  /**
   * Like postOwnerRecommend, it posts the whole ResultVO response rather than its result.
   */
  public void postImages(MutableLiveData callback, ModifyImagesDTO dto) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).modifyImages(dto).compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO>() {
          @Override
          public void onSuccess(ResultVO t) {
            callback.postValue(t);
          }
        });
  }

  /**
   * Posts the whole ResultVO response, the same as postImages.
   */
  public void postPrice(MutableLiveData callback, ModifyPriceDTO dto) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).modifyPrice(dto).compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO>() {
          @Override
          public void onSuccess(ResultVO t) {
            callback.postValue(t);
          }
        });
  }

  /**
   * Posts the whole page object, so observers receive the paging fields along with the list.
   */
  public void fetchMineHouses(MutableLiveData<PageResultVO<List<MineHouseListVO>>> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getMyHouseList().compose(urls.createTransformer()).subscribe(
        new BaseObserver<ResultVO<PageResultVO<List<MineHouseListVO>>>>() {
          @Override
          public void onSuccess(ResultVO<PageResultVO<List<MineHouseListVO>>> t) {
            callback.postValue(t.getResult());
          }
        });
  }

  /**
   * Posts the logged-in user's info without a null check.
   */
  public void fetchUserInfo(MutableLiveData<UserVo> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getLoginUserInfo().compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<UserVo>>() {
          @Override
          public void onSuccess(ResultVO<UserVo> t) {
            callback.postValue(t.getResult());
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * Returns beans of the nested type declared in ModifyImagesDTO, the DTO that postImages sends.
   */
  public void fetchOwnerImages(MutableLiveData<List<ModifyImagesDTO.OwnerImageDTOListBean>> callback,
      String ownerId) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getOwnerImageList(ownerId).compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<List<ModifyImagesDTO.OwnerImageDTOListBean>>>() {
          @Override
          public void onSuccess(ResultVO<List<ModifyImagesDTO.OwnerImageDTOListBean>> t) {
            callback.postValue(t.getResult());
          }
        });
  }

  /**
   * Posts the attendance result as returned, including null.
   */
  public void fetchDailyAttendance(MutableLiveData<DailyAttendanceVO> callback) {
    AppUrls urls = AppUrls.getInstance();
    urls.createService(UserCenterApi.class).getRegisterQuery().compose(urls.createTransformer())
        .subscribe(new BaseObserver<ResultVO<DailyAttendanceVO>>() {
          @Override
          public void onSuccess(ResultVO<DailyAttendanceVO> t) {
            callback.postValue(t.getResult());
          }
        });
  }

}
