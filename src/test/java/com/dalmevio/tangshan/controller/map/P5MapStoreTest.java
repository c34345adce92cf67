package com.dalmevio.tangshan.controller.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.map.commute_search.CommuteSearchActivity;
import com.dalmevio.tangshan.controller.map.map_search.MapSearchActivity;
import com.dalmevio.tangshan.controller.nearby_stores.search.StoreSearchActivity;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Map keyword search (37), commute place search (38) and store search (39) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class P5MapStoreTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows after the one header row the screens add. */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount() - 1;
    }

    @Test
    public void mapSearchFindsCommunitiesOfTheHouseType() {
        Intent intent = new Intent().putExtra("houseType", "second");
        MapSearchActivity activity = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("凤凰");
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        waitFor(() -> rows(rv) == 2);
        assertEquals(2, rows(rv));
    }

    @Test
    public void commuteSearchFindsPlaces() {
        CommuteSearchActivity activity = Robolectric.buildActivity(CommuteSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("唐山站");
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        waitFor(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
    }

    @Test
    public void storeSearchReturnsThePickedPlace() {
        Intent intent = new Intent().putExtra("store_data", new MapStoreSearchVO());
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("万达");
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        waitFor(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(1);
        if (holder == null) {
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            holder = rv.findViewHolderForAdapterPosition(1);
        }
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        MapStoreSearchVO picked = (MapStoreSearchVO) shadowOf(activity).getResultIntent().getSerializableExtra("store_data");
        assertEquals("万达广场", picked.getCommunityName());
    }
}
