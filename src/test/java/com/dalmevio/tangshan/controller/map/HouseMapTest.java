/*
 * Drives the house map screen through its view model: each test builds HouseMapActivity from an
 * intent and waits for the bubbles the view model publishes. It then checks their names and
 * counts, or opens a community's listings in the bottom sheet. The intent extras "houseType" and
 * "query" pick the house type and the filters, and no extras gives the second-hand map. Every test
 * depends on the backend started once in startBackend and on waitFor to pump the main looper until
 * asynchronous answers land.
 */
package com.dalmevio.tangshan.controller.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.dto.MapDTO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.MapVo;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.map.location.HouseMapViewModel;
import backend.BackendStub;

/** Map house search: the filter bar of the house type drives the visible-range query. */
@RunWith(RobolectricTestRunner.class)
public class HouseMapTest {

    /**
     * Runs once before any test in the class, because building an activity with setup() already
     * starts the first bubble load.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Polls the condition for at most about 10 seconds. Each round drains the main looper and then
     * sleeps 20 ms, so work finishing on other threads can post back, which gives roughly 500
     * rounds at most. It never fails by itself on timeout; the caller's assertion reports the
     * wrong value instead. The last idle runs whatever was posted after the condition turned true.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ViewModelProvider keyed on the activity returns the same HouseMapViewModel instance the
     * activity observes, so its bubbles are the ones on screen. The method returns the first
     * non-null value, or null if none arrives within the wait.
     */
    private static List<MapVo.MapBubble> bubbles(HouseMapActivity activity) {
        HouseMapViewModel vm = new ViewModelProvider(activity).get(HouseMapViewModel.class);
        waitFor(() -> vm.getBubbles().getValue() != null);
        return vm.getBubbles().getValue();
    }

