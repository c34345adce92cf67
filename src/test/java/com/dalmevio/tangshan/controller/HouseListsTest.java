/*
 * Launches each house list screen (sale, rent, new projects, communities, deals and a community's
 * "more" page) through its static start method, then builds the activity from the recorded Intent
 * and checks row counts after quick buttons, filter popups and sorts. The backend starts once for
 * the class. Before each test Router's remembered activities are dropped, and after each test
 * every controller kept in STARTED is destroyed. Every check on list contents first goes through
 * waitFor, which moves the main looper's clock forward until the expected rows appear. All
 * expected counts come from the data the backend is seeded with.
 */
package com.dalmevio.tangshan.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_community.HomeCommunityActivity;
import com.dalmevio.tangshan.controller.home_house_deal.HomeDealActivity;
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity;
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity;
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity;
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.SearchVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.LongSupplier;

import app.android.util.Router;
import app.home.querybutton.QueryButtonAdapter;
import backend.BackendStub;

/**
 * Each house list started the way its callers start it (the static start methods,
 * through Router), listing what the stand-in keeps (stubs/backend/seed-HouseList.json) under the filter
 * the caller passes.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once per class, so every test reads the same tables; communitiesListEveryCommunity
        // therefore removes the row it adds.
        BackendStub.start();
    }

    /** Router starts from its top activity; activities earlier tests left alive belong to a finished run. */
    @Before
    public void forgetOldActivities() {
        // Pops Router's current activity until none is left; the loop ends only because each
        // onActivityDestroyed call changes what getCurrentActivity returns next.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    @After
    public void destroyStartedLists() {
        // Destroys every activity built in the test, in build order; clearing afterwards stops the
        // next test from destroying them a second time.
        STARTED.forEach(ActivityController::destroy);
        STARTED.clear();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Limit is 10 s of wall-clock time, and waitFor returns quietly on timeout, so the
        // assertion that follows reports the failure. Each pass sleeps at least 20 ms, so there
        // are at most about 500 passes, moving looper time forward up to about 50 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // the lists reload after a 500 ms debounce, so the clock has to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets wall-clock time pass, which is what the 10 s limit and the fixed
            // wait in aCommunityWithoutHousesLeavesTheListEmpty measure.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Runs anything already due on the main looper without moving the clock, so callbacks
        // posted as the condition became true still run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity the last start call asked for and waits until its list [listId] holds rows. */
    private static BaseQuickAdapter<?, ?> startedList(Class<? extends Activity> cls, int listId) {
        // Under Robolectric a start call only records its Intent; taking it here consumes that
        // record, and building from it keeps the extras the start method put in.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        // Fails here if a start method launched a different activity, rather than on a missing
        // view later.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so its views and
        // first load are in place.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, started).setup();
        STARTED.add(controller);
        Activity activity = controller.get();
        RecyclerView list = activity.findViewById(listId);
        // a skeleton adapter (PagedListLoader) stands in until the first page arrives
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertNotNull(adapter);
        return adapter;
    }

    @Test
    public void secondHandPresetListsOnlySecondHandHouses() {
        HouseSaleActivity.startHouseSaleActivity(4);
        // six of the eight houses kept are second-hand (3081)
        BaseQuickAdapter<?, ?> houses = startedList(HouseSaleActivity.class, R.id.rv_house_sale);
        assertEquals(6, houses.getData().size());
        // the quick button 必看好房 (3084) leaves the two good houses
        RecyclerView list = houses.getRecyclerView();
        RecyclerView quick = ((Activity) list.getContext()).findViewById(R.id.rv_query_button);
        QueryButtonAdapter buttons = (QueryButtonAdapter) quick.getAdapter();
        // Makes sure the buttons have been laid out; the click below passes the RecyclerView
        // itself as the clicked view and picks the button only by position.
        assertTrue("the quick buttons share the row", quick.getChildCount() > 1);
        buttons.getOnItemClickListener().onItemClick(buttons, quick, 0);
        // Checking for the same adapter instance, and not just a row count, means the reloaded
        // rows must land in the adapter this test holds.
        waitFor(() -> list.getAdapter() == houses && houses.getData().size() == 2);
        assertEquals(2, houses.getData().size());
    }

    @Test
    public void communityFilterNarrowsTheSaleList() {
        HouseSaleActivity.startHouseSaleActivity("凤凰城", 101, true, "second", "18");
        BaseQuickAdapter<?, ?> houses = startedList(HouseSaleActivity.class, R.id.rv_house_sale);
        assertEquals(2, houses.getData().size());
        // the quick filter 满两年 (held two years, 3009) leaves the one of them held that long
        RecyclerView list = houses.getRecyclerView();
        RecyclerView quick = ((Activity) list.getContext()).findViewById(R.id.rv_query_button);
        QueryButtonAdapter buttons = (QueryButtonAdapter) quick.getAdapter();
        // Position 3 is the 满两年 button in this activity's button order; of the two houses of
        // community 101, only S1000 remains.
        buttons.getOnItemClickListener().onItemClick(buttons, quick, 3);
        waitFor(() -> list.getAdapter() == houses && houses.getData().size() == 1);
        assertEquals("S1000", ((SecondHouseVO) houses.getData().get(0)).getHouseCode());

        // the sort button's popup lists the sort orders
        Activity activity = (Activity) list.getContext();
        // Opens the sort popup; its rv_house_order list is then reached through the activity's
        // findViewById.
        activity.findViewById(R.id.ll_selve_ren).performClick();
        RecyclerView sorts = activity.findViewById(R.id.rv_house_order);
        // Six sort rows are expected, with 最新发布 at index 1.
        waitFor(() -> sorts.getChildCount() == 6);
        assertEquals("最新发布", ((TextView) sorts.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        // on a white card, not over the list's rows
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) sorts.getParent()).getBackground()).getColor());
    }

    @Test
    public void newListingsToggleOff() {
        HouseSaleActivity.startHouseSaleActivity(4);
        BaseQuickAdapter<?, ?> houses = startedList(HouseSaleActivity.class, R.id.rv_house_sale);
        RecyclerView list = houses.getRecyclerView();
        Activity activity = (Activity) list.getContext();
        RecyclerView quick = activity.findViewById(R.id.rv_query_button);
        QueryButtonAdapter buttons = (QueryButtonAdapter) quick.getAdapter();
        // 新上房源 (3012) on leaves the one new second-hand house; off again, all six and 更多 without a count
        buttons.getOnItemClickListener().onItemClick(buttons, quick, 2);
        waitFor(() -> list.getAdapter() == houses && houses.getData().size() == 1);
        assertEquals(1, houses.getData().size());
        buttons.getOnItemClickListener().onItemClick(buttons, quick, 2);
        waitFor(() -> list.getAdapter() == houses && houses.getData().size() == 6);
        assertEquals(6, houses.getData().size());
        // After the filter is turned off, the label reads plain 更多 with no count added.
        assertEquals("更多", ((TextView) activity.findViewById(R.id.tv_house_more)).getText().toString());
    }

    @Test
    public void aPickedDistrictNamesTheAreaFilter() {
        HouseSaleActivity.startHouseSaleActivity(4);
        // Each pair of calls consumes its own start Intent; the earlier activities stay in STARTED
        // until @After.
        assertAPickedDistrictNamesTheAreaFilter(HouseSaleActivity.class, R.id.rv_house_sale);
        HouseRentActivity.startHouseRentActivity();
        assertAPickedDistrictNamesTheAreaFilter(HouseRentActivity.class, R.id.rv_house_rent);
        HouseNewActivity.startHouseNewActivity();
        assertAPickedDistrictNamesTheAreaFilter(HouseNewActivity.class, R.id.rv_house_new);
        HomeCommunityActivity.startHomeCommunityActivity();
        assertAPickedDistrictNamesTheAreaFilter(HomeCommunityActivity.class, R.id.rv_house_community);
    }

    /** Picks the first district after 不限 in the area popup of the list just started: the bar names it. */
    private void assertAPickedDistrictNamesTheAreaFilter(Class<? extends Activity> cls, int listId) {
        Activity activity = (Activity) startedList(cls, listId).getRecyclerView().getContext();
        TextView area = activity.findViewById(R.id.tv_house_area);
        ((View) area.getParent()).performClick();
        RecyclerView districts = activity.findViewById(R.id.rv_district);
        waitFor(() -> districts.getAdapter().getItemCount() > 1);
        BaseQuickAdapter<?, ?> picker = (BaseQuickAdapter<?, ?>) districts.getAdapter();
        // Index 1 is the first district after 不限 at index 0; the wait above guarantees it exists.
        picker.getOnItemClickListener().onItemClick(picker, districts, 1);
        // The confirm button comes from the com.galveren.tim module's resources, so its id is
        // taken from that R class.
        activity.findViewById(com.galveren.tim.R.id.tv_confirm).performClick();
        // Once confirmed, the bar's label must equal the picked HouseDistrictVO's name.
        assertEquals(((HouseDistrictVO) picker.getData().get(1)).getName(), area.getText().toString());
    }

    @Test
    public void withoutACommunityIdTheNameFilters() {
        // id 0: the list is narrowed by the community's name instead
        HouseSaleActivity.startHouseSaleActivity("龙泽园", 0, true, null, null);
        assertEquals(2, startedList(HouseSaleActivity.class, R.id.rv_house_sale).getData().size());
    }

    @Test
    public void aCommunityWithoutHousesLeavesTheListEmpty() {
        HouseSaleActivity.startHouseSaleActivity("无此小区", 0, true, null, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HouseSaleActivity> controller = Robolectric.buildActivity(HouseSaleActivity.class, started).setup();
        STARTED.add(controller);
        Activity activity = controller.get();
        // No row ever arrives here, so the wait is for 2 s of wall-clock time, while the looper
        // keeps advancing and the load can finish.
        long end = System.currentTimeMillis() + 2_000;
        waitFor(() -> System.currentTimeMillis() > end);
        RecyclerView list = activity.findViewById(R.id.rv_house_sale);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        // An empty list must show the adapter's empty view, not just hold no data.
        assertTrue(adapter.hasEmptyView());
    }

    @Test
    public void eachListAsksForLocationOnce() {
        // no location permission yet: opening each list shows the request once, not twice
        String request = RuntimeEnvironment.getApplication().getString(R.string.util_location_request);
        // Counts only dialogs still showing whose message text equals the location request string.
        // The request dialogs are not dismissed, so the count adds up: each list opened must add
        // exactly one, giving 1, 2, 3 and 4.
        LongSupplier requests = () -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(android.R.id.message) instanceof TextView m && request.contentEquals(m.getText())).count();
        HouseSaleActivity.startHouseSaleActivity(4);
        startedList(HouseSaleActivity.class, R.id.rv_house_sale);
        assertEquals(1, requests.getAsLong());
        HouseRentActivity.startHouseRentActivity();
        startedList(HouseRentActivity.class, R.id.rv_house_rent);
        assertEquals(2, requests.getAsLong());
        HouseNewActivity.startHouseNewActivity();
        startedList(HouseNewActivity.class, R.id.rv_house_new);
        assertEquals(3, requests.getAsLong());
        HomeCommunityActivity.startHomeCommunityActivity();
        startedList(HomeCommunityActivity.class, R.id.rv_house_community);
        assertEquals(4, requests.getAsLong());
    }

    @Test
    public void rentalsListEveryRental() {
        HouseRentActivity.startHouseRentActivity();
        assertEquals(5, startedList(HouseRentActivity.class, R.id.rv_house_rent).getData().size());
    }

    /** Picks row [index] of the filter popup's list [listId], confirms the popup and answers the row's label. */
    private static String pickAndConfirm(Activity activity, int listId, int index) {
        RecyclerView picks = activity.findViewById(listId);
        waitFor(() -> picks.getChildCount() > index);
        BaseQuickAdapter<?, ?> picker = (BaseQuickAdapter<?, ?>) picks.getAdapter();
        // Unlike the quick-button clicks, the clicked view passed here is the row itself.
        picker.getOnItemClickListener().onItemClick(picker, picks.getChildAt(index), index);
        // The label is read from the same row after the click, so the caller can check both which
        // row was picked and its text.
        String label = ((TextView) picks.getChildAt(index).findViewById(R.id.tv_content)).getText().toString();
        activity.findViewById(com.galveren.tim.R.id.tv_confirm).performClick();
        return label;
    }

    @Test
    public void rentPricePopupListsRentsAndNarrowsTheList() {
        HouseRentActivity.startHouseRentActivity();
        BaseQuickAdapter<?, ?> rentals = startedList(HouseRentActivity.class, R.id.rv_house_rent);
        Activity activity = (Activity) rentals.getRecyclerView().getContext();
        activity.findViewById(R.id.ll_house_price).performClick();
        // Of the five rentals, the rents 1100, 1500 and 1800 元/月 fall in 1000-2000元, leaving three
        // rows.
        assertEquals("1000-2000元", pickAndConfirm(activity, R.id.rv_price, 1));
        // rents 1100, 1500 and 1800 元/月
        waitFor(() -> rentals.getData().size() == 3);
        assertEquals(3, rentals.getData().size());
    }

    /**
     * Reads a row's label without clicking it; the wait is needed because the rows exist only
     * after the popup list is laid out.
     */
    private static String label(Activity activity, int listId, int index) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getChildCount() > index);
        return ((TextView) list.getChildAt(index).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void morePopupListsAreasAndAges() {
        HouseRentActivity.startHouseRentActivity();
        BaseQuickAdapter<?, ?> rentals = startedList(HouseRentActivity.class, R.id.rv_house_rent);
        Activity activity = (Activity) rentals.getRecyclerView().getContext();
        activity.findViewById(R.id.ll_house_more).performClick();
        // Index 0 of each list in the 更多 popup is its first real choice, not a 不限 entry.
        assertEquals("50㎡以下", label(activity, R.id.rv_area, 0));
        assertEquals("5年以内", label(activity, R.id.rv_age, 0));
        assertEquals("东", label(activity, R.id.rv_orientation, 0));
        assertEquals("低楼层", label(activity, R.id.rv_floor, 0));
        assertEquals("毛坯", label(activity, R.id.rv_decoration, 0));
        // 中楼层 leaves the two rentals on middle floors
        assertEquals("中楼层", pickAndConfirm(activity, R.id.rv_floor, 1));
        waitFor(() -> rentals.getData().size() == 2);
        assertEquals(2, rentals.getData().size());
    }

    @Test
    public void newHouseOpenDatesNarrowTheProjects() {
        HouseNewActivity.startHouseNewActivity();
        BaseQuickAdapter<?, ?> projects = startedList(HouseNewActivity.class, R.id.rv_house_new);
        Activity activity = (Activity) projects.getRecyclerView().getContext();
        activity.findViewById(R.id.ll_house_more).performClick();
        // Row 1 of the rv_age list in this popup is an opening year, not a building age.
        assertEquals("2026年", pickAndConfirm(activity, R.id.rv_age, 1));
        // three of the four projects opened in 2026
        waitFor(() -> projects.getData().size() == 3);
        assertEquals(3, projects.getData().size());
    }

    @Test
    public void newHouseAreaMatchesTheProjectsItOverlaps() {
        HouseNewActivity.startHouseNewActivity();
        BaseQuickAdapter<?, ?> projects = startedList(HouseNewActivity.class, R.id.rv_house_new);
        Activity activity = (Activity) projects.getRecyclerView().getContext();
        activity.findViewById(R.id.ll_house_more).performClick();
        // Range checks follow the existing note: 89-143㎡ and 76-120㎡ both start at or below 90, so
        // they reach into 70-90㎡.
        assertEquals("70-90㎡", pickAndConfirm(activity, R.id.rv_area, 2));
        // 89-143㎡ and 76-120㎡ reach into 70-90㎡
        waitFor(() -> projects.getData().size() == 2);
        assertEquals(2, projects.getData().size());
    }

    @Test
    public void newHouseProjectsOfOneCommunity() {
        HouseNewActivity.startHouseNewActivity("凤凰城", 101, true, "20");
        // Only one of the new projects belongs to community 101.
        assertEquals(1, startedList(HouseNewActivity.class, R.id.rv_house_new).getData().size());
    }

    @Test
    public void communitiesListEveryCommunity() {
        HomeCommunityActivity.startHomeCommunityActivity();
        assertEquals(4, startedList(HomeCommunityActivity.class, R.id.rv_house_community).getData().size());
        // 在售 counts the houses kept: one more for 凤凰城 (101) shows on the next list
        JsonObject house = BackendStub.find("p23SecondHouses", "houseCode", "S1000").deepCopy();
        house.addProperty("id", "1100");
        house.addProperty("houseCode", "S1100");
        // The shared table is changed only while holding the BackendStub class lock, both when
        // adding and when removing.
        synchronized (BackendStub.class) { BackendStub.table("p23SecondHouses").add(house); }
        try {
            // A second start is needed because the 在售 counts are read when a list loads; the first
            // list already holds the old count.
            HomeCommunityActivity.startHomeCommunityActivity();
            for (Object row : startedList(HomeCommunityActivity.class, R.id.rv_house_community).getData()) {
                CommunityHouseVO c = (CommunityHouseVO) row;
                if (c.getCommunityId() == 101) assertEquals(3, c.getSaleNum());
            }
        } finally {
            // The removal sits in finally, so later tests see the seeded count even if the
            // assertion above fails.
            synchronized (BackendStub.class) { BackendStub.table("p23SecondHouses").remove(house); }
        }
    }

    @Test
    public void communitySortAndBuildAges() {
        HomeCommunityActivity.startHomeCommunityActivity();
        BaseQuickAdapter<?, ?> communities = startedList(HomeCommunityActivity.class, R.id.rv_house_community);
        RecyclerView list = communities.getRecyclerView();
        Activity activity = (Activity) list.getContext();
        // the sort popup lists the community sort; 均价从低到高 puts the cheapest community first
        ((View) activity.findViewById(R.id.tv_house_order).getParent()).performClick();
        RecyclerView sorts = activity.findViewById(R.id.rv_house_order);
        waitFor(() -> sorts.getChildCount() == 3);
        assertEquals("均价从低到高", ((TextView) sorts.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        BaseQuickAdapter<?, ?> sortAdapter = (BaseQuickAdapter<?, ?>) sorts.getAdapter();
        sortAdapter.getOnItemClickListener().onItemClick(sortAdapter, sorts, 1);
        // The reload keeps all four communities and only changes their order, so the wait must
        // also check the first name.
        waitFor(() -> list.getAdapter() == communities && communities.getData().size() == 4
                && "丰润花园".equals(((CommunityHouseVO) communities.getData().get(0)).communityName));
        assertEquals("丰润花园", ((CommunityHouseVO) communities.getData().get(0)).communityName);
        // 房龄 lists the build ages
        ((View) activity.findViewById(R.id.tv_house_age).getParent()).performClick();
        // The build-age popup reuses the rv_price id. It is looked up once, so if it is null the
        // wait runs to its limit and the next line fails.
        RecyclerView ages = activity.findViewById(R.id.rv_price);
        waitFor(() -> ages != null && ages.getChildCount() == 4);
        assertEquals("5年以内", ((TextView) ages.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void priceOpensThePricePopup() {
        HomeDealActivity.startHomeDealActivity("凤凰城", 101);
        Activity activity = (Activity) startedList(HomeDealActivity.class, R.id.rv_house_deal).getRecyclerView().getContext();
        ((View) activity.findViewById(R.id.tv_house_price).getParent()).performClick();
        // Only checks that the price popup with its range inputs is showing; no range is entered.
        assertNotNull("the price popup's range inputs", activity.findViewById(R.id.et_price_low));
    }

    @Test
    public void typePopupListsRoomTypes() {
        HomeDealActivity.startHomeDealActivity("凤凰城", 101);
        Activity activity = (Activity) startedList(HomeDealActivity.class, R.id.rv_house_deal).getRecyclerView().getContext();
        ((View) activity.findViewById(R.id.tv_house_type).getParent()).performClick();
        assertEquals("一室", label(activity, R.id.rv_type, 0));
    }

    @Test
    public void dealsOfOneCommunity() {
        HomeDealActivity.startHomeDealActivity("凤凰城", 101);
        BaseQuickAdapter<?, ?> deals = startedList(HomeDealActivity.class, R.id.rv_house_deal);
        assertEquals(2, deals.getData().size());
        // newest first, as the list asks (sortVO DESC completeDate)
        assertEquals("2026-12-01", ((HomeDealVO) deals.getData().get(0)).getDealTime());
    }

    @Test
    public void moreRentalsOfACommunity() {
        SearchVO community = new SearchVO();
        community.setId("102");
        community.setName("龙泽园");
        HouseMoreActivity.startHouseMoreActivity(community, null, HouseMoreActivity.TYPE_RENT, false);
        // Community 102 has two rentals on this page.
        assertEquals(2, startedList(HouseMoreActivity.class, R.id.rv_list).getData().size());
    }

    @Test
    public void noConditionsAfterARoomBringsEveryRowBack() {
        // Each community was chosen because it holds two rows of that type, one of them with three
        // rooms.
        assertNoConditionsAfterARoomBringsEveryRowBack("101", "凤凰城", HouseMoreActivity.TYPE_SALE);
        assertNoConditionsAfterARoomBringsEveryRowBack("102", "龙泽园", HouseMoreActivity.TYPE_RENT);
        assertNoConditionsAfterARoomBringsEveryRowBack("101", "凤凰城", HouseMoreActivity.TYPE_DEAL);
    }

    /** On a community's page [type] holding two rows, one of three rooms: 三室 leaves it, then 户型 不限 lists both again. */
    private void assertNoConditionsAfterARoomBringsEveryRowBack(String id, String name, int type) {
        SearchVO community = new SearchVO();
        community.setId(id);
        community.setName(name);
        HouseMoreActivity.startHouseMoreActivity(community, null, type, false);
        BaseQuickAdapter<?, ?> rows = startedList(HouseMoreActivity.class, R.id.rv_list);
        Activity activity = (Activity) rows.getRecyclerView().getContext();
        activity.findViewById(R.id.ll_house_type).performClick();
        // Row 2 of rv_type is 三室, which leaves one row.
        assertEquals("三室", pickAndConfirm(activity, R.id.rv_type, 2));
        waitFor(() -> rows.getData().size() == 1);
        assertEquals(1, rows.getData().size());
        activity.findViewById(R.id.ll_house_type).performClick();
        // 不限 is applied without pressing confirm: clicking no_conditions alone must bring back
        // both rows.
        activity.findViewById(R.id.no_conditions).performClick();
        waitFor(() -> rows.getData().size() == 2);
        assertEquals(2, rows.getData().size());
    }
}
