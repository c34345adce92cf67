/*
 * Checks that the community picker lists a matching community while a name is typed, and that
 * picking it finishes the screen with the community's name and id as an OK result.
 */
package com.dalmevio.tangshan.controller.home_house_community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.SearchVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.house.search.HouseSearchAdapter;
import backend.BackendStub;

/** Pick a community by typing part of its name. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Idles the main looper and sleeps 20 ms between checks for up to 10 seconds, then idles once
     * more, so work posted when the condition turned true has also run.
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
    public void typingANameListsTheCommunityAndPickingItReturnsIt() {
        CommunitySearchActivity activity = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.etSearch);
        RecyclerView list = activity.findViewById(R.id.rvSearch);
        search.setText("凤凰");
        // The adapter is present as soon as the screen is set up; only its data arrives later.
        HouseSearchAdapter adapter = (HouseSearchAdapter) list.getAdapter();
        assertNotNull(adapter);
        waitFor(() -> adapter.getData().size() > 0);
        assertEquals(1, adapter.getData().size());
        SearchVO hit = adapter.getData().get(0);
        assertEquals("凤凰城", hit.getName());

        // Measures and lays out the list by hand, so the click goes through a list that has been
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Calls the adapter's item-click listener directly with position 0, the path a tap on the
        // row would take.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("凤凰城", result.getStringExtra("communityName"));
        assertEquals(101, result.getIntExtra("communityId", 0));
    }
}
