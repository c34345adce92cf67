package app.house.detail.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendStub;

/** Job 26: following a second-hand house and unfollowing it again. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailFollowTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void followThenUnfollow() throws Exception {
        HouseDetailViewModel2 viewModel = new HouseDetailViewModel2();
        List<String> codes = new ArrayList<>(Collections.singletonList("S1000"));
        List<String> ids = new ArrayList<>(Collections.singletonList("1000"));

        viewModel.loadTags(new ArrayList<>(Collections.singletonList(101)), codes, ids);
        waitFor(() -> BackendStub.find("p4aAttentions", "houseCode", "S1000") != null);
        assertNotNull("followed", BackendStub.find("p4aAttentions", "houseCode", "S1000"));

        viewModel.cancelAttention(codes, ids);
        waitFor(() -> BackendStub.table("p4aAttentions").size() == 0);
        assertEquals(0, BackendStub.table("p4aAttentions").size());
    }
}
