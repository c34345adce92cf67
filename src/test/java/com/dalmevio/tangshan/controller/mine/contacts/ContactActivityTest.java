/*
 * Checks the contacts screen and the call log against seeded p7Contacts and p7CallRecords rows,
 * and against contacts that TelephoneDialer.dial creates. Each test signs a seeded user in and
 * sometimes edits rows or dials first. It then builds ContactActivity and waits for the adapter.
 * It also forces a measure and a 1080 by 5000 layout, because without a layout the list has no
 * children and findViewHolderForAdapterPosition returns null. The @Before resets the store and
 * empties the router stack, so every test starts from the same rows.
 */
package com.dalmevio.tangshan.controller.mine.contacts;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.controller.mine.call_record.CallRecordActivity;
import com.dalmevio.tangshan.model.vo.ContactListVO;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.android.util.Router;
import backend.BackendStub;

/** The contacted agents, latest first, and the call log with one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class ContactActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
        for (android.app.Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    @Test
    public void listsTheContactedAgentsAndOpensTheCallLog() {
        signIn("13800000001");
        // as MineFragment.openContact (startWithAction)
        Router.getInstance().startAction(ContactActivity.class);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class, started).setup().get();
        RecyclerView agents = activity.findViewById(R.id.rvAgent);
        // At least three items: the header at position 0 plus the first user's seeded contacts.
        waitFor(() -> agents.getAdapter().getItemCount() >= 3);
        agents.measure(0, 0);
        agents.layout(0, 0, 1080, 5000);
        // position 0 is the "call records" header; latest contact first
        TextView first = agents.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAgentName);
        assertEquals("李晓燕", first.getText().toString());

        // The item at position 2 opens its call log, and the intent carries that agent's id, 101.
        agents.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clAgent).performClick();
        Intent log = shadowOf(activity).getNextStartedActivity();
        assertEquals(101, log.getIntExtra("agentId", 0));
        CallRecordActivity calls = Robolectric.buildActivity(CallRecordActivity.class, log).setup().get();
        RecyclerView rows = calls.findViewById(R.id.rvCall);
        // The seeded log for that agent holds two calls.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // the agents shown reach the stand-in as booth exposures 1.5 s later (AgentExposeUtils, source type 9)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Scans the exposures table under the BackendStub lock. JsonPrimitive equality compares
        // numeric values, so a stored 9 matches whether it was kept as an integer or as a double.
        // A row without sourceType never matches.
        BooleanSupplier shown = () -> {
            synchronized (BackendStub.class) {
                for (JsonElement e : BackendStub.table("p1BoothsExposures")) {
                    if (new JsonPrimitive(9).equals(e.getAsJsonObject().get("sourceType"))) return true;
                }
            }
            return false;
        };
        waitFor(shown);
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void aDialledAgentJoinsTheCallersContacts() {
        signIn("13800000002");
        // as a second-hand detail's agent panel dials (sourceType 19): the call is recorded with the house
        app.util.TelephoneDialer.dial(new com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO(
                "17000001101", 101, "1000", 19, "S1000", "王建国"), RuntimeEnvironment.getApplication());
        // The dial reports the call asynchronously, so the screen is built only after the caller's
        // contact row exists.
        waitFor(() -> BackendStub.find("p7Contacts", "userPhone", "13800000002") != null);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView agents = activity.findViewById(R.id.rvAgent);
        // At least two items: the header and the new contact.
        waitFor(() -> agents.getAdapter().getItemCount() >= 2);
        agents.measure(0, 0);
        agents.layout(0, 0, 1080, 5000);
        android.view.View row = agents.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("王建国", ((TextView) row.findViewById(R.id.tvAgentName)).getText().toString());
        // The shop line joins community, layout, area and price with " | ".
        assertEquals("凤凰城 | 3室2厅 | 118m\u00B2 | 136万", ((TextView) row.findViewById(R.id.tvContactShop)).getText().toString());
        // its call log holds the call
        row.findViewById(R.id.clAgent).performClick();
        CallRecordActivity calls = Robolectric.buildActivity(CallRecordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = calls.findViewById(R.id.rvCall);
        // The log holds exactly the one call just made.
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    @Test
    public void aContactsHouseWithAShortTypeShowsItsType() {
        signIn("13800000001");
        // 王建国's house is a villa: its type, 别墅, is shorter than the four characters the row keeps
        synchronized (BackendStub.class) {
            for (JsonElement e : BackendStub.table("p7Contacts")) {
                com.google.gson.JsonObject c = e.getAsJsonObject();
                // Only the first user's contact with agent 101 is edited, before the screen loads,
                // so the list reads the new houseType.
                if ("13800000001".equals(c.get("userPhone").getAsString()) && c.get("propertyId").getAsInt() == 101) c.addProperty("houseType", "别墅");
            }
        }
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView agents = activity.findViewById(R.id.rvAgent);
        waitFor(() -> agents.getAdapter().getItemCount() >= 3);
        agents.measure(0, 0);
        agents.layout(0, 0, 1080, 5000);
        android.view.View row = agents.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("王建国", ((TextView) row.findViewById(R.id.tvAgentName)).getText().toString());
        // The short type is shown whole, between the community and the area.
        assertEquals("凤凰城 | 别墅 | 118m\u00B2 | 136万", ((TextView) row.findViewById(R.id.tvContactShop)).getText().toString());
    }

    @Test
    public void aDialWithoutAHouseKeepsTheRowsHouseAndAStoreAgentShowsHisStore() {
        signIn("13800000001");
        // as the agent search dials (sourceType 8, no house): 王建国's row keeps its house (S1000), and the store
        // agent 王磊 joins the contacts with his store
        app.util.TelephoneDialer.dial(new com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO(
                "17000001101", 101, null, 8, null, "王建国"), RuntimeEnvironment.getApplication());
        app.util.TelephoneDialer.dial(new com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO(
                "17000005001", 5001, null, 8, null, "王磊"), RuntimeEnvironment.getApplication());
        // The tables are matched as JSON text, so the wait ends once any call record carries
        // agentId 5001 and any contact has touchNum 4.
        waitFor(() -> { synchronized (BackendStub.class) { return BackendStub.table("p7CallRecords").toString().contains("\"agentId\":5001")
                && BackendStub.table("p7Contacts").toString().contains("\"touchNum\":4"); } });
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView agents = activity.findViewById(R.id.rvAgent);
        // getData holds only the contacts, without the header that the item count includes. Three
        // means the store agent joined the two existing contacts.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData().size() == 3);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData().size());
        // Contacts are matched by name rather than position, so the checks hold whatever order the
        // dials leave.
        for (Object row : ((BaseQuickAdapter<?, ?>) agents.getAdapter()).getData()) {
            ContactListVO contact = (ContactListVO) row;
            if ("王建国".equals(contact.getPropertyName())) assertEquals("S1000", contact.getHouseCode());
            if ("王磊".equals(contact.getPropertyName())) assertEquals("路北建设路店", contact.getWorkAddr());
        }
    }
}
