/*
 * Drives MainActivity's home tab under Robolectric against BackendStub and checks what its lists
 * show and which activity each tap starts. Every test builds a fresh MainActivity and uses
 * ScreenTestSupport.waitFor until the asynchronously loaded data has arrived. It then measures and
 * lays out the RecyclerViews itself, so their child rows can be read and clicked at a known size.
 * Started activities are popped from the shadow's queue of started intents instead of being run,
 * except MoreIconActivity, which is built from the captured intent. Router's activity stack is
 * emptied before each test so activities from earlier tests are not current.
 */
package com.dalmevio.tangshan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.MainActivity;
import com.dalmevio.tangshan.controller.home.agent_search.AgentSearchActivity;
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity;
import com.dalmevio.tangshan.controller.home.home_serve_button.house_more_icon.MoreIconActivity;
import com.dalmevio.tangshan.controller.home.house_search.HouseSearchActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.android.util.Router;
import app.notice.AppIconType;
import backend.BackendStub;

/** The Home tab (tab 0 of MainActivity) shows the icon grid of the stand-in and routes a tapped icon by AppIconType. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, and this class never resets the store. Records added by
        // earlier tests stay in it, which is why the exposure check only counts records appended
        // after its own starting size.
        BackendStub.start();
    }

    @Before
    public void clearRouter() {
        // Destroys the current activity until getCurrentActivity returns null. The loop has no
        // other step, so it ends only because onActivityDestroyed takes each activity off the
        // stack.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /**
     * Fixes the width at exactly 1080 pixels and lets the height grow up to 4000. The list is then
     * laid out at its measured height so getChildAt reads rows laid out at that size.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void theIconGridOpensTheScreenOfTheTappedIcon() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 is the tab MainActivity shows after setup.
        assertEquals(0, activity.switcher.getCurrentIndex());
        RecyclerView rows = activity.switcher.getCurrentFragment().requireView().findViewById(R.id.rv_home_serve);
        // The rows come from the backend, so the wait must see at least two of them before row 1
        // is read.
        ScreenTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        layout(rows);
        // the sequence-9 group of nine icons: five in the first row, the rest in the second
        RecyclerView second = rows.getChildAt(1).findViewById(R.id.rvHomeTopIcons);
        // The nested grid is a RecyclerView of its own and needs its own layout before its icons
        // exist as children.
        layout(second);
        assertEquals(4, second.getAdapter().getItemCount());
        // Child 1 of the second row is the icon whose label is checked next and whose click is
        // routed.
        View agent = second.getChildAt(1);
        assertEquals("找经纪人", ((TextView) agent.findViewById(R.id.item_name)).getText().toString());

        agent.performClick();
        // Pops the intent the click queued; the target activity is not created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSecondHandListShowsTheHousesKeptAndPullToRefreshCountsThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = activity.switcher.getCurrentFragment().requireView();
        // the recruit banner of icon group 40
        View banner = home.findViewById(R.id.ivAdvertis);
        ScreenTestSupport.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // the 二手房 page: the city average (of the houses' unit prices) first, then the eight houses on sale
        RecyclerView houses = home.findViewById(R.id.homeHouseRecyclerView);
        // Nine entries is 1 average row plus 8 houses. The adapter is cast to BaseQuickAdapter to
        // count its data list rather than its item count.
        ScreenTestSupport.waitFor(() -> houses.getAdapter() != null && ((BaseQuickAdapter<?, ?>) houses.getAdapter()).getData().size() == 9);
        assertEquals(9, ((BaseQuickAdapter<?, ?>) houses.getAdapter()).getData().size());
        layout(houses);
        // Row 0 is the average row, and its price is compared as text.
        assertEquals("10692", ((TextView) houses.getChildAt(0).findViewById(R.id.tvCityPrice)).getText().toString());
        // the rows shown reach the stand-in as exposure records 1.5 s later (HouseUtils, page source 3)
        int sent = BackendStub.table("p1HouseExposures").size();
        // Moves the main looper's clock 1600 ms, past the 1500 ms delay, so the delayed send runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Re-reads the table on every call so records arriving during the wait are seen. It only
        // accepts a pageSource equal to the JSON string "3"; a numeric 3 would not match, because
        // JsonPrimitive equality tells a string from a number.
        BooleanSupplier homeRows = () -> {
            for (int i = sent; i < BackendStub.table("p1HouseExposures").size(); i++) {
                if (new JsonPrimitive("3").equals(BackendStub.table("p1HouseExposures").get(i).getAsJsonObject().get("pageSource"))) return true;
            }
            return false;
        };
        ScreenTestSupport.waitFor(homeRows);
        assertTrue(homeRows.getAsBoolean());

        ((SmartRefreshLayout) home.findViewById(R.id.srlLoading)).autoRefresh();
        // The refresh result is a toast with a custom view, so its text is read from tv_title. The
        // 8 in the text matches the eight houses counted above.
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null
                && "为您推荐8套房源".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText()));
        assertEquals("为您推荐8套房源", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theTitleBarOpensTheSearchAndTheCitySwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = activity.switcher.getCurrentFragment().requireView();
        // The whole home view gets an exact 1080 by 1920 layout so the title bar's views have a
        // size; the next assertion checks they do before clicking them.
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 1920);
        View search = home.findViewById(R.id.qjSearch), city = home.findViewById(R.id.llCity);
        assertTrue(search.getHeight() > 0 && city.getHeight() > 0);
        // Each click queues one intent, and reading it right after the click pairs it with the
        // view that started it.
        search.performClick();
        assertEquals(HouseSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        city.performClick();
        assertEquals(HomeCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMorePageShowsItsIconRowsBelowItsTitleBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the 更多 icon (app code 1010) HouseRepository adds to the home's service icons, routed as a tapped icon
        AppIconType.open(activity, new IconListButtonItemVO.IconsBean(activity.getString(R.string.house_more), "1010", 1));
        // The icon is routed directly, with the house_more label and code "1010", rather than
        // tapped in the grid.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreIconActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent starts MoreIconActivity with whatever extras
        // AppIconType put in it.
        Activity more = Robolectric.buildActivity(MoreIconActivity.class, next).setup().get();
        RecyclerView rows = more.findViewById(R.id.rv_more_function);
        // Waiting for laid-out children rather than adapter items makes sure the heights below
        // have been measured.
        ScreenTestSupport.waitFor(() -> rows.getChildCount() > 0);
        assertEquals(9, rows.getAdapter().getItemCount());
        assertTrue("the page's rows have a height", rows.getHeight() > 0 && rows.getChildAt(0).getHeight() > 0);
        // 48 dp converted to pixels and rounded, for example 48 at density 1.0 and 96 at 2.0.
        assertEquals(Math.round(48 * more.getResources().getDisplayMetrics().density), more.findViewById(R.id.RlTitleBar).getHeight());
    }
}