    @Test
    public void homeMapShowsTheDistrictsAndACommunitysListings() {
        // HomeFragment.homeMap starts the map with no extras: the second-hand map of the city.
        HouseMapActivity activity = Robolectric.buildActivity(HouseMapActivity.class, new Intent()).setup().get();
        List<MapVo.MapBubble> districts = bubbles(activity);
        // the lists' districts and houses: 路北区 holds the second-hand list's 4 houses (S1000-S1003)
        assertEquals(3, districts.size());
        // Index 0 depends on the order the backend returns the districts in, not on any sort done
        // here.
        assertEquals("路北区", districts.get(0).getName());
        assertEquals(4, (int) districts.get(0).getCount());

        // A community bubble (the lists' 凤凰城) opens its second-hand listings, S1000 and S1001, in the bottom sheet.
        activity.openCommunity(new Gson().fromJson("{\"id\":101,\"name\":\"凤凰城\",\"count\":2,\"level\":2}", MapVo.MapBubble.class));
        // openCommunity loads asynchronously, so the adapter count is polled rather than read at
        // once.
        RecyclerView list = activity.findViewById(R.id.rvCommunityList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_sheet).getVisibility());
        // S1000's row reads as the second-hand list's: direction and unit price included
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Robolectric does not lay out the RecyclerView by itself, so without this measure/layout
        // pass no rows are bound and getChildAt(0) would be null. The width is exactly 1080 and
        // the height at most 1920.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getChildAt(0);
        assertEquals("凤凰城/3室2厅/118㎡/东 136万 11525元/㎡", ((TextView) row.findViewById(R.id.houseLine2)).getText() + " "
                + ((TextView) row.findViewById(R.id.houseSalePrice)).getText() + " " + ((TextView) row.findViewById(R.id.houseAvgPrice)).getText());
    }

    @Test
    public void aListingOpensItsHouseAndTheSheetCountsItsRows() {
        // bubbles is called only to wait for the first district load, so the range load below is
        // not overtaken by it.
        HouseMapActivity activity = Robolectric.buildActivity(HouseMapActivity.class, new Intent()).setup().get();
        bubbles(activity);
        // the city's communities (as a search pick asks for them) counting their 3-room houses: the first with one
        HouseMapViewModel vm = new ViewModelProvider(activity).get(HouseMapViewModel.class);
        MapDTO range = new MapDTO();
        // This builds a fresh range query and adds a room filter of 3 to its second-hand
        // parameters. loadRange then replaces the bubbles the view model publishes.
        range.setRange(4, 14f, null, null, null, null);
        range.getSecondHouseMapListParameter().setRoom(Collections.singletonList(3));
        vm.loadRange(range);
        // The initial bubbles are all level 1 districts, so any bubble of another level shows that
        // the range answer has replaced them.
        waitFor(() -> vm.getBubbles().getValue().stream().anyMatch(b -> b.getLevel() != 1));
        // The first non-district bubble with a positive count is taken. get() throws
        // NoSuchElementException if every such bubble counts zero or null.
        MapVo.MapBubble community = vm.getBubbles().getValue().stream()
                .filter(b -> b.getLevel() != 1 && b.getCount() != null && b.getCount() > 0).findFirst().get();
        activity.openCommunity(community);
        RecyclerView list = activity.findViewById(R.id.rvCommunityList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();
        // the sheet counts the listings it shows (the bubble counts the picked rooms only)
        assertEquals(rows + "套", ((TextView) activity.findViewById(R.id.tvParam)).getText().toString().split(" ")[0]);

        // a tap on a row opens its house's detail, as the lists' rows do
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The bound data is read before the tap so the opened detail can be compared with the
        // row's own house.
        SecondHouseVO house = (SecondHouseVO) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // getNextStartedActivity removes one recorded intent per call, so this empty loop drains
        // intents recorded earlier. After it, the next one read can only come from the tap.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        View row = list.getChildAt(0);
        // A DOWN at time 0 and an UP at time 10 at the same point make a tap, which reaches the
        // row's click handling through its touch dispatch.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseSecondDetailActivity.class.getName(), detail.getComponent().getClassName());
        // HOUSE_CODE is the extra key under which the detail intent carries a whole HouseDetail,
        // not just a code.
        HouseDetail opened = (HouseDetail) detail.getSerializableExtra(HouseSecondDetailActivity.HOUSE_CODE);
        assertEquals(house.getId(), opened.houseId);
        assertEquals(house.getHouseCode(), opened.houseCode);
    }

    @Test
    public void rentListQueryNarrowsTheMapToItsDistrict() {
        // HouseRentPresenter opens the rent map with its query; RentMapPresenter reports the district.
        Query query = new Query();
        query.setDistrictId("1");
        query.setDistrict("路北区");
        // "rent" chooses the rent map, and the Query carries the district picked on the rent list.
        Intent intent = new Intent().putExtra("houseType", "rent").putExtra("query", query);
        HouseMapActivity activity = Robolectric.buildActivity(HouseMapActivity.class, intent).setup().get();
        List<MapVo.MapBubble> districts = bubbles(activity);
        // The district narrowing leaves exactly one bubble, so get(0) below is that district.
        assertEquals(1, districts.size());
        assertEquals(3, (int) districts.get(0).getCount());
    }

    @Test
    public void priceAndMorePicksFilterTheCounts() {
        // the rent list's price pick (1000-2000元) leaves two of 路北区's rentals (1800 and 1100元/月, not 2500)
        Query query = new Query();
        // Gson fills HouseMoreAreaVO straight from its down/up fields, so the price range here is
        // 1000 to 2000.
        query.setRentPrice(Collections.singletonList(new Gson().fromJson("{\"down\":1000,\"up\":2000}", HouseMoreAreaVO.class)));
        Intent intent = new Intent().putExtra("houseType", "rent").putExtra("query", query);
        assertEquals(2, (int) bubbles(Robolectric.buildActivity(HouseMapActivity.class, intent).setup().get()).get(0).getCount());
        // 更多's area pick (110㎡ and up) leaves one of its four second-hand houses (S1000, 118㎡)
        query = new Query();
        query.setArea(Collections.singletonList(new Gson().fromJson("{\"down\":110,\"up\":0}", HouseMoreAreaVO.class)));
        intent = new Intent().putExtra("houseType", "second").putExtra("query", query);
        // get(0) is the first district, the one holding the four second-hand houses.
        assertEquals(1, (int) bubbles(Robolectric.buildActivity(HouseMapActivity.class, intent).setup().get()).get(0).getCount());
    }

    @Test
    public void roomCountsFilterTheSecondHandCounts() {
        Query query = new Query();
        query.setRoom(Collections.singletonList(1));
        Intent intent = new Intent().putExtra("houseType", "second").putExtra("query", query);
        HouseMapActivity activity = Robolectric.buildActivity(HouseMapActivity.class, intent).setup().get();
        List<MapVo.MapBubble> districts = bubbles(activity);
        // A district with no matching room count stays in the list with count 0 rather than being
        // dropped, so index 1 still exists.
        assertEquals(1, (int) districts.get(0).getCount());
        assertEquals(0, (int) districts.get(1).getCount());
    }

    @Test
    public void areaFilterOpensAndLeavesTheOtherFiltersFree() {
        HouseMapActivity activity = Robolectric.buildActivity(HouseMapActivity.class, new Intent()).setup().get();
        bubbles(activity);
        // 区域 opens the district dialog over the map; confirming it lets the next filter (更多) open
        activity.findViewById(R.id.llHouseArea).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The district dialog is added as the last child of the content view, so its confirm
        // button is looked up there.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.ll_house_more).performClick();
        // Finding rv_feature shows that the 更多 panel opened after the district dialog was closed.
        assertNotNull(activity.findViewById(R.id.rv_feature));
    }
}
