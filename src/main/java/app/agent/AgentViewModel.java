/*
 * Each fetch creates a fresh LiveData, starts one request through AppUrls' service and
 * transformer, and returns the LiveData at once. The value arrives later, posted from the
 * observer's onSuccess. Every call makes a new request and a new LiveData, so a caller must
 * observe the one returned. Nothing is posted on failure, and the view model keeps no state
 * between calls.
 */
package app.agent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galveren.basic_lib.model.ResultVO;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.tencent.qcloud.tim.uikit.modules.message.RemindTimeVO;

import app.api.HouseDetailApi;
import app.endpoint.AppUrls;
import app.im.ImApi;
import app.network.observer.BaseObserver;

/** What the chat screen asks about its agent: phone, reply window, offers on a house. */
public class AgentViewModel extends ViewModel {

    /** The agent of the chat (its virtual phone is dialled from the title bar). */
    public MutableLiveData<MaintainAgentResultVO> fetchMaintainAgent(String agentId) {
        MutableLiveData<MaintainAgentResultVO> data = new MutableLiveData<>();
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getAgentInfo(agentId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> resultVO) {
                        // Unlike the other two fetches, a null result is posted as well, so
                        // observers of the agent must handle null.
                        data.postValue(resultVO.getResult());
                    }
                });
        return data;
    }

    /**
     * Remind-time data of the agent; a null result is not posted, so the observer then receives
     * nothing.
     */
    public MutableLiveData<RemindTimeVO> fetchRemindTime(String agentId) {
        MutableLiveData<RemindTimeVO> data = new MutableLiveData<>();
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ImApi.class)
                .getRemindTime(agentId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<RemindTimeVO>>() {
                    @Override
                    public void onSuccess(ResultVO<RemindTimeVO> resultVO) {
                        if (resultVO.getResult() != null) {
                            // postValue may be called from any thread, so this works whichever
                            // thread the transformer delivers on.
                            data.postValue(resultVO.getResult());
                        }
                    }
                });
        return data;
    }

    /**
     * Offer count for one house code; a null result is not posted, as in fetchRemindTime.
     */
    public MutableLiveData<CountSubmitOfferVO> fetchCountSubmitOffer(String houseCode) {
        MutableLiveData<CountSubmitOfferVO> data = new MutableLiveData<>();
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getSubmitOfferCount(houseCode)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<CountSubmitOfferVO>>() {
                    @Override
                    public void onSuccess(ResultVO<CountSubmitOfferVO> resultVO) {
                        if (resultVO.getResult() != null) {
                            data.postValue(resultVO.getResult());
                        }
                    }
                });
        return data;
    }
}
