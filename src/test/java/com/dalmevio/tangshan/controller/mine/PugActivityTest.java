/*
 * Records two browsing events by opening a second-hand detail screen and a new-house detail
 * screen, then checks that the history screen lists each under its own tab. After each
 * startToHouseDetail call, openDetail builds the started screen and waits for the p4bBrowsed table
 * to grow, so both records exist before PugActivity loads. rows then reads one tab's fragment list
 * once its adapter holds data. The store reset and the router clean-up run at the start of the
 * test itself, and must come before signIn and the detail screens.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;
import com.dalmevio.tangshan.controller.mine.pug.PugActivity;
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.vo.FirstHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.android.util.Router;
import backend.BackendStub;

/** The browsing history lists, per tab, the houses whose detail the user opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class PugActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /** Opens the detail screen the intent started by startToHouseDetail names and waits for the stand-in's answer. */
    private static void openDetail(int browsed) {
        // The detail intent is read from the application shadow. Any component other than the
        // first-hand detail screen is treated as second-hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> cls = HouseFirstDetailActivity.class.getName().equals(started.getComponent().getClassName())
                ? HouseFirstDetailActivity.class : HouseSecondDetailActivity.class;
        Robolectric.buildActivity(cls, started).setup();
        // browsed is the expected row count: 1 after the first detail screen and 2 after the
        // second. Waiting on it keeps each write ahead of the next step.
        waitFor(() -> BackendStub.table("p4bBrowsed").size() == browsed);
    }

    private static List<?> rows(PugActivity activity, int tab) {
        // Pager fragments are looked up by the tag "f" plus the position, so tab 0 is f0 and tab 1
        // is f1.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.rvPugList);
        // Waits until the adapter is set and has rows. If the wait times out, the cast on the next
        // line fails, or an empty list comes back and the size checks fail.
        waitFor(() -> list.getAdapter() instanceof HouseRecyclerAdapter && !((HouseRecyclerAdapter<?>) list.getAdapter()).getData().isEmpty());
        return ((HouseRecyclerAdapter<?>) list.getAdapter()).getData();
    }

    @Test
    public void listsTheHousesWhoseDetailTheUserOpened() {
        BackendStub.reset();
        // Reports each current activity destroyed until the router has none left, so no screen
        // from an earlier test is current.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
        signIn("13800000001");
        // The casts below assume tab 0 holds second-hand houses and tab 1 holds new houses.
        HouseSecondDetailActivity.startToHouseDetail(new HouseDetail("1002", "S1002", null, 102, "龙泽园"), "31");
        openDetail(1);
        HouseFirstDetailActivity.startToHouseDetail(new HouseDetail("1005", "S1005", null, 201, "南湖壹号"), "31");
        openDetail(2);

        // Started the way MineFragment.openPug / CollectionListActivity do (startWithAction).
        PugActivity activity = Robolectric.buildActivity(PugActivity.class).setup().get();
        List<?> second = rows(activity, 0), first = rows(activity, 1);
        assertEquals(1, second.size());
        assertEquals("S1002", ((SecondHouseVO) second.get(0)).getHouseCode());
        // grouped under the day it was browsed
        assertEquals(java.time.LocalDate.now().toString(), ((SecondHouseVO) second.get(0)).getCreateimeDate().split(" ")[0]);
        assertEquals(1, first.size());
        assertEquals("S1005", ((FirstHouseVO) first.get(0)).getHouseCode());
        // the rows show: the list lays out the browsed house's card
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rvPugList);
        // Waits until the list has laid out at least one card before reading its title.
        waitFor(() -> list.getChildCount() > 0);
        android.widget.TextView title = list.getChildAt(0).findViewById(R.id.houseTitle);
        assertTrue(title.isShown() && title.getText().length() > 0);
    }
}
