/*
 * Checks that the demand card form's option lists show their labels and mark a picked row.
 * BackendStub is started and reset once for the whole class; each test signs in with the same
 * phone and opens a fresh form, which the @After method destroys. label lays a list out before
 * reading a child row's tvSchool text. fill reads the solid colour of a row's background in its
 * current state.
 */
package com.dalmevio.tangshan.controller.home.house_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/** The demand card's option lists show their options' names (RadioAdapter / MoreRadioAdapter, item_bid). */
@RunWith(RobolectricTestRunner.class)
public class HouseCardLabelsTest {

    /** The card screens stay subscribed to EventBus until destroyed; a later test's city event would reload them. */
    @After
    public void destroyOpened() {
        ScreenTestSupport.destroyOpened();
    }

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        // The store is reset only here, once for both tests, not before each one.
        BackendStub.reset();
    }

    /**
     * Measures and lays out the list on every call, so getChildAt(index) returns a row bound at
     * the current state; index counts laid-out children.
     */
    private static String label(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.getChildAt(index).findViewById(R.id.tvSchool)).getText().toString();
    }

    /** The create form as the card details' 申请 opens it for a rent card, its lists loaded. */
    private static HouseCardActivity open() {
        // Each call signs in and opens a new form, so the two tests do not share a screen.
        ScreenTestSupport.signIn("13800000001");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                        "com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity")
                .putExtra("houseType", 1002).putExtra("isSaleClient", false).putExtra("isRentClient", false);
        HouseCardActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(HouseCardActivity.class, intent)).setup().get();
        RecyclerView prices = activity.findViewById(R.id.rvRentPrice);
        ScreenTestSupport.waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void theOptionListsShowTheirLabels() {
        HouseCardActivity activity = open();
        RecyclerView prices = activity.findViewById(R.id.rvRentPrice);

        // rvHouseType lists 买房 then 租房, even though the form was opened with type 1002.
        assertEquals("买房", label(activity.findViewById(R.id.rvHouseType), 0));
        assertEquals("租房", label(activity.findViewById(R.id.rvHouseType), 1));
        assertEquals("1000元以下", label(prices, 0));
    }

    /** Issue 35 (4): item_bid's selector background and text colours set a picked row apart from the others. */
    @Test
    public void aPickedRowShowsAsPicked() {
        RecyclerView prices = open().findViewById(R.id.rvRentPrice);
        // The first label call lays the list out so that child 1 exists to be clicked.
        label(prices, 1);
        prices.getChildAt(1).performClick();
        // Idling runs the work the click posted to the main looper, and the second label call lays
        // the list out again so the rows show their new state.
        shadowOf(Looper.getMainLooper()).idle();
        label(prices, 1);
        View picked = prices.getChildAt(1), other = prices.getChildAt(0);
        // Only the clicked row is selected, and both its fill and its text colour must differ from
        // row 0's.
        assertTrue(picked.isSelected() && !other.isSelected());
        assertNotEquals(fill(other), fill(picked));
        assertNotEquals(((TextView) other.findViewById(R.id.tvSchool)).getCurrentTextColor(),
                ((TextView) picked.findViewById(R.id.tvSchool)).getCurrentTextColor());
    }

    private static int fill(View row) {
        // getCurrent returns the drawable the row's background selects for its present state. The
        // cast holds only when that drawable is a GradientDrawable, whose fill colour is then
        // read.
        return ((GradientDrawable) row.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
