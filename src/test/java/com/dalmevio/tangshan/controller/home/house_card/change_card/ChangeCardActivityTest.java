/*
 * Drives the demand-card screens against a backend that starts once per class and resets before
 * each test, then reads the stored card from the p6Cards table to check what a save wrote. open
 * waits for the editor's price list so the card has loaded, pick works the district popup, and
 * matchesShown opens the details screen to read its match count. Tests sign in the seeded user
 * first, and some alter the seeded card under the BackendStub class lock before any screen loads
 * it. Screens are built through ScreenTestSupport.opened, and the @After hook destroys them.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;

/** Viewing and editing a demand card (CardDetailsActivity and its edit button's ChangeCardActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChangeCardActivityTest {

    /** The card screens stay subscribed to EventBus until destroyed; a later test's city event would reload them. */
    @After
    public void destroyOpened() {
        ScreenTestSupport.destroyOpened();
    }

    @BeforeClass
    public static void startBackend() {
        // Starts once for the whole class; the per-test reset below keeps one test's saves and
        // deletions out of the next.
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        // Runs before every test, so each one begins from the seeded tables rather than from
        // whatever an earlier test stored or deleted.
        BackendStub.reset();
    }

    /**
     * Opens the editor as a sale client and not a rent client, for the given card type and id; the
     * tests pass 1001 and 1 for the signed-in user's sale card.
     */
    private static ChangeCardActivity open(int houseType, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeCardActivity.class)
                .putExtra("houseType", houseType).putExtra("isSaleClient", true)
                .putExtra("isRentClient", false).putExtra("id", id);
        ChangeCardActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(ChangeCardActivity.class, intent)).setup().get();
        RecyclerView prices = activity.findViewById(R.id.rvTotalPrice);
        // The price list gets rows only once the card's data has arrived, so a non-empty adapter
        // means the editor has restored the card's fields.
        ScreenTestSupport.waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Scans p6Cards for the first card with this userId and houseType, holding the same class lock
     * the other helpers use to edit the tables; returns null when none matches, which the delete
     * test waits for.
     */
    private static JsonObject card(int userId, int type) {
        synchronized (BackendStub.class) {
            for (com.google.gson.JsonElement e : BackendStub.table("p6Cards")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() == userId && c.get("houseType").getAsInt() == type) return c;
            }
        }
        return null;
    }

    /** The seeded sale card moved to the whole of 路南区, where none of the stored houses matches it. */
    private static void moveCardToLunan() {
        // Seeds the home tables before looking up card id 1, so the find has a card to edit;
        // districtId 2 with an empty regionId array is the whole district without any region.
        synchronized (BackendStub.class) {
            backend.routes.HomeRoutes.seed();
            JsonObject para = BackendStub.find("p6Cards", "id", "1").getAsJsonObject("houseCardPara");
            para.addProperty("districtId", 2);
            para.add("regionId", new com.google.gson.JsonArray());
        }
    }

    /**
     * In the district popup, once the card's regions are in: taps the district row (checking its name), then, once that
     * district's regions are in, the region row (none for -1), then 确定.
     */
    private static void pick(ChangeCardActivity activity, int district, String name, int region) {
        // The popup's lists load asynchronously, so the wait needs both the district row and the
        // region list for the card's current district before anything is tapped.
        activity.findViewById(R.id.llDistrict).performClick();
        RecyclerView districts = activity.findViewById(R.id.rvHouseDistrict), regions = activity.findViewById(R.id.rvHouseRegion);
        ScreenTestSupport.waitFor(() -> districts.findViewHolderForAdapterPosition(district) != null
                && regions.getAdapter() != null && regions.getAdapter().getItemCount() > 0);
        View row = districts.findViewHolderForAdapterPosition(district).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // Keeping the old adapter lets the next wait see the region list rebuilt for the tapped
        // district; without it, the wait could pass on the previous district's regions and tap the
        // wrong row.
        RecyclerView.Adapter<?> before = regions.getAdapter();
        row.performClick();
        ScreenTestSupport.waitFor(() -> regions.getAdapter() != before && (region < 0 || regions.findViewHolderForAdapterPosition(region) != null));
        // A region of -1 skips the region tap and keeps whatever selection the district tap alone
        // gives; 确定 is tapped in both cases.
        if (region >= 0) regions.findViewHolderForAdapterPosition(region).itemView.performClick();
        activity.findViewById(R.id.tvDistrictConfirm).performClick();
    }

    /** The sale card's details as the Mine tab opens them: their matches line, once shown. */
    private static String matchesShown() {
        // Opens the details as the sale client and waits until the title contains 套, the unit in a
        // line such as 为您匹配1套房源, which appears only after the match count is in.
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class).putExtra("isSaleClient", true))).setup().get();
        TextView matches = details.findViewById(R.id.tvHouseTitle);
        ScreenTestSupport.waitFor(() -> matches.getText().toString().contains("套"));
        return matches.getText().toString();
    }

    /**
     * Walks the view tree depth first and adds pickers in tree order, so the floor dialog's first
     * column comes first in the list.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void theSavedCardIsRestoredAndTheEditIsStored() {
        // Signs in the seeded user whose cards the test then reads back as userId 7001.
        ScreenTestSupport.signIn("13800000001");
        // the saved card as the Mine tab opens it (MineFragment.entrustCard), then its edit button
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class)
                        .putExtra("isSaleClient", true).putExtra("isRentClient", false))).setup().get();
        TextView price = details.findViewById(R.id.tvPrice);
        // The price line gains 万 only after the card has loaded; the asserts before that point
        // would read an empty field.
        ScreenTestSupport.waitFor(() -> price.getText().toString().contains("万"));
        assertEquals("总价  100-150万", price.getText().toString());
        // the sale card's panel alone, folded
        assertEquals(View.GONE, details.findViewById(R.id.llRentCondition).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.llPut).getVisibility());
        details.findViewById(R.id.ivAmend).performClick();
        // Uses the intent the details screen started itself, so the editor receives exactly the
        // extras that the edit button put in.
        Intent edit = shadowOf(details).getNextStartedActivity();
        ChangeCardActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(ChangeCardActivity.class, edit)).setup().get();
        RecyclerView prices = activity.findViewById(R.id.rvTotalPrice);
        ScreenTestSupport.waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0);
        assertEquals("希望离学校近一些", ((EditText) activity.findViewById(R.id.etInput)).getText().toString());
        assertEquals("3层 至 12层", ((TextView) activity.findViewById(R.id.tvFloor)).getText().toString());

        // the floor picker: from 5层 (first column) to the first floor it offers (5层)
        activity.findViewById(R.id.llFloor).performClick();
        // The floor picker is a plain AlertDialog; its NumberPicker columns are found by walking
        // its decor view, not by id.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(picker.getWindow().getDecorView(), columns);
        // Index 4 of the first column is 5层, and index 0 of the second column is the lowest floor
        // it offers, which is also 5层, so the range becomes a single floor.
        columns.get(0).setValue(4);
        columns.get(1).setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.tvFloor)).getText().toString().startsWith("5层"));
        assertEquals("5层 至 5层", ((TextView) activity.findViewById(R.id.tvFloor)).getText().toString());

        ((EditText) activity.findViewById(R.id.etInput)).setText("想要带电梯的房子");
        activity.findViewById(R.id.btnOpen).performClick();
        // The editor finishes only after the save goes through, so waiting on isFinishing makes
        // the stored card ready to read.
        ScreenTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        JsonObject stored = card(7001, 1001);
        assertEquals("想要带电梯的房子", stored.getAsJsonObject("houseCardPara").get("remark").getAsString());
        assertEquals("100-150万", stored.get("price").getAsString());
        // The stored floor range joins its ends with a hyphen, while the editor shows them with 至.
        assertEquals("5层-5层", stored.get("floorLayer").getAsString());
        assertEquals("龙泽路", stored.get("region").getAsString());
        // the saved edit comes back to the details, which show the new card at once
        shadowOf(details).receiveResult(edit, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        TextView floor = details.findViewById(R.id.tvFloor);
        ScreenTestSupport.waitFor(() -> floor.getText().toString().contains("5层-5层"));
        assertEquals("楼层  5层-5层", floor.getText().toString());
    }

    @Test
    public void theCardShowsWithoutTheApplyButtonAndNoCardOffersIt() {
        ScreenTestSupport.signIn("13800000001"); // a sale card, no rent card
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class).putExtra("isSaleClient", true))).setup().get();
        View card = details.findViewById(R.id.llCard), empty = details.findViewById(R.id.llEmpty), apply = details.findViewById(R.id.tvApplyCard);
        // llEmpty goes away once the sale card has loaded, and only then are the card and price
        // visibility checks meaningful.
        ScreenTestSupport.waitFor(() -> empty.getVisibility() == View.GONE);
        assertTrue(card.isShown() && details.findViewById(R.id.tvPrice).isShown());
        assertFalse(apply.isShown());

        // Switches to the rent tab, where this user has no card, so the empty view and the apply
        // button must show.
        details.findViewById(R.id.llRent).performClick();
        ScreenTestSupport.waitFor(() -> card.getVisibility() == View.GONE);
        assertFalse(details.findViewById(R.id.tvHouseTitle).isShown() || details.findViewById(R.id.tvCause).isShown());
        assertTrue(empty.isShown() && apply.isShown());
    }

    @Test
    public void aCardWithoutAPriceIsNotSent() {
        ScreenTestSupport.signIn("13800000001");
        synchronized (BackendStub.class) {
            backend.routes.HomeRoutes.seed();
            // Drops the price from the seeded card before the editor loads it, so the editor opens
            // with no price picked.
            card(7001, 1001).getAsJsonObject("houseCardPara").remove("price");
        }
        ChangeCardActivity activity = open(1001, 1);

        activity.findViewById(R.id.btnOpen).performClick();
        // The toast uses a custom view, so its message is read from that view's tv_title and not
        // from the toast's own text.
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title);
        assertEquals("请选择价格", text.getText().toString());
        assertFalse(activity.isFinishing());
        // The refused save leaves the stored card still without a price.
        assertFalse(card(7001, 1001).getAsJsonObject("houseCardPara").has("price"));
    }

    @Test
    public void aRemarkShorterThanFiveCharactersIsRefused() {
        ScreenTestSupport.signIn("13800000001");
        ChangeCardActivity activity = open(1001, 1);
        EditText remark = activity.findViewById(R.id.etInput);
        // Waits for the saved remark to be restored first, or the restore could overwrite the
        // short text typed next.
        ScreenTestSupport.waitFor(() -> "希望离学校近一些".contentEquals(remark.getText())); // the saved card's remark

        // Three characters, below the five-character minimum that the toast names.
        remark.setText("近地铁");
        activity.findViewById(R.id.btnOpen).performClick();
        // Waits for either outcome, so a save that wrongly goes through fails at the assert
        // instead of running out the timeout.
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null || activity.isFinishing());

        assertFalse(activity.isFinishing());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title);
        assertEquals("其他需求最少输入5个字符哦", text.getText().toString());
        assertEquals("希望离学校近一些", card(7001, 1001).getAsJsonObject("houseCardPara").get("remark").getAsString());
    }

    @Test
    public void aWholeDistrictPickedInThePopupIsStored() {
        ScreenTestSupport.signIn("13800000001");
        ChangeCardActivity activity = open(1001, 1);
        pick(activity, 2, "路南区", 0); // the region list's 不限 row stands for the whole district
        assertEquals("路南区", ((TextView) activity.findViewById(R.id.tvDistrict)).getText().toString());

        activity.findViewById(R.id.btnOpen).performClick();
        ScreenTestSupport.waitFor(activity::isFinishing);
        JsonObject stored = card(7001, 1001);
        assertEquals(2, stored.getAsJsonObject("houseCardPara").get("districtId").getAsInt());
        // With no region picked, the card's region text is the district's name.
        assertEquals("路南区", stored.get("region").getAsString());
    }

    @Test
    public void theFirstDistrictAndRegionArePickedAndTheMatchesFollowThem() {
        ScreenTestSupport.signIn("13800000001");
        // Moving the card to all of 路南区 first means the matches have to change for the count below
        // to be right.
        moveCardToLunan();
        ChangeCardActivity activity = open(1001, 1);
        pick(activity, 1, "路北区", 1); // 龙泽路, the first of its regions
        assertEquals("龙泽路", ((TextView) activity.findViewById(R.id.tvDistrict)).getText().toString());
        activity.findViewById(R.id.btnOpen).performClick();
        ScreenTestSupport.waitFor(activity::isFinishing);
        JsonObject para = card(7001, 1001).getAsJsonObject("houseCardPara");
        assertEquals(1, para.get("districtId").getAsInt());
        // The picked region is stored as the first entry of regionId, an object whose code is 11.
        assertEquals(11, para.getAsJsonArray("regionId").get(0).getAsJsonObject().get("code").getAsInt());
        // 龙泽园 alone: 凤凰城, in 路北区 too, lies in 凤凰新城
        assertEquals("为您匹配1套房源", matchesShown());
    }

    @Test
    public void noLimitOnTheDistrictMatchesEveryDistrict() {
        ScreenTestSupport.signIn("13800000001");
        moveCardToLunan();
        ChangeCardActivity activity = open(1001, 1);
        // District row 0 is 不限, and -1 means no region row is tapped.
        pick(activity, 0, "不限", -1);
        activity.findViewById(R.id.btnOpen).performClick();
        ScreenTestSupport.waitFor(activity::isFinishing);
        assertEquals("为您匹配2套房源", matchesShown()); // 凤凰城 and 龙泽园, of 路北区
    }

    @Test
    public void theSavedCardIsClearedFromItsDetails() {
        ScreenTestSupport.signIn("13800000001");
        // the new sale card (state 1) of a user not yet a client: its delete button clears it (cancelHouseCard)
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class)
                        .putExtra("isSaleClient", false).putExtra("isRentClient", false))).setup().get();
        View delete = details.findViewById(R.id.ivDelete);
        // The delete button shows only once the card has loaded, so the wait covers both the view
        // object and the button.
        ScreenTestSupport.waitFor(() -> details.getMCardDetailsVO() != null && delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Both the stored card and the screen's view object have to be gone: the first shows the
        // backend deleted it, the second that the screen dropped it.
        ScreenTestSupport.waitFor(() -> card(7001, 1001) == null && details.getMCardDetailsVO() == null);
        assertNull(card(7001, 1001));
        assertNull(details.getMCardDetailsVO());
    }

    @Test
    public void aCardUnderReviewShowsTheDistrictsAgentsAndTheirPhoneDials() {
        ScreenTestSupport.signIn("13800000001"); // no exclusive agent
        // Sets cardType 3 on the seeded card under the lock, the state this test's name calls
        // under review.
        synchronized (BackendStub.class) { backend.routes.HomeRoutes.seed(); BackendStub.find("p6Cards", "id", "1").addProperty("cardType", 3); }
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class).putExtra("isSaleClient", true))).setup().get();
        RecyclerView agents = details.findViewById(R.id.rvAgent);
        // Waits until the recommended-agent panel shows and its first row is bound, since the
        // agents load after the card.
        ScreenTestSupport.waitFor(() -> details.findViewById(R.id.clRecommendAgent).isShown() && agents.findViewHolderForAdapterPosition(0) != null);
        View row = agents.findViewHolderForAdapterPosition(0).itemView; // 王建国 of 路北区龙泽路店, the card's district
        assertEquals("王建国", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("8年服务年限丨86套成交丨420次带看", ((TextView) row.findViewById(R.id.tvYear)).getText().toString());
        row.findViewById(R.id.phoneCall).performClick();
        Intent dial; // the dialer, after any screen started before it
        // Drains started intents until one has ACTION_DIAL, skipping screens that started before
        // it; if none is found, dial is null and the assert compares the string "null".
        while ((dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && !Intent.ACTION_DIAL.equals(dial.getAction())) { }
        assertEquals("tel:17000001101", String.valueOf(dial == null ? null : dial.getData()));
    }
}
