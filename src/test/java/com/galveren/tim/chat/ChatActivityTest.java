package com.galveren.tim.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.galveren.tim.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/** Job 41: the chat screen opens on the agent's conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Test
    public void opensTheConversationWithTheAgent() {
        ChatInfo info = new ChatInfo();
        info.setId("101");
        info.setChatName("王建国");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatLayout layout = activity.findViewById(R.id.chat_layout);
        assertNotNull(layout);
        assertEquals("101", layout.getChatInfo().getId());
        assertEquals("王建国", layout.getTitleBar().getMiddleTitle().getText().toString());
    }
}
