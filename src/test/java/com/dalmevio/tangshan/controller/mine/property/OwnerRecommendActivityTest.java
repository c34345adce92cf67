/*
 * Fills both text fields of the recommend form, presses finish and checks what the send stored in
 * the stub backend. One send writes two rows, a recommendation in p8OwnerRecommends and an apply
 * row in p8Applies, both keyed by the house code from the intent. The activity must then close.
 * The polling helper is local to this class.
 */
package com.dalmevio.tangshan.controller.mine.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.property.chage_owner.OwnerRecommendActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Manage a listed property: the owner writes the recommendation of the house and sends it. */
@RunWith(RobolectricTestRunner.class)
public class OwnerRecommendActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s, idling the main looper each round so
     * posted callbacks and responses run. It returns quietly on timeout, so the asserts after it
     * report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sendsTheRecommendationAndCloses() throws InterruptedException {
        Intent intent = new Intent()
                .putExtra("house_code", "ES301")
                .putExtra("house_u_type", "出售")
                .putExtra("agentId", "7");
        OwnerRecommendActivity activity = Robolectric.buildActivity(OwnerRecommendActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etInput)).setText("南北通透，精装修");
        ((EditText) activity.findViewById(R.id.etInput2)).setText("近地铁和学校");
        // Runs main-looper work queued by the setText calls before the click reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnFinish).performClick();
        // Waits for both the stored row and the close, since either can land first.
        waitFor(() -> BackendStub.table("p8OwnerRecommends").size() == 1 && activity.isFinishing());

        JsonObject sent = BackendStub.find("p8OwnerRecommends", "houseCode", "ES301");
        assertEquals("南北通透，精装修", sent.get("houseIntroduction").getAsString());
        assertEquals("近地铁和学校", sent.get("communityIntroduction").getAsString());
        assertEquals("7", sent.get("agentId").getAsString());
        // The same finish also records an apply row for house ES301 with its own autonomousType
        // value.
        assertEquals("房主自荐", BackendStub.find("p8Applies", "houseCode", "ES301").get("autonomousType").getAsString());
        assertTrue(activity.isFinishing());
    }
}
