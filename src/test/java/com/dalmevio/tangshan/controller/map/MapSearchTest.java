/*
 * Covers keyword searches that pick a place and hand it back, and what the calling screen then
 * does with the pick. The map search returns a community whose listings open in the map's bottom
 * sheet. The commute search returns a place that the rent list and the rental detail then use. The
 * store search returns the picked store. Every search list has one header row, so the rows helper
 * subtracts it. The waitFor here advances the looper clock so debounced searches and loads can
 * fire.
 */
package com.dalmevio.tangshan.controller.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity;
import com.dalmevio.tangshan.controller.map.commute.CommuteFindHouseActivity;
import com.dalmevio.tangshan.controller.map.commute.CommuteLineActivity;
import com.dalmevio.tangshan.controller.map.commute_search.CommuteSearchActivity;
import com.dalmevio.tangshan.controller.map.map_search.MapSearchActivity;
import com.dalmevio.tangshan.controller.nearby_stores.search.StoreSearchActivity;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.vo.MapSearchVO;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Map keyword search from the map, commute house finding and store search against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

    /**
     * Starts the backend once for the class before any screen is built.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Each round advances the main looper clock by 100 ms, so a 500 ms debounce has passed after
     * about five rounds. The 20 ms sleep gives background answers time to post. The wait gives up
     * after about 10 seconds without failing.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // the rent list loads after a 500 ms debounce, so the clock has to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows after the one header row the screens add. */
    private static int rows(RecyclerView rv) {
        // A null adapter counts as 0, and an adapter holding only the header also gives 0.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount() - 1;
    }

    @Test
    public void mapSearchOpensThePickedCommunityOnTheMap() {
        // HomeFragment.homeMap opens the second-hand map; its search icon opens the keyword search.
        HouseMapActivity map = Robolectric.buildActivity(HouseMapActivity.class, new Intent()).setup().get();
        map.findViewById(R.id.ivSearch).performClick();
        // The same request intent builds the search activity and, later, is paired with its result
        // in receiveResult.
        Intent intent = shadowOf(map).getNextStartedActivityForResult().intent;
        MapSearchActivity activity = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        // the lists' communities: 凤凰 finds 凤凰城
        ((EditText) activity.findViewById(R.id.etSearch)).setText("凤凰");
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        waitFor(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
        // Adapter position 1 is the first data row, because position 0 is the header.
        holder(rv, 1).itemView.performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        String picked = ((MapSearchVO) result.getSerializableExtra("houseTypeData")).getCommunityName();
        assertEquals("凤凰城", picked);

        // Back on the map, the picked community's listings open in the bottom sheet.
        shadowOf(map).receiveResult(intent, Activity.RESULT_OK, result);
        RecyclerView list = map.findViewById(R.id.rvCommunityList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(picked, ((TextView) map.findViewById(R.id.tvHouseName)).getText().toString());
        assertEquals(View.VISIBLE, map.findViewById(R.id.bottom_sheet).getVisibility());
    }

    @Test
    public void commuteSearchFindsRentalsNearThePlace() {
        // AppIconType code 1025 opens the commute page with no extras; its place field opens the search.
        CommuteFindHouseActivity find = Robolectric.buildActivity(CommuteFindHouseActivity.class).setup().get();
        // The search page is launched for a result, so its intent is taken from the for-result
        // record.
        find.findViewById(R.id.clSearch).performClick();
        Intent searchIntent = shadowOf(find).getNextStartedActivityForResult().intent;
        CommuteSearchActivity activity = Robolectric.buildActivity(CommuteSearchActivity.class, searchIntent).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("唐山站");
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        waitFor(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
        holder(rv, 1).itemView.performClick();
        assertTrue(activity.isFinishing());
        // A null data intent is delivered here. The count assertion below shows that the picked
        // place still reaches the rent list.
        shadowOf(find).receiveResult(searchIntent, Activity.RESULT_OK, null);

        // The default level (3 km) goes with the place to the rent list: only rentals within 3 km of the station.
        find.findViewById(R.id.searchButton).performClick();
        // The intent started by the search button builds the rent list directly.
        HouseRentActivity rent = Robolectric.buildActivity(HouseRentActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
        TextView count = rent.findViewById(R.id.tv_house_num);
        // The count line starts with 共 only once the debounced load has answered, so this is the
        // signal that it finished.
        waitFor(() -> count.getText().toString().startsWith("共"));
        assertEquals("共1套房源 · 唐山站 · 3公里内", count.getText().toString());

        // With the place kept, a rental's transit row shows the commute to it and opens the route.
        HouseRentDetailActivity.startToHouseDetail(new HouseDetail("2000", "R2000", 2, 101, "凤凰城"), "test");
        // startToHouseDetail is static, so its intent is recorded on the application rather than
        // on an activity. The loop skips other intents until it reaches the detail one. It throws
        // NullPointerException if no such intent was started.
        Intent detailIntent;
        do detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!HouseRentDetailActivity.class.getName().equals(detailIntent.getComponent().getClassName()));
        HouseRentDetailActivity detail = Robolectric.buildActivity(HouseRentDetailActivity.class, detailIntent).setup().get();
        TextView transit = detail.findViewById(R.id.tvTransit);
        // The transit row shows the kept place's name in brackets only after the commute answer
        // arrives.
        waitFor(() -> transit.getText().toString().startsWith("[唐山站]"));
        transit.performClick();
        assertEquals(CommuteLineActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Returns the bound holder at a position, laying out the list first if it was not yet bound.
     * Raw 1080 and 1920 passed as measure specs carry a zero mode, that is UNSPECIFIED. The method
     * returns null if the position is still not bound after layout.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        return holder;
    }

    @Test
    public void storeSearchReturnsThePickedPlace() {
        // The search starts from an empty MapStoreSearchVO and returns the pick under the same
        // "store_data" key.
        Intent intent = new Intent().putExtra("store_data", new MapStoreSearchVO());
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("万达");
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        waitFor(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
        // This repeats the holder helper inline: lay out only when position 1 is not yet bound.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(1);
        if (holder == null) {
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            holder = rv.findViewHolderForAdapterPosition(1);
        }
        holder.itemView.performClick();
        // The click's finish and result are settled before the activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        MapStoreSearchVO picked = (MapStoreSearchVO) shadowOf(activity).getResultIntent().getSerializableExtra("store_data");
        assertEquals("万达广场", picked.getCommunityName());
    }
}
