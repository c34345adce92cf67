/*
 * Sends chat messages and property cards, and keeps two small JSON files in app-private storage,
 * "qj_tim" and "qj_tim_reply", that record which house cards went to which agent. Reading methods
 * open a file, parse its first line as JSON and filter the entries. Saving methods first read the
 * whole document, merge or append the new entry, and then rewrite the whole file. sendTimCard and
 * sendHouseCard look up the record, save a new one before sending when none exists, and then route
 * to ChatActivity.C2CChat or to the chat layout. sendMessageAssistant posts a local notice chosen
 * by the stored "assignMethod" setting and records the assignment and the login user.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.galveren.tim.chat.ChatActivity;
import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.CloudCustomDTO;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TimReplyVo;
import com.tencent.qcloud.tim.uikit.modules.message.TimVo;

import app.android.util.PrefsUtils;
import app.im.ImInitializer;
import app.im.chat.util.AssistantRecordManager;
import app.basic.device.JsonUtil;
import app.basic.device.StringUtils;
import app.basic.device.DateUtilsKt;
import app.message.json.CustomMessageSerializer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public class TimSendUtil {

    private static final String TAG = "TimSendUtil";
    /**
     * Name of the app-private file that holds the TimVo card records; every TimVo read and write
     * in this class uses it.
     */
    private static String TAG_TIM_MODEL = "qj_tim";
    /**
     * Name of the separate file that holds TimReplyVo records, used only by the reply methods.
     */
    private static String TAG_TIM_REPLY_MODEL = "qj_tim_reply";


    /**
     * 发送聊天消息
     *
     * @param userId   用户id
     * @param agentId  经纪人id
     * @param message  自定义消息
     * @param cloudCustomStr 云端自定义数据
     */
    public static void sendChat(String userId, String agentId, CustomMessage message, CloudCustomDTO cloudCustomStr) {
        // The card goes in the fourth argument and the text is null; sendTextChat swaps the two.
        ChatActivity.C2CChat(userId, agentId, message, null, cloudCustomStr);
    }

    /**
     * 发送聊天消息
     *
     * @param userId   用户id
     * @param agentId  经纪人id
     * @param message  聊天消息
     * @param cloudCustomStr 云端自定义数据
     */
    public static void sendTextChat(String userId, String agentId, String message, CloudCustomDTO cloudCustomStr) {
        ChatActivity.C2CChat(userId, agentId, null, message, cloudCustomStr);
    }

    /**
     * 获取最后一次存储本地数据
     *
     * @param mContext
     * @param agentId
     * @return
     */
    public static TimVo.Tim.Agent getLastTimData(Context mContext,
                                                 final String agentId, final String type) {

        FileInputStream inStream = null;
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        TimVo.Tim.Agent dataBean = null;
        try {
            // openFileInput throws FileNotFoundException when the file was never written; the
            // empty catch below turns that into a null result.
            inStream = mContext.openFileInput(TAG_TIM_MODEL);
            if (inStream == null) {
                return null;
            }
            read = new InputStreamReader(inStream);
            bufferedReader = new BufferedReader(read);

            // saveTimData writes the whole store as a single JSON line with no newline, so reading
            // the first line gets all of it.
            String line = bufferedReader.readLine();
            TimVo dataBeans = JsonUtil.fromJson(line, TimVo.class);
            for (final TimVo.Tim mTimVo : dataBeans.getList()) {
                // There is no break, so when several entries match, the last one wins, and from it
                // the last Agent, which is the most recently appended one. For example, with
                // agents [H1, H2] this returns H2. An empty agent list throws, the catch swallows
                // it, and the method returns null.
                if (mTimVo.getAgentId().equals(agentId) && mTimVo.getType().equals(type)) {
                    dataBean = mTimVo.getAList().get(mTimVo.getAList().size() - 1);
                }
            }
            // The finally block closes these again; closing an already closed reader or stream has
            // no effect.
            bufferedReader.close();
            read.close();
            inStream.close();
        } catch (Exception e) {
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (read != null) read.close();
                if (inStream != null) inStream.close();
            } catch (Exception e) {
            }
        }
        return dataBean;
    }

    /**
     * 获取存储本地数据
     *
     * @param mContext
     * @param agentId
     * @return
     */
    public static TimVo.Tim.Agent getTimData(Context mContext,
                                             final String agentId, final String type, final String houseId) {

        FileInputStream inStream = null;
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        TimVo.Tim.Agent dataBean = null;
        try {
            inStream = mContext.openFileInput(TAG_TIM_MODEL);
            if (inStream == null) {
                return null;
            }
            read = new InputStreamReader(inStream);
            bufferedReader = new BufferedReader(read);

            String line = bufferedReader.readLine();
            TimVo dataBeans = JsonUtil.fromJson(line, TimVo.class);
            for (final TimVo.Tim mTimVo : dataBeans.getList()) {
                // Unlike getLastTimData, this also requires the entry's userPhone to equal the
                // phone saved in prefs, and it then searches for a specific houseId instead of
                // taking the last agent.
                if (mTimVo.getAgentId().equals(agentId) && mTimVo.getType().equals(type) && mTimVo.getUserPhone().equals(PrefsUtils.getString2("phone"))) {
                    for (final TimVo.Tim.Agent mAgent : mTimVo.getAList()) {
                        if (mAgent.getHouseId().equals(houseId)) {
                            dataBean = mAgent;
                            // This break leaves only the inner loop, so a later matching Tim entry
                            // can still replace the result.
                            break;
                        }
                    }
                }
            }
            bufferedReader.close();
            read.close();
            inStream.close();
        } catch (Exception e) {
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (read != null) read.close();
                if (inStream != null) inStream.close();
            } catch (Exception e) {
            }
        }
        return dataBean;
    }

    /**
     * 保存当前索引
     *
     * @param mContext
     * @param houseId
     * @param agentId
     */
    public static void saveTimData(Context mContext, final String agentId, final String houseId, final String type) {
        ArrayList<TimVo.Tim.Agent> list = new ArrayList<>();
        // Builds a one-element Agent list stamped with the current time; saveTimData(Context, Tim)
        // either merges it into an existing agent/type entry or adds it as a new entry.
        list.add(new TimVo.Tim.Agent(houseId, DateUtilsKt.getCurrentTime()));
        TimVo.Tim timVo = new TimVo.Tim(agentId, type, list, PrefsUtils.getString2("phone"));
        saveTimData(mContext, timVo);
    }

    /**
     * 保存当前索引
     *
     * @param mContext
     * @param timVo
     */
    public static void saveTimData(Context mContext, final TimVo.Tim timVo) {
        FileOutputStream out = null;
        BufferedWriter writer = null;
        OutputStreamWriter mOutputStreamWriter = null;
        TimVo dataJsons = null;
        try {
            // The file must be read before openFileOutput, because MODE_PRIVATE truncates the file
            // on open and a later read would find it empty.
            dataJsons = getTimVoData(mContext);
            out = mContext.openFileOutput(TAG_TIM_MODEL, Context.MODE_PRIVATE);
            if (out == null) {
                return;
            }
            mOutputStreamWriter = new OutputStreamWriter(out);
            writer = new BufferedWriter(mOutputStreamWriter);

            // The result is null when the file is missing or cannot be parsed, so the store starts
            // over as an empty list.
            if (dataJsons == null) {
                dataJsons = new TimVo(new ArrayList<>());
            }
            Boolean isHave = false;
            for (final TimVo.Tim mTimVo : dataJsons.getList()) {
                // Matching uses only agentId and type, not userPhone. A Tim saved for another
                // phone with the same agent and type therefore has its agents merged into the
                // existing entry, and the existing entry keeps its own phone.
                if (mTimVo.getAgentId().equals(timVo.getAgentId()) && mTimVo.getType().equals(timVo.getType())) {
                    // Agents are appended without checking for duplicates, so saving the same
                    // house twice leaves two Agent records for it.
                    mTimVo.getAList().addAll(timVo.getAList());
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                dataJsons.getList().add(timVo);
            }
            // The full document is written as one line, which matches the single readLine used by
            // the readers.
            writer.write(JsonUtil.toJson(dataJsons));
            writer.close();
            mOutputStreamWriter.close();
            out.close();
        } catch (Exception e1) {
        } finally {
            try {
                if (out != null) out.close();
                if (mOutputStreamWriter != null) mOutputStreamWriter.close();
                if (writer != null) writer.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取存储本地数据
     *
     * @param mContext
     * @return
     */
    public static TimVo getTimVoData(Context mContext) {

        FileInputStream inStream = null;
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        TimVo dataBeans = null;
        try {
            inStream = mContext.openFileInput(TAG_TIM_MODEL);
            if (inStream == null) {
                return null;
            }
            read = new InputStreamReader(inStream);
            bufferedReader = new BufferedReader(read);

            String line = bufferedReader.readLine();
            dataBeans = JsonUtil.fromJson(line, TimVo.class);
            bufferedReader.close();
            read.close();
            inStream.close();
        } catch (Exception e) {
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (read != null) read.close();
                if (inStream != null) inStream.close();
            } catch (Exception e) {
            }
        }
        return dataBeans;
    }


    /**
     * Accepts an optional sign followed by zero or more digits. "123" and "-45" match, "12a" does
     * not, and "" and "+" also match because the digit part may be empty.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @SuppressLint("SimpleDateFormat")
    public static void sendLocalChat(IChatLayout mMessageLayout, CustomMessage customMessage, MessageInfo message) {
    }

    /**
     * 房源卡片发送
     *
     * @param mMessageLayout
     * @param message
     * @param type
     */
    public static void sendHouseCard(IChatLayout mMessageLayout, CustomMessage message, String type) {
        // The chat partner's id serves as the agentId key for the record.
        TimVo.Tim.Agent agent = TimSendUtil.getTimData(ImInitializer.getContext(), mMessageLayout.getChatInfo().getId(), type, message.houseId);
        // A card is sent only when no record exists yet for this agent, type, phone and house. The
        // record is saved before sending, so a second call for the same house sends nothing.
        if (agent == null) {
            ArrayList<TimVo.Tim.Agent> list = new ArrayList<>();
            list.add(new TimVo.Tim.Agent(message.houseId, DateUtilsKt.getCurrentTime()));
            TimVo.Tim timVo = new TimVo.Tim(mMessageLayout.getChatInfo().getId(), type, list, PrefsUtils.getString2("phone"));
            TimSendUtil.saveTimData(ImInitializer.getContext(), timVo);
            mMessageLayout.sendMessage(MessageInfoUtil.buildCustomMessage(new CustomMessageSerializer().serialize(message), "[房源消息]"), false);
        }

    }

    /**
     * 发送房源卡片方法
     *
     * @param mContext 上下文
     * @param agentId  经纪人id
     * @param userId   用户id
     * @param message  卡片消息
     * @param type     卡片类型
     */
    public static void sendTimCard(Context mContext, String agentId, String userId, CustomMessage message, String type, CloudCustomDTO cloudCustomStr) {
        // The lookup always uses the fixed type "isAsk", whatever type is passed in. Only the
        // "houseAnalysis" type is stored in addition.
        TimVo.Tim.Agent lastTimData = TimSendUtil.getTimData(mContext, agentId, "isAsk", message.houseId);
        if (lastTimData == null) {
            // First card for this house with this agent: it records "isAsk" and then sends the
            // full card. For example, the first call for house H sends the card, and later calls
            // take one of the branches below.
            TimSendUtil.saveTimData(mContext, agentId, message.houseId, "isAsk");
            if (Objects.equals(type, "houseAnalysis")) {
                TimSendUtil.saveTimData(mContext, agentId, message.houseId, type);
            }
            TimSendUtil.sendChat(userId, agentId, message, cloudCustomStr);
        } else if (message.cardType == 5 && !StringUtils.isEmpty(message.cardContent)) {
            if (Objects.equals(type, "houseAnalysis")) {
                TimSendUtil.saveTimData(mContext, agentId, message.houseId, type);
            }
            TimSendUtil.sendTextChat(userId, agentId, message.cardContent, cloudCustomStr);
        } else {
            // In every other case C2CChat is called with both the card and the text null, so
            // nothing about the card is sent again.
            TimSendUtil.sendChat(userId, agentId, null, cloudCustomStr);
        }
    }

    /**
     * 获取存储本地数据
     *
     * @param mContext
     * @param agentId
     * @return
     */
    public static TimReplyVo.TimReply getTimReplyData(Context mContext,
                                                      final String agentId, final String createTime) {

        FileInputStream inStream = null;
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        TimReplyVo.TimReply timReply = null;
        try {
            // This reads the reply file, not the card file, so the two stores never mix.
            inStream = mContext.openFileInput(TAG_TIM_REPLY_MODEL);
            if (inStream == null) {
                return null;
            }
            read = new InputStreamReader(inStream);
            bufferedReader = new BufferedReader(read);

            String line = bufferedReader.readLine();
            TimReplyVo dataBeans = JsonUtil.fromJson(line, TimReplyVo.class);
            for (final TimReplyVo.TimReply mTimReply : dataBeans.getList()) {
                // An entry matches when its agent, its phone (taken from prefs) and its createTime
                // all match exactly as strings. The first match is returned.
                if (mTimReply.getAgentId().equals(agentId) && mTimReply.getUserPhone().equals(PrefsUtils.getString2("phone")) && mTimReply.getCreateTime().equals(createTime)) {
                    timReply = mTimReply;
                    break;
                }
            }
            bufferedReader.close();
            read.close();
            inStream.close();
        } catch (Exception e) {
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (read != null) read.close();
                if (inStream != null) inStream.close();
            } catch (Exception e) {
            }
        }
        return timReply;
    }

    /**
     * 获取存储本地数据
     *
     * @param mContext
     * @return
     */
    public static TimReplyVo getTimReplyVoData(Context mContext) {

        FileInputStream inStream = null;
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        // The result is null when the file is missing or its first line fails to parse.
        TimReplyVo timReply = null;
        try {
            inStream = mContext.openFileInput(TAG_TIM_REPLY_MODEL);
            if (inStream == null) {
                return null;
            }
            read = new InputStreamReader(inStream);
            bufferedReader = new BufferedReader(read);

            String line = bufferedReader.readLine();
            timReply = JsonUtil.fromJson(line, TimReplyVo.class);
            bufferedReader.close();
            read.close();
            inStream.close();
        } catch (Exception e) {
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (read != null) read.close();
                if (inStream != null) inStream.close();
            } catch (Exception e) {
            }
        }
        return timReply;
    }

    /**
     * 保存当前索引
     *
     * @param mContext  上下文
     * @param timReply
     */
    public static void saveTimReplyData(Context mContext, final TimReplyVo.TimReply timReply) {
        FileOutputStream out = null;
        BufferedWriter writer = null;
        OutputStreamWriter mOutputStreamWriter = null;
        TimReplyVo dataJsons = null;
        try {
            // The existing document is read before openFileOutput truncates the file, for the same
            // reason as in saveTimData.
            dataJsons = getTimReplyVoData(mContext);
            out = mContext.openFileOutput(TAG_TIM_REPLY_MODEL, Context.MODE_PRIVATE);
            if (out == null) {
                return;
            }
            mOutputStreamWriter = new OutputStreamWriter(out);
            writer = new BufferedWriter(mOutputStreamWriter);

            if (dataJsons == null) {
                dataJsons = new TimReplyVo(new ArrayList<>());
            }
            // The entry is always appended, with no check for an existing agent or createTime.
            // With duplicates present, getTimReplyData returns the earliest one because it stops
            // at the first match.
            dataJsons.getList().add(timReply);
            writer.write(JsonUtil.toJson(dataJsons));
            writer.close();
            mOutputStreamWriter.close();
            out.close();
        } catch (Exception e1) {
        } finally {
            try {
                if (out != null) out.close();
                if (mOutputStreamWriter != null) mOutputStreamWriter.close();
                if (writer != null) writer.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 消息助手消息发送
     *
     * @param mMessageLayout
     */
    public static void sendMessageAssistant(IChatLayout mMessageLayout, CustomMessage message) {

        // A new manager is created on each call; it is used for both the assignment record and the
        // login-user record below.
        AssistantRecordManager recordManager = new AssistantRecordManager();

        // When assignMethod is 2 and the chat id is all digits, the method records an assignment
        // and shows a tip. When assignMethod is 2 and the id is not numeric, no local message is
        // shown and only the login user is recorded.
        if (PrefsUtils.getInt2("assignMethod") == 2) {
            if (TimSendUtil.isInteger(mMessageLayout.getChatInfo().getId())) {
                // classCode 为 "4" 时记录为新房
                String isRefer = "house";
                // Any classCode other than "4", including null, keeps "house".
                if ("4".equals(message.classCode)) {
                    isRefer = "new";
                }
                recordManager.recordAssign(mMessageLayout.getChatInfo().getId()
                        , message.houseId, isRefer);

                CustomMessage messageLocal = new CustomMessage();
                // The -2 notice is built as a tips message, while the -1 notice below is a
                // serialized custom message; the cardType values tell the two notices apart.
                messageLocal.cardType = -2;
                messageLocal.cardContent = "经纪人正忙,系统提示将为您推荐其他经纪人解答";
                mMessageLayout.sendLocalMessage(MessageInfoUtil.buildTipsMessage(messageLocal), mMessageLayout.getChatInfo().getId(), false);
            }
        } else {
            CustomMessage messageLocal = new CustomMessage();
            messageLocal.cardType = -1;
            messageLocal.cardContent = "经纪人正忙，未能及时回复，您可咨询其他经纪人";
            // The original card and the agent id are nested in the local message, so they are
            // serialized with it.
            messageLocal.customMessage = message;
            messageLocal.agentId = mMessageLayout.getChatInfo().getId();
            mMessageLayout.sendLocalMessage(MessageInfoUtil.buildCustomMessage(new CustomMessageSerializer().serialize(messageLocal), "[消息助手]"), messageLocal.agentId, false);
        }
        // This runs on every path, including when assignMethod is 2 and no notice was shown.
        recordManager.recordLoginUser(mMessageLayout.getChatInfo().getId(), V2TIMManager.getInstance().getLoginUser());
    }
}
