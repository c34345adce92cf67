/*
 * Entrusts a house for sale through EntrustHouseActivity, follows the screen opened after submit
 * to MyPropertyActivity, and cancels the entrust there, all against BackendStub. fillForm answers
 * the community and address choosers by feeding results back into the activity, types the price
 * and name into the data-binding form, and clears the started-activity queue. A submit then writes
 * a row to p8Entrusts. The second test checks that one user cannot entrust the same room twice,
 * while a different user can.
 */
package com.dalmevio.tangshan.controller.mine.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.databinding.ActivityEntrustHouseBinding;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Entrust a house for sale, see the entrust, cancel it. */
@RunWith(RobolectricTestRunner.class)
public class EntrustHouseActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about ten seconds, running main-looper tasks each
     * round. It returns without failing on timeout, so the caller's assertion decides the outcome.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Fills the form the way the community search and the address screen answer it. */
    private static EntrustHouseActivity fillForm() {
        EntrustHouseActivity activity = Robolectric.buildActivity(EntrustHouseActivity.class,
                new Intent().putExtra("houseTypeCode", 1003)).setup().get();
        activity.findViewById(R.id.rlSeachCommunity).performClick();
        // Each chooser is started for a result. Its intent is taken back and answered with
        // RESULT_OK and the extras that chooser returns.
        Intent community = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(community, Activity.RESULT_OK,
                new Intent().putExtra("communityName", "凤凰新城").putExtra("communityId", 11));
        activity.findViewById(R.id.rlHouseAddress).performClick();
        Intent address = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(address, Activity.RESULT_OK,
                new Intent().putExtra("block", "3").putExtra("unit", "2").putExtra("room", "502"));
        ActivityEntrustHouseBinding form = activity.getMBinding();
        form.etPrice.setText("120");
        form.etName.setText("张先生");
        // Drains the application's started-activity queue, so the first intent found after submit
        // is the one the submit itself started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the two choosers were answered above
        }
        return activity;
    }

    @Test
    public void entrustsAHouseShowsItAndCancelsIt() throws InterruptedException {
        EntrustHouseActivity activity = fillForm();
        activity.findViewById(R.id.tvEntrustSubmit).performClick();
        waitFor(() -> BackendStub.table("p8Entrusts").size() == 1);
        JsonObject stored = BackendStub.table("p8Entrusts").get(0).getAsJsonObject();
        // The stored row holds the community name, the room, and the price as a number, and starts
        // in the state 审核中.
        assertEquals("凤凰新城", stored.get("community").getAsString());
        assertEquals("502", stored.get("roomCode").getAsString());
        assertEquals(120.0, stored.get("expectedPrice").getAsDouble(), 0.001);
        assertEquals("审核中", stored.get("ustate").getAsString());

        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it took from the queue, since a
        // lambda may only capture effectively final locals.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertNotNull(next);
        assertEquals(MyPropertyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored.get("entrustId").getAsInt(), next.getIntExtra("entrustId", 0));

        MyPropertyActivity property = Robolectric.buildActivity(MyPropertyActivity.class, next).setup().get();
        TextView address = property.findViewById(R.id.tvHouseAddress);
        waitFor(() -> address.getText().length() > 0);
        // The address joins community, block, unit and room with slashes, adding 号楼 after the
        // block and 单元 after the unit.
        assertEquals("凤凰新城/3号楼/2单元/502", address.getText().toString());

        property.findViewById(R.id.tvPushCancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The cancel button opens a confirm dialog, and only its confirm button sends the
        // cancellation.
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Cancelling sets the same stored row's ustate to 已取消 and then finishes the property page.
        waitFor(() -> "已取消".equals(stored.get("ustate").getAsString()));
        assertEquals("已取消", stored.get("ustate").getAsString());
        waitFor(property::isFinishing);
        assertTrue(property.isFinishing());
    }

    @Test
    public void theSameRoomIsNotEntrustedTwice() throws InterruptedException {
        fillForm().findViewById(R.id.tvEntrustSubmit).performClick();
        waitFor(() -> BackendStub.table("p8Entrusts").size() == 1);
        fillForm().findViewById(R.id.tvEntrustSubmit).performClick();
        // The condition is never true, so the full ten seconds pass and any second row has time to
        // arrive.
        waitFor(() -> false);
        assertEquals(1, BackendStub.table("p8Entrusts").size());
        // another user's entrust of the same room is his own
        ScreenTestSupport.signIn("13800000002");
        fillForm().findViewById(R.id.tvEntrustSubmit).performClick();
        // The second user entrusts the same room, and the row count rises to two.
        waitFor(() -> BackendStub.table("p8Entrusts").size() == 2);
        assertEquals(2, BackendStub.table("p8Entrusts").size());
    }
}
