/*
 * Builds HomeCityActivity as a screen started for a result and waits until its grid has loaded
 * four cities. It then taps the second city and checks three effects: the screen finishes with
 * RESULT_OK, the city's id is written to the "website" preferences, and CityUtils reports that
 * city. A local helper polls the main looper until the load arrives.
 */
package com.dalmevio.tangshan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity;
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.util.CityUtils;
import backend.BackendStub;

/** Switch the city from the city grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeCityActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, before the screen loads its cities.
        BackendStub.start();
    }

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20ms each round. It
     * returns on timeout without failing, and the size assertion after it reports the problem.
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
    public void pickingACityStoresItAndReturnsOk() {
        Context app = RuntimeEnvironment.getApplication();
        // HomeFragment (and EntrustHouseActivity) start it for a result.
        HomeCityActivity activity = Robolectric.buildActivity(HomeCityActivity.class,
                new Intent(app, HomeCityActivity.class)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvCity);
        HomeCityAdapter adapter = (HomeCityAdapter) grid.getAdapter();
        assertNotNull(adapter);
        waitFor(() -> adapter.getData().size() > 0);
        // The grid lists four cities; position 1 is the one the pick below uses.
        assertEquals(4, adapter.getData().size());
        assertEquals("秦皇岛", adapter.getData().get(1).getCityName());

        // Calls the item listener directly with position 1. The finish and the result are asserted
        // right after without idling, so they must happen during the click itself.
        adapter.getOnItemClickListener().onItemClick(adapter, grid, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The id is stored as the string "2" under cityId in the "website" preferences file; null
        // would mean nothing was written.
        assertEquals("2", app.getSharedPreferences("website", Context.MODE_PRIVATE).getString("cityId", null));
        // the city the home tab and the house lists read
        assertEquals("秦皇岛", CityUtils.getCityData().getCityName());
    }
}
