/*
 * Checks the property screen of a listed house: the house and its grade, the agent bar and its
 * filings sheet, using one top refresh, and publishing a listing that awaits confirmation. Each
 * test opens the screen through HouseRouter, takes the started intent from the application and
 * builds the activity from it. The screen fills from several loads, so tests poll for every field
 * they need before asserting, then check the stub's stored listing after actions.
 */
package com.dalmevio.tangshan.controller.mine.property;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.android.util.Router;
import app.house.property.HouseRouter;
import backend.BackendStub;

/** Manage a listed property: the property screen of the signed-in user's listed house. */
@RunWith(RobolectricTestRunner.class)
public class HousePropertyActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        // Destroys the screens the router still holds, so HouseRouter starts from a clean stack.
        for (android.app.Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    @Test
    public void showsTheListedHouseAndItsGrade() {
        // opened as the assets card (MineHouseListAdapter) does for a listed house
        HouseRouter.startHousePropertyActivity("S1000", 1000, "出售", "凤凰城");
        // The router issues the intent; the test takes it and builds the screen from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HousePropertyActivity.class.getName(), started.getComponent().getClassName());
        HousePropertyActivity activity = Robolectric.buildActivity(HousePropertyActivity.class, started).setup().get();

        TextView community = activity.findViewById(R.id.tvCommunity);
        RecyclerView checks = activity.findViewById(R.id.rvProperty);
        TextView agent = activity.findViewById(R.id.agentName);
        // The fields arrive separately, so the wait covers all four before any assertion.
        waitFor(() -> community.getText().length() > 0 && checks.getAdapter() != null && checks.getAdapter().getItemCount() == 2
                && agent.getText().length() > 0);
        assertEquals("凤凰城", community.getText().toString());
        assertEquals("136万", ((TextView) activity.findViewById(R.id.tvSaleNum)).getText().toString());
        assertEquals("3室", ((TextView) activity.findViewById(R.id.tvTypeNum)).getText().toString());
        // Two optimisations used and three refreshes left are the seeded counts for S1000.
        assertEquals("已优化2次", ((TextView) activity.findViewById(R.id.tvPropertyHint)).getText().toString());
        assertEquals("剩余3次", ((TextView) activity.findViewById(R.id.tvSurplus)).getText().toString());
        assertEquals(2, checks.getAdapter().getItemCount());
        assertEquals("王建国", agent.getText().toString());
        // the modify record row shows the house's price change
        RecyclerView audits = activity.findViewById(R.id.rvAudit);
        // One modify record is expected for S1000, the price change.
        waitFor(() -> audits.getChildCount() == 1);
        assertEquals("修改价格", ((TextView) audits.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void agentBarShowsNameFilingsCallAndConsult() {
        // S1000's agent 王建国 takes filings
        HouseRouter.startHousePropertyActivity("S1000", 1000, "出售", "凤凰城");
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<HousePropertyActivity> screen = Robolectric.buildActivity(HousePropertyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        HousePropertyActivity activity = screen.get();
        View filings = activity.findViewById(R.id.llFilings);
        // The filings button is usable only once it is both shown and given a click listener.
        waitFor(() -> filings.getVisibility() == View.VISIBLE && filings.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle the decor view is laid out, so its width is the screen width used for
        // bounds.
        int screenWidth = activity.getWindow().getDecorView().getWidth();
        for (int id : new int[]{R.id.agentName, R.id.llFilings, R.id.callPhone, R.id.consultOnline}) {
            View v = activity.findViewById(id);
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // Every item in the agent bar has a width and lies wholly within the screen, from its
            // left edge to its right edge.
            assertTrue(v.getWidth() > 0 && at[0] >= 0 && at[0] + v.getWidth() <= screenWidth);
        }
        assertEquals("王建国", ((TextView) activity.findViewById(R.id.agentName)).getText().toString());
        assertEquals("报备", ((TextView) ((ViewGroup) filings).getChildAt(0)).getText().toString());
        assertEquals("拨打", ((TextView) activity.findViewById(R.id.callPhone)).getText().toString());
        assertEquals("咨询", ((TextView) activity.findViewById(R.id.consultOnline)).getText().toString());
        filings.performClick();
        // The filings click opens a bottom sheet that shows the filing state.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已备案", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // Destroyed here because this test does not use the After cleanup other classes have.
        screen.destroy();
    }

    @Test
    public void refreshToTopUsesOneRefresh() {
        HouseRouter.startHousePropertyActivity("S1000", 1000, "出售", "凤凰城");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HousePropertyActivity activity = Robolectric.buildActivity(HousePropertyActivity.class, started).setup().get();
        TextView surplus = activity.findViewById(R.id.tvSurplus);
        TextView refresh = activity.findViewById(R.id.tvRefresh);
        // The count of three shows the listing has loaded before the refresh is used.
        waitFor(() -> "剩余3次".equals(surplus.getText().toString()));

        activity.findViewById(R.id.llRefreshTop).performClick();
        // One top refresh takes the remaining count from 3 to 2 and marks the listing hot in the
        // stub.
        waitFor(() -> "已置顶".equals(refresh.getText().toString()));
        assertEquals("已置顶", refresh.getText().toString());
        assertEquals("剩余2次", surplus.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btRelease).getVisibility()); // published: no 发布
        JsonObject listing = BackendStub.find("p8cListings", "houseCode", "S1000");
        assertEquals(2, listing.get("refreshNum").getAsInt());
        assertEquals(true, listing.get("hot").getAsBoolean());
    }

    @Test
    public void releasePublishesTheListingAwaitingConfirmation() {
        // 李四's listed house S1004 awaits confirmation: the screen offers 发布, which publishes it
        ScreenTestSupport.signIn("13800000002");
        HouseRouter.startHousePropertyActivity("S1004", 1004, "出售", "南湖壹号");
        HousePropertyActivity activity = Robolectric.buildActivity(HousePropertyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView community = activity.findViewById(R.id.tvCommunity);
        // The community name shows that S1004's data has loaded.
        waitFor(() -> "南湖壹号".contentEquals(community.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btRelease).getVisibility());
        TextView state = activity.findViewById(R.id.tvState); // beside 发布, in its row
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("待确认", state.getText().toString());
        // The status text must sit in the same row as the publish button.
        assertEquals(activity.findViewById(R.id.btRelease).getParent(), state.getParent());
        activity.findViewById(R.id.btRelease).performClick();
        // Publishing clears the listing's awaiting-confirmation flag in the stub.
        waitFor(() -> !BackendStub.find("p8cListings", "houseCode", "S1004").get("toBeConfirmed").getAsBoolean());
        assertFalse(BackendStub.find("p8cListings", "houseCode", "S1004").get("toBeConfirmed").getAsBoolean());
    }
}
