/*
 * Drives MainActivity's fourth tab (child 3 of llMainTabs) under Robolectric against BackendStub.
 * Each test edits tables under the BackendStub class lock, signs a user in by phone, opens the tab
 * and polls with waitFor until asynchronous loads have filled the views. It then checks the
 * counters, the assets ViewPager2, whose MineHouseListAdapter counts pages with getRealCount, and
 * the demand card. Started intents are followed into CardDetailsActivity and other screens. The
 * helper cardFromMineTab opens the tab, taps the card, closes the tab and returns the loaded
 * details screen. Tables are reset before each test, and screens opened through opened() are
 * destroyed after it.
 */
package app.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.destroyOpened;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.opened;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.MainActivity;
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity;
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivityTest;
import com.dalmevio.tangshan.controller.home.house_card.change_card.ChangeCardActivity;
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.controller.mine.property.sign_contract.SignContractActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.mine.preview.adapter.MineHouseListAdapter;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import backend.BackendStub;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

/** The Mine tab, opened from MainActivity's tab bar, shows the signed-in user, their counters and cards. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class MineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // One backend serves the whole class; only its tables are reset per test.
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        // Every test starts from the seeded tables, so rows added by entrust() or by edits don't
        // carry over.
        BackendStub.reset();
    }

    @After
    public void destroyScreens() {
        // Only screens registered through opened() are closed here.
        destroyOpened();
    }

    @Test
    public void aSwitchOfUsersKeepsTheTabRunningOnTheNewUsersOwnAssetPages() {
        // user 7002's listing S1004 and two entrusts in review are three pages of the assets pager
        entrust(901, "13800000002", "龙泽园");
        entrust(902, "13800000002", "龙泽园");
        signIn("13800000002");
        // opened() registers the activity so destroyOpened closes it after the test.
        ActivityController<MainActivity> main = opened(Robolectric.buildActivity(MainActivity.class).setup());
        ((LinearLayout) main.get().findViewById(R.id.llMainTabs)).getChildAt(3).performClick();
        ViewPager2 assets = main.get().findViewById(R.id.vp_assets);
        // The load is asynchronous. The assertion repeats the condition, so a failed wait reports
        // the actual page count.
        waitFor(() -> ((MineHouseListAdapter) assets.getAdapter()).getRealCount() == 3);
        assertEquals(3, ((MineHouseListAdapter) assets.getAdapter()).getRealCount());

        // user 7001, with one listed house, signs in; back on the tab the pager goes to its one page
        signIn("13800000001");
        // Signing in alone does not change the tab. Pausing and resuming it makes it load again
        // for the user now signed in.
        main.pause().resume();
        waitFor(() -> ((MineHouseListAdapter) assets.getAdapter()).getRealCount() == 1);
        // Row 7001's listed house shows 136, so this price tells its page apart from user 7002's
        // pages.
        waitFor(() -> assets.findViewById(R.id.houseSalePrice) != null
                && "136".contentEquals(((TextView) assets.findViewById(R.id.houseSalePrice)).getText()));
        assertEquals("136", ((TextView) assets.findViewById(R.id.houseSalePrice)).getText().toString());

        // 张三 entrusts two houses: three pages, which the pager plays on through; then 李四, with three pages too,
        // signs in again: the page shown is his own (page 1, 南湖壹号) and a tap on it opens that house
        entrust(903, "13800000001", "翠湖园");
        entrust(904, "13800000001", "翠湖园");
        main.pause().resume();
        waitFor(() -> ((MineHouseListAdapter) assets.getAdapter()).getRealCount() == 3);
        // Runs twelve seconds of delayed main-looper work, so the pager's automatic paging moves
        // off its first page before the next sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        signIn("13800000002");
        main.pause().resume();
        // The wait reads the adapter's first item, not a view, so it ends as soon as the new
        // user's list is in place.
        waitFor(() -> "南湖壹号".equals(((MineHouseListAdapter) assets.getAdapter()).getCurrentList().get(0).getCommunity()));
        assertEquals("南湖壹号", ((TextView) assets.findViewById(R.id.tv_community)).getText().toString());
        ((RecyclerView) assets.getChildAt(0)).findViewHolderForAdapterPosition(assets.getCurrentItem()).itemView.performClick();
        // The tap's started intent must carry the code of user 7002's listed house.
        assertEquals("S1004", shadowOf(main.get()).getNextStartedActivity().getStringExtra("house_code"));
    }

    @Test
    public void anEntrustedHousesExpectedPriceKeepsItsDecimals() {
        // 李四 entrusts a house at 120.05万: its page follows his listed house in the assets pager
        entrust(905, "13800000002", "翠湖园");
        // Table edits are made under the BackendStub class lock, as every other table write in
        // these tests is.
        synchronized (BackendStub.class) {
            JsonObject entrust = BackendStub.find("p8Entrusts", "entrustId", 905);
            // The price is stored as a number with two decimals, and the page must show it as
            // "120.05".
            entrust.addProperty("expectedPrice", 120.05);
            entrust.addProperty("unitName", "万");
        }
        signIn("13800000002");
        ActivityController<MainActivity> main = opened(Robolectric.buildActivity(MainActivity.class).setup());
        ((LinearLayout) main.get().findViewById(R.id.llMainTabs)).getChildAt(3).performClick();
        ViewPager2 assets = main.get().findViewById(R.id.vp_assets);
        // Two pages: the user's listed house, then the entrust.
        waitFor(() -> ((MineHouseListAdapter) assets.getAdapter()).getRealCount() == 2);
        // Passing false moves to the next page at once, with no smooth scroll left running.
        assets.setCurrentItem(assets.getCurrentItem() + 1, false);
        RecyclerView pages = (RecyclerView) assets.getChildAt(0);
        // The holder for the new position may not be bound until the pager lays out again, so the
        // wait comes before reading it.
        waitFor(() -> pages.findViewHolderForAdapterPosition(assets.getCurrentItem()) != null);
        View page = pages.findViewHolderForAdapterPosition(assets.getCurrentItem()).itemView;
        assertEquals("翠湖园", ((TextView) page.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("120.05", ((TextView) page.findViewById(R.id.houseSalePrice)).getText().toString());
    }

    /** An entrust in review: one more page of the user's assets pager. */
    private static void entrust(int id, String phone, String community) {
        // Each entrust row is keyed by userPhone and has the in-review state. Its entrustId lets a
        // test find and edit it later.
        JsonObject entrust = new JsonObject();
        entrust.addProperty("entrustId", id);
        entrust.addProperty("userPhone", phone);
        entrust.addProperty("ustate", "待审核");
        entrust.addProperty("community", community);
        synchronized (BackendStub.class) { BackendStub.table("p8Entrusts").add(entrust); }
    }

    @Test
    public void mineTabShowsTheSignedInUser() {
        // The coupon and browse rows below use userId 7001, the user this phone signs in as, so
        // they count toward this user's counters.
        signIn("13800000001");
        // a coupon taken and a house browsed, kept by the stand-in
        JsonObject coupon = new JsonObject();
        coupon.addProperty("userId", "7001");
        coupon.addProperty("eventId", "1");
        coupon.addProperty("couponType", "1");
        synchronized (BackendStub.class) { BackendStub.table("p4bCoupons").add(coupon); }
        JsonObject browse = new JsonObject();
        browse.addProperty("userId", "7001");
        browse.addProperty("kind", "sale");
        browse.addProperty("id", "1001");
        synchronized (BackendStub.class) { BackendStub.table("p4bBrowsed").add(browse); }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = activity.findViewById(R.id.llMainTabs);
        bar.getChildAt(3).performClick();
        // Runs the pending main-looper work so the fragment switch has finished before the
        // instanceof check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.switcher.getCurrentFragment() instanceof MineFragment);
        TextView account = activity.findViewById(R.id.tv_mine_logon_account);
        waitFor(() -> "张三".equals(account.getText().toString()));
        assertEquals("张三", account.getText().toString());

        // counters: viewing orders in progress, browsing records, contacted agents, coupons
        TextView look = activity.findViewById(R.id.tv_look), track = activity.findViewById(R.id.tv_track_num),
                contact = activity.findViewById(R.id.tv_contact), coupons = activity.findViewById(R.id.tvCoupon);
        // The four counters load separately, so the wait holds until all of them show their
        // values. Browsing and coupons show 1 each from the two rows added above.
        waitFor(() -> "3".equals(look.getText().toString()) && "1".equals(coupons.getText().toString())
                && "2".equals(contact.getText().toString()) && "1".equals(track.getText().toString()));
        assertEquals("3", look.getText().toString());
        assertEquals("1", track.getText().toString());
        assertEquals("2", contact.getText().toString());
        assertEquals("1", coupons.getText().toString());
        // the sale demand card (100-150万, 3 rooms, 90-120㎡ in 龙泽路) matches one second-hand house
        TextView des = activity.findViewById(R.id.tvMineDes), hint = activity.findViewById(R.id.tvCardHint);
        waitFor(() -> "根据定制 已为您推荐".equals(des.getText().toString()));
        // The hint is the formatted resource for one match, followed by two spaces.
        assertEquals(activity.getString(R.string.mine_house_card_num, 1) + "  ", hint.getText().toString());
        // the card opens its details, which list the same match
        activity.findViewById(R.id.ivMainMineAsset).performClick();
        android.content.Intent card;
        // The tab may start other screens first, so started intents are skipped until
        // CardDetailsActivity. If the queue runs dry, card is null and getComponent throws.
        do card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!CardDetailsActivity.class.getName().equals(card.getComponent().getClassName()));
        // Robolectric records started intents but does not launch them, so the details screen is
        // built from the captured intent.
        CardDetailsActivity details = ScreenTestSupport.opened(Robolectric.buildActivity(CardDetailsActivity.class, card)).setup().get();
        TextView matches = details.findViewById(R.id.tvHouseTitle);
        // The title contains "套" only after the match count has loaded.
        waitFor(() -> matches.getText().toString().contains("套"));
        assertEquals(details.getString(R.string.house_card_num, 1), matches.getText().toString());
        // the listed house in the assets pager
        ViewPager2 assets = activity.findViewById(R.id.vp_assets);
        waitFor(() -> assets.findViewById(R.id.tv_community) != null);
        assertEquals(android.view.View.VISIBLE, assets.getVisibility());
        assertEquals(1, ((MineHouseListAdapter) assets.getAdapter()).getRealCount());
        assertEquals("凤凰城", ((TextView) assets.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("136", ((TextView) assets.findViewById(R.id.houseSalePrice)).getText().toString());
        // the user card opens the personal page
        activity.findViewById(R.id.clPostcard).performClick();
        assertEquals(PersonalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the Mine tab of the signed-in user, checks it, taps its demand card: the card's details, loaded (the tab closed). */
    private static CardDetailsActivity cardFromMineTab(java.util.function.Consumer<MainActivity> check) {
        // This activity is not registered through opened(). The finally block below closes it even
        // if check throws.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((LinearLayout) main.get().findViewById(R.id.llMainTabs)).getChildAt(3).performClick();
        TextView des = main.get().findViewById(R.id.tvMineDes);
        waitFor(() -> "根据定制 已为您推荐".equals(des.getText().toString()));
        try {
            check.accept(main.get());
            // The click stays inside the try so the tab is closed right after it. The intent it
            // started stays in the application's queue and is read below.
            main.get().findViewById(R.id.ivMainMineAsset).performClick();
        } finally {
            main.pause().stop().destroy();
        }
        android.content.Intent card;
        do card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!CardDetailsActivity.class.getName().equals(card.getComponent().getClassName()));
        CardDetailsActivity details = opened(Robolectric.buildActivity(CardDetailsActivity.class, card)).setup().get();
        TextView matches = details.findViewById(R.id.tvHouseTitle);
        // The wait also requires the loaded card data, so callers can rely on views that depend on
        // the card's state.
        waitFor(() -> details.getMCardDetailsVO() != null && matches.getText().toString().contains("套"));
        return details;
    }

    @Test
    public void aNewCardCanBeEditedAndClearedAnEntrustedOneCannot() {
        // Card 1 of user 7001 starts in state 1.
        signIn("13800000001"); // a new sale card (state 1)
        CardDetailsActivity details = cardFromMineTab(tab -> { });
        assertEquals(View.VISIBLE, details.findViewById(R.id.ivAmend).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ivDelete).getVisibility());
        details.findViewById(R.id.ivAmend).performClick();
        assertEquals(ChangeCardActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // entrusted and turned down (state 5): the user is a sale client, the card can no longer be edited or cleared
        synchronized (BackendStub.class) { BackendStub.find("p6Cards", "id", "1").addProperty("cardType", 5); }
        CardDetailsActivity entrusted = cardFromMineTab(tab -> { });
        assertEquals(View.GONE, entrusted.findViewById(R.id.ivAmend).getVisibility());
        assertEquals(View.GONE, entrusted.findViewById(R.id.ivDelete).getVisibility());
    }

    @Test
    public void aReviewedCardSignsItsContractARejectedOneShowsWhy() {
        signIn("13800000001");
        synchronized (BackendStub.class) { // reviewed (state 4), for the user's demand KY7001, which has no contract yet
            backend.routes.HomeRoutes.seed();
            BackendStub.find("p6Cards", "id", "1").addProperty("cardType", 4);
            BackendStub.find("p6Cards", "id", "1").addProperty("clientCode", "KY7001");
        }
        CardDetailsActivity reviewed = cardFromMineTab(tab -> { });
        // Unlike the do-while in cardFromMineTab, this loop accepts a null intent while it waits.
        // It keeps polling until SignContractActivity has been started.
        reviewed.findViewById(R.id.tvEntrust).performClick();
        android.content.Intent[] sign = new android.content.Intent[1];
        waitFor(() -> {
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && SignContractActivity.class.getName().equals(next.getComponent().getClassName())) sign[0] = next;
            return sign[0] != null;
        });
        // The contract screen is given the card's clientCode as house_code, typed as 客源.
        assertEquals("KY7001", sign[0].getStringExtra("house_code"));
        assertEquals("客源", sign[0].getStringExtra("house_code_type"));

        synchronized (BackendStub.class) {
            BackendStub.find("p6Cards", "id", "1").addProperty("cardType", 5);
            BackendStub.find("p6Cards", "id", "1").addProperty("failReason", "预算与房源不符");
        }
        // A third fresh tab loads card 1 again, now turned down with a reason.
        CardDetailsActivity rejected = cardFromMineTab(tab -> { });
        rejected.findViewById(R.id.tvCause).performClick();
        // The reason dialog may appear after the click, so the wait polls the latest dialog until
        // its content holds the reason.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString().contains("预算与房源不符"));
        TextView why = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        // With no dialog content the message says so; otherwise the message shows the text that
        // was found.
        assertTrue(why == null ? "no cause dialog" : why.getText().toString(), why != null && why.getText().toString().contains("预算与房源不符"));
    }

    @Test
    public void aCardMadeFromTheEntranceWithoutAPickIsASaleCard() {
        signIn("13800000002");
        synchronized (BackendStub.class) { // without their rent card the entrance offers a new card
            backend.routes.HomeRoutes.seed();
            // Removing user 7002's card 2 makes the entrance show 全城经纪人为您服务 instead of a
            // recommendation, so a tap opens a new card form.
            BackendStub.table("p6Cards").remove(BackendStub.find("p6Cards", "id", "2"));
        }
        ActivityController<MainActivity> main = opened(Robolectric.buildActivity(MainActivity.class).setup());
        ((LinearLayout) main.get().findViewById(R.id.llMainTabs)).getChildAt(3).performClick();
        TextView des = main.get().findViewById(R.id.tvMineDes);
        waitFor(() -> "全城经纪人为您服务".equals(des.getText().toString()));
        main.get().findViewById(R.id.ivMainMineAsset).performClick();
        // The first started intent is taken as is, so the tap must start HouseCardActivity before
        // anything else.
        android.content.Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HouseCardActivity form = opened(Robolectric.buildActivity(HouseCardActivity.class, start)).setup().get();
        RecyclerView prices = form.findViewById(R.id.rvTotalPrice);
        // The price chooser fills asynchronously, and the form is only filled once it has rows.
        waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0);
        // the chooser shows 买房 picked; it is left as it is
        HouseCardActivityTest.fillSaleCard(form);
        // The card row appears once the form has been submitted, and houseType 1001 is stored when
        // 买房 is left picked.
        waitFor(() -> BackendStub.find("p6Cards", "userId", "7002") != null);
        assertEquals(1001, BackendStub.find("p6Cards", "userId", "7002").get("houseType").getAsInt());
        CardDetailsActivity details = cardFromMineTab(tab -> { });
        assertEquals("总价  50万以下", ((TextView) details.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void aCardsMatchesKeepToItsAreaAndDistrict() {
        signIn("13800000001");
        // 80-150万 in 路北区, 90-150㎡: not 凤凰城's 86.5㎡ nor 丰润花园 (丰润区)
        synchronized (BackendStub.class) {
            backend.routes.HomeRoutes.seed();
            // Card 1's parameters become two price ranges and two area ranges, with no room or
            // region limits.
            JsonObject para = BackendStub.find("p6Cards", "id", "1").getAsJsonObject("houseCardPara");
            // Gson's JsonParser parses leniently, so single quotes and unquoted keys are accepted.
            para.add("price", JsonParser.parseString("[{uname:'80-100万'},{uname:'100-150万'}]"));
            para.add("area", JsonParser.parseString("[{uname:'90-120㎡'},{uname:'120-150㎡'}]"));
            para.add("room", new JsonArray());
            para.add("regionId", new JsonArray());
        }
        // The check runs on the tab before it is closed: the hint must count two matches.
        CardDetailsActivity details = cardFromMineTab(tab -> assertEquals(tab.getString(R.string.mine_house_card_num, 2) + "  ",
                ((TextView) tab.findViewById(R.id.tvCardHint)).getText().toString()));
        assertEquals(details.getString(R.string.house_card_num, 2), ((TextView) details.findViewById(R.id.tvHouseTitle)).getText().toString());
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The adapter's data keeps the order of the matches, so the community list must be 凤凰城 and
        // then 龙泽园.
        for (Object h : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                details.findViewById(R.id.rvHouseList)).getAdapter()).getData()) shown.add(((SecondHouseVO) h).getCommunity());
        assertEquals(java.util.Arrays.asList("凤凰城", "龙泽园"), shown);
    }
}
