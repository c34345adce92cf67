/*
 * Follows the consent screen started from the launcher intent. launch() builds PrivacyActivity
 * with the launcher action and category, then drains the looper so the consent dialog is up. The
 * dialog helpers find the newest showing dialog that holds a given view and click its buttons. The
 * tests cover three paths: agreeing, which starts the guide and the tab host; declining and then
 * choosing basic mode down to a house detail; and relaunches, which must skip the dialog and go
 * where the earlier answer pointed. Every activity is built through ScreenTestSupport.opened, so
 * the @After hook can destroy it.
 */
package com.dalmevio.tangshan.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.function.Predicate;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.basic_functions.BasicFucDetailActivity;
import com.dalmevio.tangshan.controller.basic_functions.BasicFunctionsActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/** The start: the launcher asks for consent once, then goes on to the tab host or to basic mode. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, before any activity is built.
        BackendStub.start();
    }

    @After
    public void destroyScreens() {
        // a tab host left alive runs its frames in the next test's set-up
        ScreenTestSupport.destroyOpened();
    }

    private static PrivacyActivity launch() {
        // Registered with ScreenTestSupport.opened so destroyOpened() finds it later. The launcher
        // action and category are the intent the entry screen receives when the app icon starts
        // it.
        PrivacyActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(PrivacyActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))).setup().get();
        // Runs the work posted during set-up, so the consent dialog is showing when the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The showing dialog that holds the view; a reply left over from an earlier test may show another one. */
    private static Dialog showing(Predicate<Dialog> which) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end so the most recently shown match wins. Dismissed dialogs can stay in
        // this list, which is why isShowing() is checked as well.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && which.test(shown.get(i))) return shown.get(i);
        }
        // Failing here makes a missing dialog break the test at the lookup, not later with a null
        // pointer.
        throw new AssertionError("no such dialog shows");
    }

    private static Dialog showingWith(int viewId) {
        // A dialog qualifies when its view tree contains the id, so this helper and its predicate
        // form can tell the consent dialog from other dialogs.
        return showing(d -> d.findViewById(viewId) != null);
    }

    private static void agree(PrivacyActivity activity) {
        // Finds the view in the dialog that owns it and clicks it there, then drains the looper so
        // the starts and the finish triggered by agreeing have run.
        showingWith(R.id.tvAgree).findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingOpensTheTabHostAndTheGuide() {
        PrivacyActivity activity = launch();
        agree(activity);
        // the guide is started last, above MainActivity
        assertEquals(WelcomeGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Started intents come back most recent first. The first call returned the guide, so this
        // second call yields the MainActivity intent started before it.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Builds the host from the very intent the consent screen sent, so the check covers the
        // extras it passed.
        MainActivity host = ScreenTestSupport.opened(Robolectric.buildActivity(MainActivity.class, main)).setup().get();
        assertEquals(4, ((LinearLayout) host.findViewById(R.id.llMainTabs)).getChildCount());
    }

    @Test
    public void decliningThenChoosingBasicModeOpensBasicFunctions() {
        PrivacyActivity activity = launch();
        // The decline button sits in the same consent dialog; clicking it leads to a second
        // confirmation.
        showingWith(R.id.tvNotAgree).findViewById(R.id.tvNotAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picked out by its message text, so only the decline confirmation is taken, not some
        // other AlertDialog still showing.
        AlertDialog confirm = (AlertDialog) showing(d -> d instanceof AlertDialog
                && activity.getString(R.string.privacy_confirm_message).equals(
                        ((TextView) d.findViewById(android.R.id.message)).getText().toString()));
        // On this confirmation the negative button is the one that chooses basic mode, as the next
        // assertion shows.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent basic = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasicFunctionsActivity.class.getName(), basic.getComponent().getClassName());
        RecyclerView houses = ScreenTestSupport.opened(Robolectric.buildActivity(BasicFunctionsActivity.class, basic)).setup().get()
                .binding.houseRecyclerView;
        // basic mode lists the second-hand houses; a tap opens the basic-mode detail of the house
        ScreenTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) houses.getAdapter()).getData().isEmpty());
        // RecyclerView creates its row views only during layout, so the list is measured 1080 wide
        // and at most 1920 high, then laid out, before child 0 exists.
        houses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        houses.layout(0, 0, 1080, houses.getMeasuredHeight());
        View row = houses.getChildAt(0);
        // The row reacts through its touch listener, so the tap is a DOWN then an UP at (10,10)
        // sent straight to that listener.
        View.OnTouchListener touch = shadowOf(row).getOnTouchListener();
        touch.onTouch(row, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        touch.onTouch(row, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the application's shadow, not the activity's, because that is where this start
        // is recorded.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BasicFucDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen needs the house code extra; without it there is nothing to load.
        assertNotNull(detail.getStringExtra("fuc_house_code"));
        // the basic-mode detail shows the house's head: price, type, area
        android.widget.TextView sale = ScreenTestSupport.opened(Robolectric.buildActivity(BasicFucDetailActivity.class, detail)).setup().get().findViewById(R.id.houseSale);
        // Waits until the sale text carries 万. The assertion repeats the condition, so the test
        // fails here if the wait ended without it.
        ScreenTestSupport.waitFor(() -> sale.getText().toString().contains("万"));
        assertTrue(sale.getText().toString().contains("万"));
        // basic mode is kept: the next launch goes there without asking again
        PrivacyActivity again = launch();
        assertEquals(BasicFunctionsActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRelaunchAfterAgreeingGoesStraightToTheTabHost() {
        // Agree first, then launch again; the relaunch must not show the dialog a second time.
        agree(launch());
        PrivacyActivity again = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The relaunch forwards to the host and finishes itself, so the consent screen does not
        // stay on the back stack.
        assertTrue(again.isFinishing());
    }
}
