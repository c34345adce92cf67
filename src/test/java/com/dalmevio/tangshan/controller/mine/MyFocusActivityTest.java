/*
 * Robolectric tests of MyFocusActivity's two pages: second-hand houses at index 0 of getList and
 * first-hand houses at index 1. They use follow records seeded into BackendStub's p4aAttentions
 * table. Before each test the store is reset, the user signs in, and four records are added: three
 * for user 7001 and one for 7002. open waits until the pages show 2 and 1 houses. The tests then
 * use the title menu's manage mode to cancel follows, or check that back leaves manage mode before
 * closing.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.my_focus.MyFocusActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.mine.myfocus.MyFocusHouseFragment;
import backend.BackendStub;

/** My follows lists the user's followed second-hand and first-hand houses and cancels the selected ones in the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class MyFocusActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void followTwoHouses() {
        BackendStub.reset();
        signIn("13800000001");
        // user 7001 follows two second-hand houses and a first-hand one (S1005); user 7002 another house
        for (String code : new String[]{"S1000", "S1001", "S1005", "S1002"}) {
            JsonObject a = new JsonObject();
            a.addProperty("houseCode", code);
            // Only S1002 belongs to user 7002, so the signed-in user sees three of the four
            // records.
            a.addProperty("userId", code.equals("S1002") ? "7002" : "7001");
            synchronized (BackendStub.class) { BackendStub.table("p4aAttentions").add(a); }
        }
    }

    /** Started the way MineFragment.openFocus does. */
    private MyFocusActivity open() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyFocusActivity.class);
        MyFocusActivity activity = Robolectric.buildActivity(MyFocusActivity.class, intent).setup().get();
        MyFocusHouseFragment page = activity.getList().get(0), firstHand = activity.getList().get(1);
        // Both adapters are polled together: 2 second-hand rows and 1 first-hand row mean both
        // pages have finished loading.
        waitFor(() -> page.getHouseRecyclerAdapter().getData().size() == 2 && firstHand.getHouseRecyclerAdapter().getData().size() == 1);
        assertEquals(1, firstHand.getHouseRecyclerAdapter().getData().size());
        return activity;
    }

    @Test
    public void cancelsTheSelectedFollows() {
        MyFocusActivity activity = open();
        MyFocusHouseFragment page = activity.getList().get(0);
        // The title menu puts the page into manage mode. Select-all then marks every row of page 0
        // only, and cancel removes those follows.
        activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu).performClick();
        page.getView().findViewById(R.id.llAllSelect).performClick();
        page.getView().findViewById(R.id.tvCancelFocus).performClick();
        // Four records minus the two selected second-hand follows leaves two.
        waitFor(() -> BackendStub.table("p4aAttentions").size() == 2);

        // the first-hand follow and the other user's stay
        assertEquals(2, BackendStub.table("p4aAttentions").size());
        // S1005 being first shows that S1000 and S1001 were removed and the remaining records kept
        // their order.
        assertEquals("S1005", BackendStub.table("p4aAttentions").get(0).getAsJsonObject().get("houseCode").getAsString());
        waitFor(() -> page.getHouseRecyclerAdapter().getData().isEmpty());
        assertTrue(page.getHouseRecyclerAdapter().getData().isEmpty());
    }

    @Test
    public void backLeavesManageModeBeforeClosing() {
        MyFocusActivity activity = open();
        MyFocusHouseFragment page = activity.getList().get(0);
        activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu).performClick();
        assertTrue(page.getHouseRecyclerAdapter().isManaged());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.clSelectAll).getVisibility());

        // The first back press only ends manage mode and hides clSelectAll; the activity does not
        // start finishing.
        activity.onBackPressed();
        assertFalse(page.getHouseRecyclerAdapter().isManaged());
        assertEquals(View.GONE, page.getView().findViewById(R.id.clSelectAll).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
