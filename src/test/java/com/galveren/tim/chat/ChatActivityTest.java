/*
 * Starts a chat the way a second-hand house page asks its agent, by calling ChatUtils.sendTimCard,
 * and builds the ChatActivity it starts. The test then advances the main-looper clock so the
 * delayed card and question messages go out. Both messages must appear in the chat layout, and a
 * chat log row must reach the stub backend. IM manager calls and message sends are shadowed, and
 * every send fails, so the list and the log are checked while no real send succeeds.
 */
package com.galveren.tim.chat;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galveren.tim.R;
import com.galveren.tim.helper.CustomMessage;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.List;

import app.util.ChatUtils;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import backend.BackendStub;

/** A detail page's "ask the agent" opens the chat, which shows the house card and its question. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowV2TIMManagerImpl.class, ChatActivityTest.ShadowImSend.class},
        instrumentedPackages = {"com.tencent.imsdk.v2"})
public class ChatActivityTest {

    /** Sending goes through the native library too: answered as the SDK answers a send before login (6014). */
    @Implements(className = "com.tencent.imsdk.v2.V2TIMMessageManagerImpl", isInAndroidSdk = false)
    public static class ShadowImSend {
        /**
         * Replaces the native send: every message fails at once through the callback, and no
         * message id is returned.
         */
        @Implementation
        protected String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                                     V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
            callback.onError(6014, "sdk not logged in");
            return null;
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        // This class has only one test, so a single reset here gives it empty tables.
        BackendStub.reset();
    }

    @Test
    public void opensTheConversationWithTheAgent() {
        signIn("13800000001");
        CustomMessage card = new CustomMessage();
        card.cardType = 1;
        card.houseId = "2001";
        Application app = RuntimeEnvironment.getApplication();
        // as HouseSecondDetailActivity asks the house's agent (sourceType 2: a second-hand house)
        ChatUtils.sendTimCard(app, new AgentStatDTO("13800001101", 101, "2001", 2, "H2001", "王建国"), card, "isAsk");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatLayout layout = activity.findViewById(R.id.chat_layout);
        // The chat is opened with the agent's numeric id as a string, not with the phone number.
        assertEquals("101", layout.getChatInfo().getId());
        assertEquals("王建国", layout.getTitleBar().getMiddleTitle().getText().toString());

        // the card goes out 100 ms after the chat opens, the card's question 2 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        List<MessageInfo> shown = layout.getMessageLayout().getMessages();
        // Both messages are listed even though every send failed in the shadow.
        assertEquals(2, shown.size());
        assertEquals("[房源消息]", shown.get(0).getExtra());
        assertEquals("这套房子还可以优惠吗？", shown.get(1).getExtra());

        // The log row is written asynchronously, so the test polls for it.
        waitFor(() -> BackendStub.table("p1ChatLogs").size() > 0);
        JsonObject log = BackendStub.table("p1ChatLogs").get(0).getAsJsonObject();
        assertEquals(101, log.get("propertyId").getAsInt());
        // businessTypeId 2 matches sourceType 2 passed in the AgentStatDTO.
        assertEquals(2, log.get("businessTypeId").getAsInt());
    }
}
