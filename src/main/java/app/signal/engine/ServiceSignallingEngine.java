/*
 * Builds and routes signalling messages for the service side. registerHandlers wires five
 * call-side message handlers, all sharing the inherited listener, into the inherited handlers
 * collection, keyed by the type each handler reports. The public builders each create a new
 * responder message object per call and turn a request id plus a JSON content object into an
 * outgoing message string. Only inviteJoinRtc fills the content; the other builders send an empty
 * object.
 */
package app.signal.engine;

import app.core.signalling.engine.SignallingEngine;
import app.signal.engine.call.CallOutMessage;
import app.signal.engine.call.CancelCallMessage;
import app.signal.engine.call.JoinRtcCallbackMessage;
import app.signal.engine.call.LinkFinishedMessage;
import app.signal.engine.call.SendSceneDataMessage;
import app.signal.engine.responder.AnswerFailedMessage;
import app.signal.engine.responder.AnswerMessage;
import app.signal.engine.responder.BusyMessage;
import app.signal.engine.responder.InviteJoinRtcMessage;
import app.signal.engine.responder.OfflineMessage;
import app.signal.engine.responder.RefuseMessage;
import app.signal.engine.responder.VerifyOfflineMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSignallingEngine extends SignallingEngine {
    final static public String tag = "ServiceSignallingEngine";

    /**
     * 注册不同消息处理器
     */
    @Override
    public void registerHandlers() {
        // Every handler gets the same inherited listener, so all incoming call-side messages are
        // reported through one callback object.
        CallOutMessage callOutMessage = new CallOutMessage(listener);
        CancelCallMessage cancelCallMessage = new CancelCallMessage(listener);
        JoinRtcCallbackMessage joinRtcCallbackMessage = new JoinRtcCallbackMessage(listener);
        SendSceneDataMessage sendSceneDataMessage = new SendSceneDataMessage(listener);
        LinkFinishedMessage linkFinishedMessage = new LinkFinishedMessage(listener);

        // Keys come from each handler's own getType rather than literals here, so routing of
        // incoming messages follows whatever type each handler reports.
        handlers.put(callOutMessage.getType(), callOutMessage);
        handlers.put(cancelCallMessage.getType(), cancelCallMessage);
        handlers.put(joinRtcCallbackMessage.getType(), joinRtcCallbackMessage);
        handlers.put(sendSceneDataMessage.getType(), sendSceneDataMessage);
        handlers.put(linkFinishedMessage.getType(), linkFinishedMessage);
    }

    /**
     * 构建服务工号的邀请消息
     * @param zqUserId zq user id
     * @param rtmUserId 用户的rtm user id
     * @param rtcUserId 用户的rtc user id
     * @param rtcChannelId rtc channel id
     * @param rtcChannelPassword rtc channel password
     * @return 服务工号的邀请消息
     */
    public String inviteJoinRtc(String requestId, String zqUserId, String rtmUserId, int rtcUserId, String rtcChannelId, String rtcChannelPassword) {
        JSONObject content = new JSONObject();
        try {
            // A null argument leaves its key out, because org.json's put removes the mapping when
            // the value is null.
            content.put("zq_user_id", zqUserId);
            content.put("rtm_user_id", rtmUserId);
            // The rtc user id is an int, so it is written as a JSON number, not a string.
            content.put("rtc_user_id", rtcUserId);
            content.put("rtc_channel_id", rtcChannelId);
            content.put("rtc_channel_password", rtcChannelPassword);
            // The platform value is fixed regardless of the arguments.
            content.put("platform", "Android");
        } catch (JSONException e) {
            // A failure is only printed; the partly filled content is still built and returned
            // below.
            e.printStackTrace();
        }

        InviteJoinRtcMessage inviteJoinRtcMessage = new InviteJoinRtcMessage();
        // The request id passes through unchanged, so the invite matches the request it answers.
        return inviteJoinRtcMessage.buildMessage(requestId, content);
    }

    /**
     * 构建服务工号的应答消息
     * @return 服务工号的应答消息
     */
    public String answer(String requestId) {
        // The answer carries no payload fields; only the request id and the message's own type
        // distinguish it.
        JSONObject content = new JSONObject();
        AnswerMessage answerMessage = new AnswerMessage();
        return answerMessage.buildMessage(requestId, content);
    }

    /**
     * 构建服务工号的应答失败消息
     * @return 服务工号的应答失败消息
     */
    public String answerFailed(String requestId) {
        // Empty content, as with answer; the failure kind comes solely from the message class.
        JSONObject content = new JSONObject();
        AnswerFailedMessage answerFailedMessage = new AnswerFailedMessage();
        return answerFailedMessage.buildMessage(requestId, content);
    }

    /**
     * 构建服务工号的忙碌消息
     * @return 服务工号的忙碌消息
     */
    public String busy(String requestId) {
        // Busy replies carry no detail beyond the request id.
        JSONObject content = new JSONObject();
        BusyMessage busyMessage = new BusyMessage();
        return busyMessage.buildMessage(requestId, content);
    }

    /**
     * 构建服务工号掉线回复消息
     * @return 服务工号的掉线消息回复
     */
    public String offline(String requestId) {
        // Offline replies likewise send an empty content object.
        JSONObject content = new JSONObject();
        OfflineMessage offlineMessage = new OfflineMessage();
        return offlineMessage.buildMessage(requestId, content);
    }

    /**
     * 构建服务工号的拒绝消息
     * @return 服务工号的拒绝消息
     */
    public String refuse(String requestId) {
        // Refusals give no reason field, only the request id.
        JSONObject content = new JSONObject();
        RefuseMessage refuseMessage = new RefuseMessage();
        return refuseMessage.buildMessage(requestId, content);
    }

    /**
     * 构建服务工号掉线信息校验消息外层
     * @return 服务工号掉线信息校验消息
     */
    public String verifyOffline(String requestId) {
        // The offline check sends an empty content object, like the other replies.
        JSONObject content = new JSONObject();
        VerifyOfflineMessage verifyOfflineMessage = new VerifyOfflineMessage();
        return verifyOfflineMessage.buildMessage(requestId, content);
    }
}
