/*
 * Exercises HouseCardActivity, the demand card form, and CardDetailsActivity against BackendStub,
 * which is reset before each test. open starts the form by class name with a houseType extra and
 * returns once the rent-price list has rows. The helpers then tap list rows, pick a district in
 * the popup or fill both steps of the sale form. Saved cards are read from the p6Cards table by
 * user id and house type. Every screen is built through ScreenTestSupport.opened, so the @After
 * method can destroy it.
 */
package com.dalmevio.tangshan.controller.home.house_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.common.MoreRadioAdapter;
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendStub;

/** Creating a demand card, started by name as app/house/detail/card/HouseCardView starts it. */
@RunWith(RobolectricTestRunner.class)
public class HouseCardActivityTest {

    /** The card screens stay subscribed to EventBus until destroyed; a later test's city event would reload them. */
    @After
    public void destroyOpened() {
        ScreenTestSupport.destroyOpened();
    }

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        // Cleared so that card lookups only find a card this test saved.
        BackendStub.reset();
    }

    /**
     * The rent tests pass 1002, the sale tests 1001, and 0 leaves the type unset; both client
     * extras are false. The method returns only after rvRentPrice has items, so a form's lists can
     * be tapped at once.
     */
    private static HouseCardActivity open(int houseType) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                        "com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity")
                .putExtra("houseType", houseType).putExtra("isSaleClient", false).putExtra("isRentClient", false);
        // Registering through opened lets destroyOpened tear the screen down after the test.
        HouseCardActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(HouseCardActivity.class, intent)).setup().get();
        RecyclerView prices = activity.findViewById(R.id.rvRentPrice);
        ScreenTestSupport.waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Runs the main looper's tasks one at a time until the condition holds: the 委托中 state turns ivOrder without
     * end, and idling the looper, whose frames move the clock on, would not return.
     */
    private static void runTasksUntil(java.util.function.BooleanSupplier condition) {
        // A 10 second wall-clock cap: if the condition never holds, the loop gives up and the
        // caller's assertion reports it.
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs one queued task at a time, so the never-ending animation cannot keep the call
            // busy. When the queue is empty it sleeps 20 ms so work from other threads can post
            // more tasks.
            if (!looper.isIdle()) {
                looper.runOneTask();
            } else {
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        }
    }

    private static void tapFirst(RecyclerView list) {
        tap(list, 0);
    }

    private static void tap(RecyclerView list, int row) {
        // Lays the list out at full width and at its content height, capped at 1920, before
        // clicking. The row argument is a child index among the laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(row).performClick();
    }

    /** Picks the district of the row in the form's district popup, waits for its regions and confirms. */
    private static void pickDistrict(HouseCardActivity activity, int row) {
        // Opens the district popup, whose lists are then looked up through the activity.
        activity.findViewById(R.id.llDistrict).performClick();
        RecyclerView districts = activity.findViewById(R.id.rvHouseDistrict);
        // Districts load after the popup opens; the row can be clicked once its view holder is
        // bound.
        ScreenTestSupport.waitFor(() -> districts.findViewHolderForAdapterPosition(row) != null);
        districts.findViewHolderForAdapterPosition(row).itemView.performClick();
        RecyclerView regions = activity.findViewById(R.id.rvHouseRegion);
        // Confirms only once the chosen district's regions have loaded.
        ScreenTestSupport.waitFor(() -> regions.getAdapter() != null && regions.getAdapter().getItemCount() > 0);
        activity.findViewById(R.id.tvDistrictConfirm).performClick();
    }

    /** Fills both buying steps (each list's first row, 路北区, 1层 至 1层) and saves, as a user would. */
    public static void fillSaleCard(HouseCardActivity activity) {
        // First step: total price, district, rooms and area, then btnOpen. The second step covers
        // direction, floor and age, and the last btnOpen saves the card.
        tapFirst(activity.findViewById(R.id.rvTotalPrice));
        pickDistrict(activity, 0);
        tapFirst(activity.findViewById(R.id.rvHouseRoom));
        tapFirst(activity.findViewById(R.id.rvHouseArea));
        activity.findViewById(R.id.btnOpen).performClick();
        tapFirst(activity.findViewById(R.id.rvDirection));
        activity.findViewById(R.id.llFloor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's button answers through the looper
        tapFirst(activity.findViewById(R.id.rvAge));
        // Second press of btnOpen, after the second step's fields are set.
        activity.findViewById(R.id.btnOpen).performClick();
    }

    private static JsonObject card(int userId, int type) {
        // Scans p6Cards while holding the BackendStub.class monitor and returns the first card
        // matching both user id and house type. It returns null when none matches, which the tests
        // use both to wait for a save and to show that nothing was stored.
        synchronized (BackendStub.class) {
            for (com.google.gson.JsonElement e : BackendStub.table("p6Cards")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() == userId && c.get("houseType").getAsInt() == type) return c;
            }
        }
        return null;
    }

    @Test
    public void aRentCardIsCreatedAndStored() {
        ScreenTestSupport.signIn("13800000001");
        HouseCardActivity activity = open(1002);
        assertEquals("创建找房卡", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());

        // Row 0 of the rent prices is 1000元以下, the value the stored price is checked against.
        tapFirst(activity.findViewById(R.id.rvRentPrice));
        ((EditText) activity.findViewById(R.id.etInput)).setText("希望离地铁近一些");
        activity.findViewById(R.id.btnOpen).performClick();
        // The wait also needs the remark in houseCardPara, not just the card, so the assertions
        // read the whole save.
        ScreenTestSupport.waitFor(() -> card(7001, 1002) != null
                && card(7001, 1002).getAsJsonObject("houseCardPara").has("remark"));

        JsonObject stored = card(7001, 1002);
        assertEquals("1000元以下", stored.get("price").getAsString());
        assertEquals("希望离地铁近一些", stored.getAsJsonObject("houseCardPara").get("remark").getAsString());

        // the new card's details offer 帮我找房 (state 1); a tap entrusts it (委托中)
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class)
                        .putExtra("houseType", 1002).putExtra("isRentClient", true))).setup().get();
        TextView entrust = details.findViewById(R.id.tvEntrust);
        // Waits until the details of the card just saved show 帮我找房 and the button is visible.
        ScreenTestSupport.waitFor(() -> "帮我找房".contentEquals(entrust.getText()) && entrust.getVisibility() == View.VISIBLE);
        assertEquals("帮我找房", entrust.getText().toString());
        entrust.performClick();
        TextView needs = details.findViewById(R.id.tvNeeds);
        // After the tap, ivOrder keeps turning, so runTasksUntil is used rather than a wait that
        // idles the looper.
        runTasksUntil(() -> "感谢您对远景置业的信任".contentEquals(needs.getText()));
        // Stops ivOrder's animation once the expected text has appeared.
        details.findViewById(R.id.ivOrder).clearAnimation();
        assertEquals("感谢您对远景置业的信任", needs.getText().toString());
        assertEquals(View.GONE, entrust.getVisibility());
        // The stored card now has cardType 2, along with the text change and the hidden button.
        assertEquals(2, card(7001, 1002).get("cardType").getAsInt());
    }

    @Test
    public void rentingChosenInTheChooserShowsTheRentFormAndStoresARentCard() {
        ScreenTestSupport.signIn("13800000001");
        HouseCardActivity activity = open(0); // no type: the buy/rent chooser shows
        tap(activity.findViewById(R.id.rvHouseType), 1); // 租房
        assertEquals("创建找房卡", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("保存找房条件", ((TextView) activity.findViewById(R.id.btnOpen)).getText().toString());

        tapFirst(activity.findViewById(R.id.rvRentPrice));
        activity.findViewById(R.id.btnOpen).performClick();
        // No remark is typed here, so the wait is only for the stored price.
        ScreenTestSupport.waitFor(() -> card(7001, 1002) != null && card(7001, 1002).has("price"));
        assertEquals("1000元以下", card(7001, 1002).get("price").getAsString());
    }

    @Test
    public void theFirstDistrictCanBePickedOnTheFormsFirstOpening() {
        ScreenTestSupport.signIn("13800000001");
        HouseCardActivity activity = open(1001);
        // Picks row 0 on the popup's first opening; the check is the district name the form shows.
        pickDistrict(activity, 0);
        assertEquals("路北区", ((TextView) activity.findViewById(R.id.tvDistrict)).getText().toString());
    }

    @Test
    public void theFirstDistrictCanBePickedAfterClearing() {
        ScreenTestSupport.signIn("13800000001");
        HouseCardActivity activity = open(1001);
        pickDistrict(activity, 0);
        ScreenTestSupport.waitFor(() -> activity.findViewById(R.id.tvDistrictClear) == null); // the popup has gone
        activity.findViewById(R.id.llDistrict).performClick();
        // Reopening the popup brings tvDistrictClear back. Clearing and waiting for it to go again
        // makes the next pick of row 0 happen after a clear.
        ScreenTestSupport.waitFor(() -> activity.findViewById(R.id.tvDistrictClear) != null);
        activity.findViewById(R.id.tvDistrictClear).performClick();
        ScreenTestSupport.waitFor(() -> activity.findViewById(R.id.tvDistrictClear) == null);
        pickDistrict(activity, 0);
        assertEquals("路北区", ((TextView) activity.findViewById(R.id.tvDistrict)).getText().toString());
    }

    @Test
    public void aSaleCardKeepsItsAreaPicksInTheListsOrder() {
        ScreenTestSupport.signIn("13800000001");
        RecyclerView areas = open(1001).findViewById(R.id.rvHouseArea);
        // Rows are tapped in the order 3 then 1, yet the selection reads [1, 3]: it is ordered by
        // position in the list, not by tap order.
        tap(areas, 3);
        tap(areas, 1);
        assertEquals(Arrays.asList(1, 3), ((MoreRadioAdapter<?>) areas.getAdapter()).getSelectedPositions());
    }

    @Test
    public void aRemarkShorterThanFiveCharactersIsRefused() {
        ScreenTestSupport.signIn("13800000001");
        HouseCardActivity activity = open(1002);

        // A price is chosen so that the remark is the only thing the form can refuse.
        tapFirst(activity.findViewById(R.id.rvRentPrice));
        ((EditText) activity.findViewById(R.id.etInput)).setText("近地铁");
        activity.findViewById(R.id.btnOpen).performClick();
        // 近地铁 is three characters, under the five needed, so a toast appears instead of a save.
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title);
        assertEquals("其他需求最少输入5个字符哦", text.getText().toString());
        // The form stays open and no card exists for user 7001 with type 1002.
        assertFalse(activity.isFinishing());
        assertNull(card(7001, 1002));
    }
}
