package app.house.depreciate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

/** Job 27: the price-drop alert sheet stores an alert for the house and tells its caller. */
@RunWith(RobolectricTestRunner.class)
public class HouseDepreciateFragmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    @Test
    public void confirmStoresThePriceAlert() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HouseDepreciateFragment fragment = new HouseDepreciateFragment();
        Bundle args = new Bundle();
        args.putString("houseCode", "S1000");
        args.putString("houseId", "1000");
        fragment.setArguments(args);
        final boolean[] called = {false};
        fragment.setTodoCallback(() -> called[0] = true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.getBinding().btnConfirm.performClick();
        for (int i = 0; i < 100 && !called[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("callback after the alert was stored", called[0]);
        JsonArray reminds = BackendStub.table("p4aPriceReminds");
        assertEquals(1, reminds.size());
        assertEquals("S1000", reminds.get(0).getAsJsonObject().get("houseCode").getAsString());
    }
}
