/*
 * Opens the map screens that show an AMap MapView, namely nearby stores, a community's
 * surroundings and a commute route. Each test checks what they load from the backend. Every screen
 * is built from the extras its callers pass, and the loads finish asynchronously. The tests
 * therefore poll view models or adapters with waitFor before asserting, and they read launched
 * screens from Robolectric's recorded intents.
 */
package com.dalmevio.tangshan.controller.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.map.map_nearby.MapNearbyActivity;
import com.dalmevio.tangshan.controller.nearby_stores.NearbyStoresActivity;
import com.dalmevio.tangshan.model.vo.MapCommunityVO;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Screens with an AMap MapView: nearby stores and community surroundings. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    /**
     * Starts the backend once for the class, before any activity's setup() begins loading.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Drains the main looper and sleeps 20 ms per round for at most about 10 seconds, so
     * background answers can post back. On timeout it simply returns, and the following assertion
     * reports the failure.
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
    public void nearbyStoresOpensFromTheHomeIcon() {
        // "store_home" is the store type the home icon uses. The search data is an empty
        // MapStoreSearchVO.
        Intent intent = new Intent().putExtra("store_type", "store_home").putExtra("store_data", new MapStoreSearchVO());
        NearbyStoresActivity activity = Robolectric.buildActivity(NearbyStoresActivity.class, intent).setup().get();
        TextView desc = activity.findViewById(R.id.tv_search_desc);
        assertEquals(activity.getString(R.string.input_stroe_name_marker), desc.getText().toString());
        // The stores within 3 km of the city centre are put on the map.
        app.store.nearby.NearbyStoresViewModel vm = new androidx.lifecycle.ViewModelProvider(activity).get(app.store.nearby.NearbyStoresViewModel.class);
        // The store list is published asynchronously, so the test waits for the first non-null
        // value before counting it.
        waitFor(() -> vm.getStores().getValue() != null);
        assertEquals(2, vm.getStores().getValue().size());
        assertEquals("路北建设路店", vm.getStores().getValue().get(0).getStoreName());
        // A picked store's card counts the houses kept under it, as its detail page does.
        vm.visualStoreDetail(new com.dalmevio.tangshan.model.dto.StoreDetailsDTO(101, 39.630867, 118.180193));
        waitFor(() -> vm.getStoreDetail().getValue() != null);
        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_saleNum)).getText().toString());

        // The list button opens the store list of the map's search.
        activity.findViewById(R.id.iv_store_list).performClick();
        // The list is launched for a result, so it is read with getNextStartedActivityForResult.
        // The plain getNextStartedActivity would not return it here.
        Intent list = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.dalmevio.tangshan.controller.nearby_stores.list.StoreListActivity", list.getComponent().getClassName());
        // The store type changes from "store_home" to "store_map" when the list is opened from the
        // map.
        assertEquals("store_map", list.getStringExtra("store_type"));
    }

    @Test
    public void mapNearbyListsTheFacilitiesTheDetailAsksFor() {
        // As the rent detail's transit row opens it (凤凰城, in 凤凰新城): the bus stops around the community.
        Intent intent = new Intent().putExtra("mapCommunityId", 101).putExtra("mapAmbitusType", "公交")
                .putExtra("mapHouseType", 4).putExtra("latitude", 39.6401).putExtra("longitude", 118.1850)
                .putExtra("mapCommunityName", "凤凰城");
        // The extras give the community id, the facility type, a house type of 4, the coordinates
        // and the name. The first tab's list loads from these.
        MapNearbyActivity activity = Robolectric.buildActivity(MapNearbyActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvMapNearby);
        // The adapter may be absent until the first answer arrives, so it is null-checked before
        // it is counted.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The nearby-stores tab lists the stores around it.
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabMapNearby);
        // The last tab is the nearby-stores tab, and selecting it reloads the same RecyclerView.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(3, rv.getAdapter().getItemCount());

        // 附近小区: the lists' other communities, nearest first (龙泽园 of 路北区 first)
        tabs.getTabAt(tabs.getTabCount() - 2).select();
        // The previous stores tab also ended with 3 items, so a count check alone could pass on
        // stale data. Checking that the first item is a MapCommunityVO confirms that the
        // communities answer has replaced it.
        waitFor(() -> rv.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0) instanceof MapCommunityVO);
        assertEquals("龙泽园", ((MapCommunityVO) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getCommunityName());
    }

    @Test
    public void commuteLineOpensWithTheFourRoutePages() {
        // As the rent detail page passes it: the commute answer from the backend plus both names.
        com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO vo = new com.google.gson.Gson().fromJson(
                "{\"origin\":\"118.1850,39.6401\",\"destination\":\"118.1489,39.6155\",\"routeType\":1}",
                com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO.class);
        // Gson fills only origin, destination and routeType, so the place names are set by hand as
        // the detail page would pass them.
        vo.setStartPoint("凤凰新城");
        vo.setEndPoint("唐山站");
        Intent intent = new Intent().putExtra("commuteDistanceVO", vo);
        com.dalmevio.tangshan.controller.map.commute.CommuteLineActivity activity =
                Robolectric.buildActivity(com.dalmevio.tangshan.controller.map.commute.CommuteLineActivity.class, intent).setup().get();
        // One idle lets the fragments added during setup commit before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("唐山站", ((TextView) activity.findViewById(R.id.tvEnd)).getText().toString());
        // The fragment manager holds four fragments, one route page each.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }
}
