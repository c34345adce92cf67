/*
 * Checks a store's agents from two entry points. The agent shop page shows the agent's store and
 * name, and its consult button opens a chat once a user is signed in. The store detail lists the
 * store's houses, main communities and agents, and its "more" row opens the full agent list, whose
 * chat button reaches the same agent. Data arrives asynchronously from the backend, which is
 * started and reset once for the class, and waitFor pumps the looper until views fill.
 */
package com.dalmevio.tangshan.controller.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity;
import com.dalmevio.tangshan.controller.house.store_detail.StoreDetailActivity;
import com.dalmevio.tangshan.controller.house.store_detail.store_detail_agent_list.AgentListActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.galveren.tim.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** A store's agents: the store detail and its agent list, and an agent opened on the agent's shop page. */
@RunWith(RobolectricTestRunner.class)
public class StoreAgentsTest {

    /**
     * The backend is started and then reset once for the whole class. Nothing resets it between
     * the two tests, so they see whatever state the first one leaves behind.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    /**
     * Drains the main looper and sleeps 20 ms per round for at most about 10 seconds. It returns
     * silently on timeout, so the assertion that follows is what reports a failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agentStoreShowsTheAgentsCard() {
        // The shop page loads the agent with id 5001. The page source "60" is passed as a string.
        Intent intent = new Intent().putExtra("agentId", 5001).putExtra("pageSource", "60");
        AgentStoreActivity activity = Robolectric.buildActivity(AgentStoreActivity.class, intent).setup().get();
        TextView store = activity.findViewById(R.id.tvStore);
        TextView name = activity.findViewById(R.id.tvName);
        // An empty store name means the agent's card has not loaded yet.
        waitFor(() -> store.getText().length() > 0);
        assertEquals("路北建设路店", store.getText().toString());
        assertEquals("王磊", name.getText().toString());

        // 咨询 opens the chat with the agent once signed in
        ScreenTestSupport.signIn("13800000001");
        // The click comes after signIn, since the consult button opens the chat only for a
        // signed-in user.
        activity.findViewById(R.id.consultOnline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chat is started from the application context, so it is read from the application's
        // shadow rather than the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // ChatInfo carries the agent id as a string, matching the 5001 passed in.
        assertEquals("5001", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void storeDetailOpensTheStoresAgentList() {
        // StoreListActivity opens a store with its id, name and page source "9".
        Intent detailIntent = new Intent().putExtra("store_id", "101").putExtra("store_name", "路北建设路店").putExtra("pageSource", "9");
        // The store id travels as a string extra, not as an int.
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, detailIntent).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("路北建设路店", name.getText().toString());
        // its 在售 / 在租 sections: the houses kept under store 101, counted in its header
        RecyclerView sale = detail.findViewById(R.id.rvSale), rent = detail.findViewById(R.id.rvRent);
        // Both lists load separately, so the test waits until each has its full count before
        // asserting either one.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) sale.getAdapter()).getData().size() == 4
                && ((BaseQuickAdapter<?, ?>) rent.getAdapter()).getData().size() == 3);
        assertEquals(4, ((BaseQuickAdapter<?, ?>) sale.getAdapter()).getData().size());
        assertEquals(3, ((BaseQuickAdapter<?, ?>) rent.getAdapter()).getData().size());
        assertEquals("4", ((TextView) detail.findViewById(R.id.tvSaleNum)).getText().toString());
        // its main communities are those of its houses (龙泽园 keeps the most), the ids the community detail opens
        RecyclerView main = detail.findViewById(R.id.rvMainCommunity);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) main.getAdapter()).getData().size() == 2);
        // Index 0 is the community with the most of the store's houses, and its id is what the
        // community detail opens.
        assertEquals(102, (int) ((com.dalmevio.tangshan.model.vo.CommunityData) ((BaseQuickAdapter<?, ?>) main.getAdapter()).getData().get(0)).getId());
        // its agents are listed under 门店经纪人, not inside a community row
        RecyclerView agents = detail.findViewById(R.id.clAgent).findViewById(R.id.rvAgent);
        // The agent list sits inside clAgent. The test waits until that adapter is a
        // BaseQuickAdapter with data.
        waitFor(() -> agents.getAdapter() instanceof BaseQuickAdapter && !((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData().isEmpty());
        assertTrue(agents.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes specs with mode UNSPECIFIED and size 0. The layout then binds the
        // first community row so it can be inspected.
        main.measure(0, 0);
        main.layout(0, 0, 1080, 1920);
        // A null here shows that the community row holds no nested agent list.
        assertNull(main.getChildAt(0).findViewById(R.id.rvAgent));

        // Its agents' "more" row opens the list with the store id, the location and the store's header.
        detail.findViewById(R.id.llMCommunity2).performClick();
        // The agent list is started with a plain startActivity, recorded on the detail activity.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        AgentListActivity activity = Robolectric.buildActivity(AgentListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvAgent);
        // The agent list answers asynchronously and is ready once it holds the store's three
        // agents.
        waitFor(() -> rv.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertEquals("路北建设路店", ((TextView) activity.findViewById(R.id.tvStoreName)).getText().toString());

        // A signed-in user's tap on an agent's chat button opens the chat with that agent.
        ScreenTestSupport.signIn("13800000001");
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Position 0 must be bound by the layout above, or findViewHolderForAdapterPosition
        // returns null and the click throws.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvChat).performClick();
        // peekNextStartedActivity leaves the intent in place, so the read below still returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5001", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }
}
