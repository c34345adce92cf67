/*
 * Robolectric test that clicks the second entry of MainActivity's tab bar and inspects the message
 * fragment. It checks for two tabs titled from string resources, no back button when hosted as a
 * main tab, and a chat page whose ConversationLayout lists the IM SDK's conversations. The IM SDK
 * conversation manager is replaced by ShadowConversations. Its package is listed as instrumented
 * so Robolectric can apply that shadow, which answers every conversation-list request at once with
 * one conversation.
 */
package com.dalmevio.tangshan.controller.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.TIMConversationSucc;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;

import backend.BackendStub;

/** The message centre is tab 1 of the main screen, with its notice and chat pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MessageTabTest.ShadowConversations.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class MessageTabTest {

    /** The conversation list needs the IM SDK's native library: answered with one conversation (the agent 王建国). */
    @Implements(className = "com.tencent.imsdk.v2.V2TIMConversationManagerImpl", isInAndroidSdk = false)
    public static class ShadowConversations {
        /**
         * Replaces the SDK method entirely. nextSeq and count are ignored, and onSuccess runs on
         * the calling thread before this returns.
         */
        @Implementation
        protected void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
            TIMConversationSucc succ = new TIMConversationSucc();
            // The wrapped TIMConversationSucc is given an empty, mutable ArrayList for its
            // timConversationList field before it is passed to the result's constructor through
            // reflection.
            ReflectionHelpers.setField(succ, "timConversationList", new ArrayList<>());
            V2TIMConversationResult result = ReflectionHelpers.callConstructor(V2TIMConversationResult.class,
                    ClassParameter.from(TIMConversationSucc.class, succ));
            // The conversation is made with its no-argument constructor through reflection and
            // given only a showName. That name is what the first list row is later asserted to
            // display.
            V2TIMConversation agent = ReflectionHelpers.callConstructor(V2TIMConversation.class);
            ReflectionHelpers.setField(agent, "showName", "王建国");
            result.getConversationList().add(agent);
            callback.onSuccess(result);
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Test
    public void messageTabShowsNoticeAndChatPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = activity.findViewById(R.id.llMainTabs);
        // Child 1 of the tab bar is the message tab. The looper is idled so the fragment switch
        // finishes before switcher is read.
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.switcher.getCurrentIndex());
        assertTrue(activity.switcher.getCurrentFragment() instanceof MessageFragment);
        View page = activity.switcher.getCurrentFragment().requireView();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.message_tab_notice), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.message_tab_chat), tabs.getTabAt(1).getText().toString());
        // As a main tab the page has no back button.
        assertEquals(View.GONE, page.findViewById(R.id.imBack).getVisibility());

        // Selecting the second tab should move the ViewPager to item 1, the chat page.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        // the chat page is the conversation list, styled by ConversationStyler
        ConversationLayout conversations = null;
        // The pager's children are scanned by type rather than by index, because child order in a
        // ViewPager need not follow page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof ConversationLayout) conversations = (ConversationLayout) pager.getChildAt(i);
        }
        // The item avatar radius of the conversation list is the value checked for the styling. 5
        // is what this test expects.
        assertEquals(5, conversations.getConversationList().getItemAvatarRadius());
        // and lists the conversations the IM SDK's conversation manager gives
        RecyclerView list = conversations.getConversationList();
        // A RecyclerView creates child rows only once it is measured and laid out. measure(0, 0)
        // passes unspecified specs, and the 1080 by 1000 layout gives room for the first row,
        // whose view is read as a TextView.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals("王建国", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
