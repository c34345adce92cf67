/*
 * Robolectric tests for the offer sheet HouseBidActivity, opened with the extras the second-hand
 * detail passes. BackendStub starts once for the class and is reset before every test. A test
 * builds the activity directly, fills its fields, taps its buttons and picks RecyclerView items.
 * It then waits, through a helper that idles the main looper between polls, for the offer to reach
 * the p4bOffers table and for the sheet to show it. offerCount reads the offer count the detail
 * would pass as bidNum, through HouseDetailViewModel2, for whichever user is signed in.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.galveren.tim.helper.CustomMessage;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.house.detail.viewmodel.HouseDetailViewModel2;
import backend.BackendStub;

/** Make an offer: the offer sheet as the second-hand detail and the chat card open it. */
@RunWith(RobolectricTestRunner.class)
public class HouseBidActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void clean() {
        BackendStub.reset();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to ten seconds, idling the main looper every 20 ms so posted network
        // results are delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle and check, so a condition met on the final pass still counts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The extras HouseSecondDetailActivity passes to navigateForResult(HouseBidActivity.class, ...). */
    private static HouseBidActivity open(int bidNum) {
        CustomMessage card = new CustomMessage();
        card.houseCode = "S1000";
        card.houseId = "1000";
        // bidNum is the user's earlier offer count; 0 opens a first offer. bidPrice "150" is the
        // price the sheet compares offers against.
        Intent intent = new Intent().putExtra("houseCode", "S1000").putExtra("bidNum", bidNum)
                .putExtra("bidPrice", "150").putExtra("houseId", "1000").putExtra("mTIMMsg", card);
        ActivityController<HouseBidActivity> controller = Robolectric.buildActivity(HouseBidActivity.class, intent);
        // setup() runs the lifecycle to resumed, so the sheet has started loading its options
        // before the test touches it.
        return controller.setup().get();
    }

    private static void clickItem(HouseBidActivity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // A RecyclerView that is not laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void anOfferIsPostedAndItsDetailsShown() {
        ScreenTestSupport.signIn("13800000001");
        HouseBidActivity activity = open(0);
        RecyclerView payTypes = activity.findViewById(R.id.rvPayType);
        // The pay types arrive from the backend, and clicks on rvPayType need all four loaded.
        waitFor(() -> payTypes.getAdapter().getItemCount() == 4);

        ((EditText) activity.findViewById(R.id.etOne)).setText("145");
        Button bid = activity.findViewById(R.id.btnBid);
        assertTrue(bid.isEnabled());
        // Tapping bid with a valid price leads on to the payment step, whose choices and deposit
        // field follow.
        bid.performClick();

        clickItem(activity, R.id.rvPayType, 1);   // 商贷
        clickItem(activity, R.id.rvOnePay, 0);    // 已就位
        Button info = activity.findViewById(R.id.btnInfo);
        assertTrue(info.isEnabled());
        ((EditText) activity.findViewById(R.id.etBidIntention)).setText("20");
        info.performClick();

        // Exactly one offer must be stored, carrying the typed price and the texts of the chosen
        // items.
        waitFor(() -> BackendStub.table("p4bOffers").size() == 1);
        JsonObject offer = BackendStub.table("p4bOffers").get(0).getAsJsonObject();
        assertEquals("S1000", offer.get("houseCode").getAsString());
        assertEquals("145", offer.get("offerPrice").getAsString());
        assertEquals("商贷", offer.get("payment").getAsString());
        assertEquals("已就位", offer.get("moneyReady").getAsString());

        TextView price = activity.findViewById(R.id.tvBidPrice);
        // The sheet shows the stored offer in 万, the unit the price was typed in.
        waitFor(() -> "145万".contentEquals(price.getText()));
        assertEquals("20万", ((TextView) activity.findViewById(R.id.tvDepositPrice)).getText().toString());
        // RESULT_OK tells the detail that opened the sheet for a result that an offer was made.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the detail opens the sheet on the user's own count of offers: another user starts a fresh offer
        assertEquals(1, offerCount());
        ScreenTestSupport.signIn("13800000002");
        assertEquals(0, offerCount());
    }

    /** The count the second-hand detail reads as bidNum for the sheet. */
    private static int offerCount() {
        // A new view model per call reads the count fresh for the user signed in at that moment.
        MutableLiveData<CountSubmitOfferVO> count = new HouseDetailViewModel2().fetchCountSubmitOffer("S1000");
        waitFor(() -> count.getValue() != null);
        return count.getValue().getCount();
    }

    @Test
    public void aZeroPriceCannotBeOffered() {
        HouseBidActivity activity = open(0);
        ((EditText) activity.findViewById(R.id.etOne)).setText("0");
        // The bid button stays disabled while the price is 0.
        assertFalse(activity.findViewById(R.id.btnBid).isEnabled());
        ((EditText) activity.findViewById(R.id.etOne)).setText("100");
        // below 92% of the asking price the sheet warns, but still lets the offer through
        assertFalse(((TextView) activity.findViewById(R.id.tvPriceSuggest)).getText().toString().isEmpty());
        // With bidPrice 150, 92% is 138, so 100 falls below it and draws the warning, yet the
        // button is enabled.
        assertTrue(activity.findViewById(R.id.btnBid).isEnabled());
    }
}
