/*
 * Robolectric tests that open MessageListActivity with the extras a chat notification carries and
 * check both outcomes. For a signed-in user the activity stays open on page 1 of its message pager
 * and shows its back button. It also starts ChatActivity with the same ChatInfo. For a signed-out
 * user it finishes right after setup. BackendStub is started and reset once for the class, and
 * ScreenTestSupport.signIn signs in against it.
 */
package com.dalmevio.tangshan.controller.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.galveren.tim.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.android.util.PrefsUtils;
import backend.BackendStub;

/** The message centre as a chat notification opens it (IMEventListener2: jump, index 1, chatInfo). */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    /**
     * The intent names its class explicitly, so only the extras decide where it lands. The
     * ChatInfo travels as a Serializable extra, and jump true with index 1 selects the chat page.
     */
    private static Intent notificationIntent(ChatInfo chatInfo) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(),
                        "com.dalmevio.tangshan.controller.message.MessageListActivity")
                .putExtra("chatInfo", chatInfo).putExtra("jump", true).putExtra("index", 1);
    }

    @Test
    public void aChatNotificationOpensTheChatPageAndTheChat() {
        ScreenTestSupport.signIn("13800000001");
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("agent_101");
        MessageListActivity activity =
                Robolectric.buildActivity(MessageListActivity.class, notificationIntent(chatInfo)).setup().get();
        // Drains work posted to the main looper during setup, so the page switch and any started
        // activity are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // The message fragment sits in the R.id.empty_view container. requireView throws if the
        // fragment has no view yet.
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.empty_view).requireView();
        assertEquals(1, ((ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, page.findViewById(R.id.imBack).getVisibility());

        // getNextStartedActivity removes and returns the first intent this activity started. It
        // must be the chat screen, carrying the id set above.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("agent_101", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void aSignedOutUserIsSentBack() {
        // Only the login flag is cleared and no sign-in happens. The activity is therefore
        // expected to be finishing as soon as setup returns, without idling the looper.
        PrefsUtils.putBoolean2("login", false);
        MessageListActivity activity =
                Robolectric.buildActivity(MessageListActivity.class, notificationIntent(new ChatInfo())).setup().get();
        assertTrue(activity.isFinishing());
    }
}
