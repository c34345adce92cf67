/*
 * Robolectric tests of AgentActivity's invitation-code flow against BackendStub, with the IM SDK
 * manager replaced by ShadowV2TIMManagerImpl. A user with no bound agent gets the invitation-code
 * dialog on opening. Confirming a code makes BackendStub store an exclusiveBindings record; the
 * page then saves protectAgentId, hides the title menu and reloads its agent list. The store is
 * reset before every test so no binding carries over.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.agent.AgentActivity;
import com.dalmevio.tangshan.model.vo.mine.ExclusiveAgentVO;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.agent3.AgentViewModel;
import app.android.util.PrefsUtils;
import backend.BackendStub;

/** My exclusive agents; without one the page asks for an agent's invitation code and binds that agent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class AgentActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    @Test
    public void bindsTheAgentOfTheInvitationCode() {
        signIn("13800000001");
        AgentActivity activity = Robolectric.buildActivity(AgentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog is the last dialog shown in this test. It is non-null here only if the
        // page opened the dialog itself during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no exclusive agent yet: the invitation-code dialog opens", dialog);
        // the lists the page is given after the bind's outcome
        int[] binds = {0}, lists = {0};
        new ViewModelProvider(activity).get(AgentViewModel.class).resultLiveData().observe(activity, state -> {
            if (state.isBindRegisterAgentSuccess()) binds[0]++;
            else if (binds[0] > 0 && state.getAgentList() != null) lists[0]++;
        });
        ((EditText) dialog.findViewById(R.id.et_input)).setText("101");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The bind completes asynchronously. waitFor idles the main looper and polls until
        // BackendStub holds the record.
        waitFor(() -> BackendStub.find("exclusiveBindings", "userPhone", "13800000001") != null);

        JsonObject binding = BackendStub.find("exclusiveBindings", "userPhone", "13800000001");
        assertNotNull("the stand-in stored the binding", binding);
        assertEquals(101, binding.get("agentId").getAsInt());
        // the page keeps the agent as the user's own and hides the invitation-code menu
        waitFor(() -> PrefsUtils.getInt("protectAgentId") == 101);
        assertEquals(101, PrefsUtils.getInt("protectAgentId"));
        assertEquals(View.GONE, activity.findViewById(R.id.kvTvTitleMenu).getVisibility());
        // the list is the user's own agent only (another user's binding to agent 102 is seeded)
        RecyclerView agents = activity.findViewById(R.id.rvAgent);
        // Waits until the list settles to one agent; the other user's seeded binding must not be
        // included.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData().size() == 1);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData().size());
        assertEquals("王建国", ((ExclusiveAgentVO) ((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData().get(0)).getProtectAgentName());
        // the bind is answered once: one 设置成功 notice and one reload of the list
        waitFor(() -> lists[0] > 1, 1500);
        assertEquals(1, lists[0]);
        int notices = 0;
        // Counts every shown dialog whose tv_title reads mine_setting_succeed. Dialogs without a
        // tv_title view return null and are skipped.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            android.widget.TextView title = shown.findViewById(R.id.tv_title);
            if (title != null && activity.getString(R.string.mine_setting_succeed).contentEquals(title.getText())) notices++;
        }
        assertEquals(1, notices);
    }

    @Test
    public void anUnknownInvitationCodeBindsNoAgent() {
        signIn("13800000001");
        AgentActivity activity = Robolectric.buildActivity(AgentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the invitation-code dialog, as the title menu 邀请码 opens it
        activity.findViewById(R.id.kvTvTitleMenu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // an 11-digit entry is cut to 9 digits, which fit the Int the code is read as
        ((EditText) dialog.findViewById(R.id.et_input)).setText("13800000001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // the stand-in refuses agent 138000000 as the backend does: nothing is bound
        waitFor(() -> BackendStub.find("exclusiveBindings", "userPhone", "13800000001") != null, 2000);
        assertNull(BackendStub.find("exclusiveBindings", "userPhone", "13800000001"));
    }
}
