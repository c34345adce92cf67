/*
 * Retrofit declaration of the chat-side calls, each returning an RxJava Observable of the
 * backend's ResultVO wrapper. Callers build the service through AppUrls.createService, and nothing
 * is sent until the Observable is subscribed. The record calls take loose string maps whose keys
 * are listed in each comment, and the exposure call takes a list of HouseStatDTO.
 */
package app.im;

import com.galveren.basic_lib.model.ResultVO;
import com.tencent.qcloud.tim.uikit.modules.message.AffirmEntrustDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.tencent.qcloud.tim.uikit.modules.message.RemindTimeVO;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Endpoints of the chat with an agent (served by stubs/backend/routes/ChatVrRoutes). */
public interface ImApi {

    /** The agent's reply window (startTime / endTime, "HH:mm"). */
    @GET("v1/website/im/remindTime/{agentId}")
    Observable<ResultVO<RemindTimeVO>> getRemindTime(@Path("agentId") String agentId);

    /** The owner agreed (or not) to entrust the house to the agent of this chat. */
    @POST("v1/website/im/affirmEntrust")
    Observable<ResultVO<Object>> affirmEntrust(@Body AffirmEntrustDTO dto);

    /** A busy agent's conversation is handed to another agent; body agentId, houseId, isRefer. */
    @POST("v1/website/im/assign")
    Observable<ResultVO<Object>> recordAssign(@Body Map<String, String> body);

    /** Which IM user talked to the agent; body agentId, loginUser. */
    @POST("v1/website/im/loginUser")
    Observable<ResultVO<Object>> recordLoginUser(@Body Map<String, String> body);

    /** Another agent for a house the busy agent did not answer about; body agentId, houseId. */
    @POST("v1/website/im/otherAgent")
    Observable<ResultVO<MaintainAgentResultVO>> askOtherAgent(@Body Map<String, String> body);

    /**
     * Sends a whole list of card exposures in one body; AssistantRecordManager calls it with
     * batches of five.
     */
    @POST("v1/website/user/browse/saveHouseExposure")
    Observable<ResultVO<Object>> saveHouseExposure(@Body List<HouseStatDTO> stats);
}
