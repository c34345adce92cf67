/*
 * Robolectric tests of chatting with an agent. TimSendUtil.sendChat must start ChatActivity with
 * the chat info and card. AgentViewModel must load the agent's phone and reply window from
 * BackendStub, and AssistantRecordManager must store a reassignment row.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.galveren.tim.chat.ChatActivity;
import com.galveren.tim.helper.CustomMessage;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.tencent.qcloud.tim.uikit.modules.message.RemindTimeVO;
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.AgentViewModel;
import app.im.chat.util.AssistantRecordManager;
import backend.BackendStub;

/** Chat with an agent: opening the chat, and what the chat screen reads and records. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithAgentTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time so values
     * posted to it land; returns null if none arrives.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void sendChatOpensTheChatWithTheAgentAndTheCard() {
        CustomMessage card = new CustomMessage();
        card.houseId = "2001";
        card.cardType = 1;
        // Started through the application, so the intent is read from the application's shadow
        // below.
        TimSendUtil.sendChat("王建国", "101", card, null);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The chat info and card travel as serializable extras named chatInfo and customInfo.
        ChatInfo info = (ChatInfo) started.getSerializableExtra("chatInfo");
        assertEquals("101", info.getId());
        assertEquals("王建国", info.getChatName());
        assertEquals("2001", ((CustomMessage) started.getSerializableExtra("customInfo")).houseId);
    }

    @Test
    public void readsTheAgentsPhoneAndReplyWindow() throws InterruptedException {
        AgentViewModel viewModel = new AgentViewModel();
        MaintainAgentResultVO agent = await(viewModel.fetchMaintainAgent("101"));
        assertNotNull(agent);
        assertEquals("17000001101", agent.getVirtualPhone());
        RemindTimeVO window = await(viewModel.fetchRemindTime("101"));
        assertEquals("08:30", window.startTime);
        assertEquals("20:30", window.endTime);
        // An agent id with no window of its own still yields one, expected to start at 09:00.
        RemindTimeVO fallback = await(viewModel.fetchRemindTime("999"));
        assertEquals("09:00", fallback.startTime);
    }

    @Test
    public void recordsTheReassignmentOfABusyAgent() throws InterruptedException {
        // The record is written asynchronously, so the loop below polls the p1Assigns table the
        // way await polls LiveData.
        new AssistantRecordManager().recordAssign("101", "2001", "house");
        for (int i = 0; i < 100 && BackendStub.table("p1Assigns").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject row = BackendStub.table("p1Assigns").get(0).getAsJsonObject();
        assertEquals("101", row.get("agentId").getAsString());
        // The third argument of recordAssign is stored as isRefer.
        assertEquals("house", row.get("isRefer").getAsString());
    }
}
