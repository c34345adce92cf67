/*
 * Robolectric tests for SelectHouseActivity, run against BackendStub. The backend is started once
 * per class, and before each test it is reset and given two follow rows for user 7001. Each test
 * reads the SelectHouseAdapter behind the first fragment's rv_house list and polls with waitFor
 * until the rows, which load asynchronously, arrive. tapFirst then lays the list out and clicks
 * the first row, and press answers the AlertDialog that the click opens. The tests check the
 * activity's result intent and finishing state, or the adapter's rows after the source filter is
 * switched.
 */
package com.dalmevio.tangshan.controller.house.select_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.galveren.tim.helper.CustomMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.house.category.SelectHouseAdapter;
import backend.BackendStub;

/** Pick one of the followed houses and hand it back as a house card. */
@RunWith(RobolectricTestRunner.class)
public class SelectHouseActivityTest {

    /**
     * Static and run once per class, so one backend serves all three tests.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void followTwoHouses() {
        // The reset comes before the rows are added, so each test starts with exactly these two
        // followed houses, S1000 then S1001.
        BackendStub.reset();
        com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn("13800000001");
        for (String code : new String[]{"S1000", "S1001"}) {
            JsonObject follow = new JsonObject();
            follow.addProperty("houseCode", code);
            follow.addProperty("userId", "7001");
            // Table writes are made under the BackendStub class lock, as every seeding step in
            // these tests is, while requests may be served on other threads.
            synchronized (BackendStub.class) { BackendStub.table("p4aAttentions").add(follow); }
        }
    }

    /**
     * Polls the condition for up to ten seconds, running queued main-looper work and sleeping 20
     * ms between checks. It does not fail on timeout, so callers assert afterwards. The last idle
     * runs posted work once more even when the condition already held on the first check.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Robolectric's main looper is paused, so callbacks posted by finished requests only
            // run here; without this the adapter would never fill.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the followed houses on the buy page and taps the first row. */
    private static SelectHouseAdapter<?> tapFirst(SelectHouseActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        RecyclerView list = pages.get(0).requireView().findViewById(R.id.rv_house);
        SelectHouseAdapter<?> adapter = (SelectHouseAdapter<?>) list.getAdapter();
        assertNotNull(adapter);
        waitFor(() -> adapter.getData().size() > 0);
        // The RecyclerView has no child views until it is measured and laid out; 1080 by 1920
        // gives the first row room, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        return adapter;
    }

    private static void press(int button) {
        // The latest dialog is the one the row click opened, so this must run after tapFirst.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the work the button posts before the caller asserts on finishing or the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingAFollowedHouseReturnsItsCard() {
        org.robolectric.android.controller.ActivityController<SelectHouseActivity> picker = Robolectric.buildActivity(SelectHouseActivity.class).setup();
        // After recreate, picker.get() returns the new instance, so the activity must be read
        // after this call and not before.
        picker.recreate(); // as after a rotation: the system restores the two pages
        SelectHouseActivity activity = picker.get();
        SelectHouseAdapter<?> adapter = tapFirst(activity);
        assertEquals(2, adapter.getData().size());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CustomMessage card = (CustomMessage) shadowOf(activity).getResultIntent().getSerializableExtra("customMessage");
        // The card comes from the first followed row: the buy-page label, class code 2 and house
        // S1000.
        assertEquals("买房", card.label);
        assertEquals("2", card.classCode);
        assertEquals("S1000", card.houseCode);
    }

    @Test
    public void footprintListsTheBrowsedHouses() {
        JsonObject browse = new JsonObject();
        browse.addProperty("userId", "7001");
        browse.addProperty("kind", "sale");
        browse.addProperty("id", "1003");
        // The row stores only the id 1003 with kind sale; the assertion below expects it to be
        // listed as S1003.
        synchronized (BackendStub.class) { BackendStub.table("p4bBrowsed").add(browse); }
        SelectHouseActivity activity = Robolectric.buildActivity(SelectHouseActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        SelectHouseAdapter<?> adapter = (SelectHouseAdapter<?>) ((RecyclerView) page.findViewById(R.id.rv_house)).getAdapter();
        // Waiting for the two followed rows first makes sure the first load has finished, so the
        // later wait for one row reflects the footprint list and not a list still filling.
        waitFor(() -> adapter.getData().size() == 2);
        // 足迹: the one house browsed, not the two followed
        page.findViewById(R.id.rgTrack).performClick();
        // Clicking the footprint option must clear the "all" option.
        assertFalse("one source filter is checked at a time", ((RadioButton) page.findViewById(R.id.rgAll)).isChecked());
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("S1003", ((SecondHouseVO) adapter.getData().get(0)).getHouseCode());
    }

    @Test
    public void cancellingTheSendDialogKeepsThePickerOpen() {
        SelectHouseActivity activity = Robolectric.buildActivity(SelectHouseActivity.class).setup().get();
        tapFirst(activity);
        // The negative button must leave the picker open and set no result.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
