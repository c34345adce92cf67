/*
 * Searches agents by typing a keyword into AgentSearchActivity and firing the keyboard search
 * action, then waits until the adapter has rows. The tests check a name search and its saved
 * history, and contract mode, where tapping an agent's detail either returns that agent as the
 * result or shows a dialog. A last test opens each found agent's store page and then binds one
 * agent through AgentActivity's invitation dialog, reading the binding back from BackendStub.
 * Network answers arrive asynchronously, so every check after an action waits through the local
 * polling helper.
 */
package com.dalmevio.tangshan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.agent_search.AgentSearchActivity;
import com.dalmevio.tangshan.controller.home.agent_search.AgentSearchRecyclerAdapter;
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.controller.mine.agent.AgentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.android.util.PrefsUtils;
import backend.BackendStub;

/** Find an agent by name or phone; in contract mode pick the one who signs. */
@RunWith(RobolectricTestRunner.class)
public class AgentSearchActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, before any screen searches.
        BackendStub.start();
    }

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20ms each round so work on
     * other threads can post its results. On timeout it returns without failing, leaving the
     * caller's next assertion to report the problem. The closing idle runs anything that arrived
     * during the last sleep.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen as SignContractActivity does (signContract) or as the home icon does, searches the keyword. */
    private static AgentSearchActivity search(boolean signContract, String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentSearchActivity.class);
        // The flag is set only for contract mode; an intent without it is the home-icon path.
        if (signContract) intent.putExtra("signContract", true);
        AgentSearchActivity activity = Robolectric.buildActivity(AgentSearchActivity.class, intent).setup().get();
        EditText box = activity.findViewById(R.id.etAgentSearch);
        box.setText(keyword);
        // IME_ACTION_SEARCH reaches the editor-action listener the same way the keyboard's search
        // key would, which starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rvSearch);
        AgentSearchRecyclerAdapter adapter = (AgentSearchRecyclerAdapter) list.getAdapter();
        assertNotNull(adapter);
        // Waits until at least one row exists, so every caller receives a search that has found
        // something.
        waitFor(() -> adapter.getData().size() > 0);
        return activity;
    }

    private static void clickDetail(AgentSearchActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvSearch);
        AgentSearchRecyclerAdapter adapter = (AgentSearchRecyclerAdapter) list.getAdapter();
        // The listener is handed a detached view carrying only the tvAgentDetail id, so no row has
        // to be laid out to simulate the tap.
        View detail = new View(activity);
        detail.setId(R.id.tvAgentDetail);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, detail, 0);
        // Waits for either outcome: the screen finishing with a chosen agent, or a dialog showing.
        // Since && binds tighter than ||, the null check guards the isShowing() call.
        waitFor(() -> activity.isFinishing() || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchingANameListsTheAgentAndKeepsTheKeyword() {
        AgentSearchActivity activity = search(false, "李晓");
        AgentSearchRecyclerAdapter adapter =
                (AgentSearchRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.rvSearch)).getAdapter();
        // The name search matches exactly one agent, and its name and phone come back on row 0.
        assertEquals(1, adapter.getData().size());
        assertEquals("李晓燕", adapter.getData().get(0).getName());
        assertEquals("13800001102", adapter.getData().get(0).getPhone());
        // The history is read back as a list of strings, with the newest keyword first.
        List<String> history = (List<String>) PrefsUtils.getObject("searchAgent");
        assertEquals("李晓", history.get(0));
    }

    @Test
    public void inContractModeAnAgentWithASealIsReturned() {
        // Searches by phone number, so contract mode is checked on a number search as well as name
        // searches.
        AgentSearchActivity activity = search(true, "13800001101");
        clickDetail(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The agent id travels back as an int extra; 0 is what a missing extra would read as.
        assertEquals(101, shadowOf(activity).getResultIntent().getIntExtra("agentId", 0));
    }

    @Test
    public void inContractModeAnAgentWithoutASealOffersACallInstead() {
        AgentSearchActivity activity = search(true, "张海涛");
        clickDetail(activity);
        // Without a seal the screen stays open, and the newest dialog, which offers the call, is
        // showing.
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
    public void everyAgentFoundOpensAndAStoreAgentBecomesTheExclusiveAgent() {
        // Reset so the agent table and the bindings start from the stub's initial rows.
        BackendStub.reset();
        // one agent table: 王建国 and the store agent 王磊 are both found, and each one's 详情 opens his page
        AgentSearchActivity activity = search(false, "王");
        AgentSearchRecyclerAdapter adapter = (AgentSearchRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.rvSearch)).getAdapter();
        assertEquals(2, adapter.getData().size());
        // Both rows are tapped, so each agent found, not just the first, has to open a page.
        for (int row = 0; row < 2; row++) {
            View detail = new View(activity);
            detail.setId(R.id.tvAgentDetail);
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, detail, row);
            Intent store;
            // Pops started intents from the application until one targets AgentStoreActivity,
            // skipping any other start the tap made first.
            do store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!AgentStoreActivity.class.getName().equals(store.getComponent().getClassName()));
            AgentStoreActivity page = Robolectric.buildActivity(AgentStoreActivity.class, store).setup().get();
            TextView name = page.findViewById(R.id.tvName);
            // The page fills its name after loading, so it waits until the name is non-empty
            // before comparing.
            waitFor(() -> name.getText().length() > 0);
            assertEquals(adapter.getData().get(row).getName(), name.getText().toString());
            assertNotNull("the agent's picture shows", ((ImageView) page.findViewById(R.id.im_agent_icon)).getDrawable());
        }
        // 王磊 (agent 5001 of 路北建设路店) made the exclusive agent by his invitation code
        ScreenTestSupport.signIn("13800000001");
        // Opening AgentActivity shows the invitation-code dialog, which is then taken as the
        // newest dialog.
        Robolectric.buildActivity(AgentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("5001");
        // Confirming sends the code; the binding is written asynchronously, hence the wait that
        // follows.
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> BackendStub.find("exclusiveBindings", "userPhone", "13800000001") != null);
        // The stored binding for this user must name agent 5001, the code that was entered.
        assertEquals(5001, BackendStub.find("exclusiveBindings", "userPhone", "13800000001").get("agentId").getAsInt());
    }
}
