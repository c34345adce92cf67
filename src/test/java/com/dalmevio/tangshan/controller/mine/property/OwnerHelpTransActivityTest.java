/*
 * Opens the owner-card screen with the extras a chat card carries and checks that, on first open,
 * it hands the agent and house id to the recommend form and closes. The test then fills and sends
 * that form, which stores a row in the stub backend. A second open of the same card finds that
 * row, starts nothing and only shows a toast. Each test starts from a reset backend, a signed-in
 * user and an empty Router stack, so the card's choice depends only on rows this test writes.
 */
package com.dalmevio.tangshan.controller.mine.property;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.property.chage_owner.OwnerHelpTransActivity;
import com.dalmevio.tangshan.controller.mine.property.chage_owner.OwnerRecommendActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.android.util.Router;
import backend.BackendStub;

/** Manage a listed property: the owner card of a chat passes the house on to the recommend form. */
@RunWith(RobolectricTestRunner.class)
public class OwnerHelpTransActivityTest {

    /**
     * The stub backend starts once for the class; each test only resets its rows.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        // Removes every activity Router still tracks, one per round, until getCurrentActivity
        // returns null, so no screen from an earlier test stays current.
        for (android.app.Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /** The intent the chat's owner card (HouseCardHelper.bindOwnerCard) starts. */
    private static OwnerHelpTransActivity openCard() {
        Application app = RuntimeEnvironment.getApplication();
        // The card passes the house id as "houseId", but the form must receive it as "house_id"
        // (asserted below), so the card maps one key to the other.
        Intent card = new Intent().setClassName(app, OwnerHelpTransActivity.class.getName())
                .putExtra("house_u_type", "出售").putExtra("house_code", "ES301")
                .putExtra("agentId", "7").putExtra("houseId", "301");
        // The card decides only after setup has run, so waitFor polls until it is finishing;
        // callers then assert that it really did finish.
        OwnerHelpTransActivity activity = Robolectric.buildActivity(OwnerHelpTransActivity.class, card).setup().get();
        waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void opensTheRecommendFormAndRefusesWhileOneIsUnderReview() {
        assertTrue(openCard().isFinishing());
        // getNextStartedActivity pops the queue of started intents, so this is the first one the
        // card started.
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OwnerRecommendActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("7", form.getStringExtra("agentId"));
        assertEquals("301", form.getStringExtra("house_id"));

        OwnerRecommendActivity recommend = Robolectric.buildActivity(OwnerRecommendActivity.class, form).setup().get();
        ((EditText) recommend.findViewById(R.id.etInput)).setText("南北通透");
        ((EditText) recommend.findViewById(R.id.etInput2)).setText("近学校");
        recommend.findViewById(R.id.btnFinish).performClick();
        // The form's send is asynchronous, so the test waits for exactly one stored row before
        // reading it.
        waitFor(() -> BackendStub.table("p8OwnerRecommends").size() == 1);
        JsonObject stored = BackendStub.find("p8OwnerRecommends", "houseCode", "ES301");
        assertEquals("7", stored.get("agentId").getAsString());
        assertEquals("南北通透", stored.get("houseIntroduction").getAsString());
        // Empties the started-intent queue so that the assertNull below sees only what the second
        // open starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the recommendation is now under review: the card only says so and closes
        assertTrue(openCard().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The toast uses a custom view from basic_lib, so its text is read from that view's
        // tv_title.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.galveren.basic_lib.R.id.tv_title);
        assertEquals("房源信息正在审核中，暂不能修改", toast.getText().toString());
    }
}
