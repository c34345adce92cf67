/*
 * Sends chat events to the backend as fire-and-forget calls. Each method builds a body, creates
 * the ImApi service, applies the shared AppUrls transformer and subscribes. Only askOtherAgent
 * acts on the reply, sending the returned agent a chat card through TimSendUtil. recordHouseStat
 * buffers exposures in a list the caller owns and sends them once enough have gathered.
 */
package app.im.chat.util;

import com.galveren.basic_lib.model.ResultVO;
import com.galveren.tim.helper.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.AffirmEntrustDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.agent.AgentViewModel;
import app.endpoint.AppUrls;
import app.im.ImApi;
import app.im.ImInitializer;
import app.network.observer.BaseObserver;

/** Records what happens in a chat with an agent on the backend. */
public class AssistantRecordManager {
    private static final String TAG = "AssistantRecordManager";
    /** Exposures are sent in batches of this size. */
    private static final int STAT_BATCH = 5;

    /**
     * A new service object is made on each call; nothing is kept between calls.
     */
    private ImApi api() {
        return AppUrls.getInstance().createService(ImApi.class);
    }

    private void send(io.reactivex.Observable<ResultVO<Object>> call) {
        // The observer overrides nothing, so replies and errors get BaseObserver's default
        // handling and callers learn nothing back.
        call.compose(AppUrls.getInstance().getTransformer()).subscribe(new BaseObserver<ResultVO<Object>>() {
        });
    }

    public void affirmEntrust(AffirmEntrustDTO dto) {
        send(api().affirmEntrust(dto));
    }

    public void recordAssign(String agentId, String houseId, String isRefer) {
        Map<String, String> body = new HashMap<>();
        body.put("agentId", agentId);
        body.put("houseId", houseId);
        body.put("isRefer", isRefer);
        send(api().recordAssign(body));
    }

    public void recordLoginUser(String agentId, String loginUser) {
        Map<String, String> body = new HashMap<>();
        body.put("agentId", agentId);
        body.put("loginUser", loginUser);
        send(api().recordLoginUser(body));
    }

    /** Asks the backend for another agent of the house and sends that agent the same card. */
    public void askOtherAgent(CustomMessage message, String type) {
        // For a message that wraps another card, the inner card is the one sent, but the agent id
        // still comes from the outer message.
        CustomMessage card = message.customMessage != null ? message.customMessage : message;
        Map<String, String> body = new HashMap<>();
        body.put("agentId", message.agentId);
        body.put("houseId", card.houseId);
        AppUrls.getInstance().createService(ImApi.class).askOtherAgent(body)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> resultVO) {
                        MaintainAgentResultVO agent = resultVO.getResult();
                        // With no result or no principal user id, nothing is sent and only a
                        // warning line is logged.
                        if (agent == null || agent.getPrincipalUserId() == null) {
                            AppLogger.w(TAG, "no other agent for house " + card.houseId);
                            return;
                        }
                        // The principal's numeric id is passed as text, along with the original
                        // card and type; the last argument is null.
                        TimSendUtil.sendTimCard(ImInitializer.getContext(), String.valueOf(agent.getPrincipalUserId()),
                                agent.getPrincipalUsername(), card, type, null);
                    }
                });
    }

    /** Keeps the exposure of a card; every STAT_BATCH of them go to the backend together. */
    public void recordHouseStat(ArrayList<HouseStatDTO> stats, HouseStatDTO dto, AgentViewModel viewModel) {
        // The caller's list is changed in place, so the caller must keep passing the same list for
        // a batch to build up.
        stats.add(dto);
        if (stats.size() >= STAT_BATCH) {
            // Copied before clearing so the request keeps its own five items. For example, 4 held
            // plus this one makes 5, which are sent and leave the list empty. Below five, nothing
            // is sent.
            List<HouseStatDTO> batch = new ArrayList<>(stats);
            stats.clear();
            send(api().saveHouseExposure(batch));
        }
    }
}
