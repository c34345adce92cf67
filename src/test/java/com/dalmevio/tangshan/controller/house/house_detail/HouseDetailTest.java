/*
 * Tests house detail screens under Robolectric, opening each one the way a house list does:
 * tapHouseRow parses a house from the seed JSON, binds it as the only row of a
 * HouseCardTouchBinder list in a throwaway host activity and calls openSecondHouse, returning the
 * intent that started. open() checks that intent's class, builds the screen from it and registers
 * it with ScreenTestSupport, which destroys it after the test. Assertions read the screen's views,
 * the LiveData of HouseDetailViewModel2 and the rows BackendStub keeps. BackendStub is reset and
 * basic mode turned off before each test. Taps guarded by isFastClick need real wall-clock pauses
 * before them.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.agent.visit_feedback.AgentVisitFeedbackActivity;
import com.dalmevio.tangshan.controller.basic_functions.BasicFucDetailActivity;
import com.dalmevio.tangshan.controller.login.LoginV3Activity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.house_detail.HousingStockResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.SameCommunityInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.android.util.PrefsUtils;
import app.house.detail.topmedia.VRFragment;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.galveren.tim.model.dto.WebViewData;
import app.feedback.AgentVisitFeedbackAdapter;
import app.house.adapter.HouseCardTouchBinder;
import app.house.detail.viewmodel.HouseDetailViewModel2;
import app.util.libaction.action.ActionQueue;
import backend.BackendStub;

/**
 * The second-hand detail, the first-hand detail with its price-drop alert
 * and the agent visit feedback, each opened the way the house lists open them: a tap on a
 * row of HouseCardTouchBinder.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class; resetData restores the tables before every test.
        BackendStub.start();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
        // Basic mode off by default, so a row tap opens the regular detail; only the basic-mode
        // test turns it on.
        PrefsUtils.putBoolean2("is_basic_mode", false);
    }

    /** The second-hand house of the stand-in's seed (what the sale list sends for it). */
    private static JsonObject seededHouse(String houseId) {
        // Reads the same seed resource BackendStub is loaded from, so the house matches what the
        // list would have sent; try-with-resources closes the stream.
        try (InputStream in = HouseDetailTest.class.getResourceAsStream("/backend/seed-HouseList.json")) {
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("p23SecondHouses")) {
                // Ids are compared as strings, whatever JSON type the seed uses.
                if (houseId.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no seeded house " + houseId);
    }

    /** A house list row of the seeded house, opened as a tap on it opens it: returns the intent that started. */
    private static Intent tapHouseRow(String houseId, String status) {
        // The given status replaces the seeded one; null clears it, and a dealt status makes the
        // tap start nothing.
        SecondHouseVO vo = new Gson().fromJson(seededHouse(houseId), SecondHouseVO.class);
        vo.setStatus(status);
        // A real activity is needed as the list's context, so the binder can start screens from
        // it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        HouseCardTouchBinder<SecondHouseVO> adapter = new HouseCardTouchBinder<>(R.layout.house_list_item);
        adapter.ignoreRapidClicks = true;
        list.setAdapter(adapter);
        adapter.setNewInstance(new java.util.ArrayList<>(Collections.singletonList(vo)));
        // Measuring and laying out at 1080x1920 makes the RecyclerView create and bind the row
        // before it is opened.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        adapter.openSecondHouse(vo, "31");
        Intent started = shadowOf(host).getNextStartedActivity();
        // The start may be recorded on the host activity's shadow or on the application's; the
        // host is checked first, and null from both means nothing started.
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String gridText(GridLayout grid) {
        StringBuilder text = new StringBuilder();
        // Every grid child is expected to be a TextView; one text per line.
        for (int i = 0; i < grid.getChildCount(); i++) text.append(((TextView) grid.getChildAt(i)).getText()).append('\n');
        return text.toString();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent started) {
        assertNotNull("a screen was started", started);
        // Fails early when the tap started a different screen than the test expects.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return ScreenTestSupport.opened(Robolectric.buildActivity(cls, started)).setup().get();
    }

    /** An open screen's late answers and timers would act during the next test. */
    @After
    public void closeScreens() {
        ScreenTestSupport.destroyOpened();
    }

    @Test
    public void secondHandDetailShowsTheHouseAndFollowsIt() {
        ScreenTestSupport.signIn("13800000001");
        // a price change of the house, as the owner's modifyPrice keeps it
        synchronized (BackendStub.class) { backend.routes.EntrustPointsRoutes.seed(); }
        JsonObject change = new JsonObject();
        change.addProperty("houseCode", "S1000");
        change.addProperty("price", "130");
        // One price-change row for S1000, which the screen later counts as "1".
        synchronized (BackendStub.class) { BackendStub.table("p8PriceChanges").add(change); }
        HouseSecondDetailActivity detail = open(HouseSecondDetailActivity.class, tapHouseRow("1000", null));
        HouseDetailViewModel2 viewModel = new ViewModelProvider(detail).get(HouseDetailViewModel2.class);
        ScreenTestSupport.waitFor(() -> viewModel.getHeadInfo().getValue() != null);
        assertEquals("凤凰城 3室2厅 118㎡", viewModel.getHeadInfo().getValue().getTitle());
        // figures from the house's record: unit price 11525 元/㎡, 136万 -> 30% down, the rest over 30 years at 4.9%
        ScreenTestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.tvFirstPayments)).getText().length() > 0);
        // Unit price from the record: 1360000 / 118 = 11525.4, shown as 11525.
        assertTrue(((TextView) detail.findViewById(R.id.priceText)).getText().toString().endsWith("11525元/㎡"));
        // The net down payment is 30% of 136万, 136 x 0.3 = 40.8万, leaving 95.2万 for the loan.
        assertEquals("净首付40.8万(不含税)，月供5053元", ((TextView) detail.findViewById(R.id.tvFirstPayments)).getText().toString());
        TextView average = detail.findViewById(R.id.communityPriceValue);
        // The community average comes from a separate answer, so it is awaited on its own.
        ScreenTestSupport.waitFor(() -> "11500".contentEquals(average.getText()));
        assertEquals("11500", average.getText().toString());
        TextView priceChanges = detail.findViewById(R.id.tvModifyPriceNum);
        ScreenTestSupport.waitFor(() -> "1".contentEquals(priceChanges.getText()));
        assertEquals("1", priceChanges.getText().toString());
        // media: the live images and the house-type image in two tabs, the indicator counting both
        TextView indicator = detail.findViewById(R.id.house_indicator);
        // Three media items in all, and the first tab starts at the first one.
        ScreenTestSupport.waitFor(() -> "1/3".contentEquals(indicator.getText()));
        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab jumps straight to item 3 of 3, so the live images make up the
        // first two; the assertion follows with no wait, so the update is immediate.
        assertEquals("3/3", indicator.getText().toString());
        // basic information in the head's grid, the other house of the community, the agents who visited it most
        GridLayout grid = detail.findViewById(R.id.houseDetailInfoLayout);
        // Label and value are joined by two spaces in each grid cell.
        ScreenTestSupport.waitFor(() -> gridText(grid).contains("装修  精装"));
        assertTrue(gridText(grid).contains("建筑结构  钢混结构"));
        BaseQuickAdapter<?, ?> same = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rvCommunitySimilar)).getAdapter();
        // The seed has one other house in the community, S1001.
        ScreenTestSupport.waitFor(() -> same.getData().size() == 1);
        assertEquals("S1001", ((SameCommunityInfoVO) same.getData().get(0)).houseCode);
        BaseQuickAdapter<?, ?> agents = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.houseRecommendAgentList)).getAdapter();
        ScreenTestSupport.waitFor(() -> !agents.getData().isEmpty());
        // The first recommended agent must be the one the seed ranks highest.
        assertEquals("李晓燕", ((RecommendAgentResultVO) agents.getData().get(0)).getAgentName());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.houseRecommendAgent).getVisibility());

        // the 动态 section's 关注 label follows too, and 关注(人) counts the follow once it is stored
        TextView focusNow = detail.findViewById(R.id.tvFocusNow);
        TextView followers = detail.findViewById(R.id.tvFocusNum);
        assertEquals("关注", focusNow.getText().toString());
        focusNow.performClick();
        // A follow becomes a p4aAttentions row keyed by the house code.
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aAttentions", "houseCode", "S1000") != null);
        assertNotNull("the stand-in keeps the follow", BackendStub.find("p4aAttentions", "houseCode", "S1000"));
        ScreenTestSupport.waitFor(() -> "1".contentEquals(followers.getText()));
        assertEquals("1", followers.getText().toString());
        // reopened, the followed house reads 已关注, and a tap on the label unfollows it
        HouseSecondDetailActivity again = open(HouseSecondDetailActivity.class, tapHouseRow("1000", null));
        TextView label = again.findViewById(R.id.tvFocusNow);
        ScreenTestSupport.waitFor(() -> "已关注".contentEquals(label.getText()));
        assertEquals("已关注", label.getText().toString());
        label.performClick();
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aAttentions", "houseCode", "S1000") == null);
        assertNull("unfollowed", BackendStub.find("p4aAttentions", "houseCode", "S1000"));
        // The label reverts without waiting once the row is gone.
        assertEquals("关注", label.getText().toString());
        // The title-bar icon follows the house again through the same table.
        again.findViewById(R.id.icCollect).performClick();
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aAttentions", "houseCode", "S1000") != null);
        assertNotNull("followed again from the title bar", BackendStub.find("p4aAttentions", "houseCode", "S1000"));
    }

    @Test
    public void withoutACardTheDetailShowsNoCardViews() {
        HouseSecondDetailActivity detail = open(HouseSecondDetailActivity.class, tapHouseRow("1000", null));
        View card = detail.findViewById(R.id.clCard);
        // The card is hidden only after the head info arrives, so the wait is needed.
        ScreenTestSupport.waitFor(() -> card.getVisibility() == View.GONE); // the head info shows no card
        assertEquals(View.GONE, card.getVisibility());
        for (int id : new int[] {R.id.tvCardTitle, R.id.tvCreateCard, R.id.clCreateCard, R.id.clUpdateCard, R.id.tvPrice1}) {
            // isShown is false when any ancestor is hidden; the resource entry name labels which
            // view failed.
            assertFalse(detail.getResources().getResourceEntryName(id), detail.findViewById(id).isShown());
        }
    }

    @Test
    public void firstHandDetailStoresThePriceDropAlert() {
        ScreenTestSupport.signIn("13800000001");
        HouseFirstDetailActivity detail = open(HouseFirstDetailActivity.class, tapHouseRow("1005", null));
        // Lets the screen's first posts run before reading its lists.
        shadowOf(Looper.getMainLooper()).idle();
        // the other house on sale in the same community
        BaseQuickAdapter<?, ?> stock = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.sameHouseStock)).getAdapter();
        ScreenTestSupport.waitFor(() -> !stock.getData().isEmpty());
        // S1004 is the other house on sale in the seeded community.
        assertEquals("S1004", ((HousingStockResultVO) stock.getData().get(0)).houseCode);
        detail.findViewById(R.id.appointment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In Robolectric SystemClock.sleep advances the looper clock, not real time.
        SystemClock.sleep(1100); // the sheet ignores a tap that follows another one too fast (isFastClick)
        // Real 600 ms, past the 500 ms wall-clock window of isFastClick.
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new RuntimeException(e); } // isFastClick reads the wall clock
        detail.findViewById(R.id.btnConfirm).performClick();
        // The alert becomes a p4aPriceReminds row keyed by S1005.
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aPriceReminds", "houseCode", "S1005") != null);
        assertNotNull("the alert is stored", BackendStub.find("p4aPriceReminds", "houseCode", "S1005"));

        // the button now cancels it: the confirm card asks first, its message above its buttons
        TextView remind = detail.findViewById(R.id.houseSubscribeLook);
        // The label flips only after the answer comes back.
        ScreenTestSupport.waitFor(() -> "取消降价提醒".contentEquals(remind.getText()));
        assertEquals("取消降价提醒", remind.getText().toString());
        SystemClock.sleep(1100);
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new RuntimeException(e); }
        detail.findViewById(R.id.appointment).performClick();
        // The tap shows the confirm dialog at once, so no wait precedes reading it.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = ask.findViewById(com.galveren.basic_lib.R.id.tv_message);
        View confirm = ask.findViewById(com.galveren.basic_lib.R.id.btn_confirm);
        View card = (View) message.getParent();
        // The dialog is not laid out by the test harness, so the card is measured and laid out
        // here before heights and positions are read.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        assertEquals("确定取消降价提醒吗？", message.getText().toString());
        View buttonRow = (View) confirm.getParent();
        // The button row must be its own view inside the card, and the message must have a real
        // height and end no lower than where the button row begins.
        assertTrue(buttonRow != card && message.getHeight() > 0 && message.getBottom() <= buttonRow.getTop());
        confirm.performClick();
        // Confirming removes the alert row.
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aPriceReminds", "houseCode", "S1005") == null);
        assertNull("the alert is cancelled", BackendStub.find("p4aPriceReminds", "houseCode", "S1005"));
    }

    @Test
    public void theVrTabOpensTheFullscreenLinkWithTheHouseAdded() throws java.io.IOException {
        // start() returns the server's base URL; the request makes BackendStub build the media
        // table before a row is added to it.
        new java.net.URL(BackendStub.start() + "v1/website/multimedia/houseMediaQuery/1005").openStream().close(); // loads the media table
        JsonObject media = new JsonObject();
        media.addProperty("houseId", "1005");
        media.addProperty("fullscreenUrl", "https://vr.example/show?hid=55");
        synchronized (BackendStub.class) { BackendStub.table("p4aMedia").add(media); }
        HouseFirstDetailActivity detail = open(HouseFirstDetailActivity.class, tapHouseRow("1005", null));
        // Waits until the VR fragment exists and has its view, since the media answer arrives
        // later.
        ScreenTestSupport.waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VRFragment && f.getView() != null));
        VRFragment vr = (VRFragment) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VRFragment).findFirst().get();
        vr.getView().findViewById(R.id.rlTop).performClick();
        Intent web;
        // Skips other started screens until the web screen's intent.
        do web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!WebViewActivity.class.getName().equals(web.getComponent().getClassName()));
        // The link is carried in the WebViewData extra.
        String url = ((WebViewData) web.getSerializableExtra(WebViewActivity.WEB_VIEW_DATA)).url;
        // the house id stays 55: the link's own query, then the house code
        assertTrue(url, url.startsWith("https://vr.example/show?hid=55&") && url.contains("&houseId=S1005&"));
    }

    @Test
    public void signedOutThePriceDropEntryShowsAndATapAsksToSignIn() {
        // Signed out, the price-drop tap must ask to sign in instead of storing an alert.
        PrefsUtils.putBoolean2("login", false);
        HouseFirstDetailActivity detail = open(HouseFirstDetailActivity.class, tapHouseRow("1005", null));
        View loading = detail.findViewById(R.id.ll_loading);
        // The loading overlay would take the tap, so the test waits for it to go.
        ScreenTestSupport.waitFor(() -> loading.getVisibility() != View.VISIBLE);
        // the entry brought to the top of the page's scroll view, again while later answers move it
        View entry = detail.findViewById(R.id.appointment);
        View scroll = detail.findViewById(R.id.houseDetailScroll);
        int[] at = new int[2], top = new int[2];
        scroll.getLocationInWindow(top);
        // Scrolls by the entry's offset from the scroll view's top, lets the layout settle and
        // measures again, repeating while later answers keep moving the entry.
        ScreenTestSupport.waitFor(() -> {
            entry.getLocationInWindow(at);
            scroll.scrollBy(0, at[1] - top[1]);
            shadowOf(Looper.getMainLooper()).idle();
            entry.getLocationInWindow(at);
            return at[1] == top[1];
        });
        assertEquals("the entry at the top", top[1], at[1]);
        TextView label = detail.findViewById(R.id.houseSubscribeLook);
        // The label must be visible and laid out for a tap at its centre to reach it.
        assertTrue(label.isShown() && label.getHeight() > 0);
        assertEquals("降价提醒", label.getText().toString());
        // a tap at the label's centre, through the window as a finger's
        // isFastClick drops a tap within 500 ms of an earlier one (of any test), on the wall clock
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new RuntimeException(e); }
        label.getLocationInWindow(at);
        // Centre of the label in window coordinates, where the touch events are sent.
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = detail.getWindow().getDecorView();
        // Sent through the decor view, the events go through normal touch dispatch, so any view
        // covering the label would receive them instead.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ActionQueue.getInstance().clear(); // the deferred remind action, lest a later sign-in run it
        // The sign-in screen is started from the detail activity itself.
        Intent login = shadowOf(detail).getNextStartedActivity();
        // The message records the login flag and loading state to explain a miss.
        assertNotNull("the tap asks to sign in (signed in " + PrefsUtils.getBoolean("login") + ", loading shown " + loading.isShown() + ")", login);
        assertEquals(LoginV3Activity.class.getName(), login.getComponent().getClassName());
    }

    /** The visit feedback of S1000, opened by 查看全部 of its detail, once its two rows are in. */
    private static AgentVisitFeedbackActivity openFeedback() {
        HouseSecondDetailActivity detail = open(HouseSecondDetailActivity.class, tapHouseRow("1000", null));
        View goFeedback = detail.findViewById(R.id.tvGoFeedback);
        // The link's listener is set after the detail loads.
        ScreenTestSupport.waitFor(() -> goFeedback.hasOnClickListeners());
        goFeedback.performClick();
        AgentVisitFeedbackActivity feedback = open(AgentVisitFeedbackActivity.class,
                shadowOf(detail).getNextStartedActivity());
        RecyclerView list = feedback.findViewById(R.id.rvFeedback);
        // The seed gives S1000 two visit rows.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return feedback;
    }

    @Test
    public void visitFeedbackListsAndSortsTheAgentsVisits() {
        AgentVisitFeedbackActivity feedback = openFeedback();
        AgentVisitFeedbackAdapter adapter = (AgentVisitFeedbackAdapter) ((RecyclerView) feedback.findViewById(R.id.rvFeedback)).getAdapter();
        // The default order puts the newest visit first.
        assertEquals("newest first", "2026-12-10 15:00", adapter.getData().get(0).getVisitTime());

        ((RadioButton) feedback.findViewById(R.id.rbVisitMost)).performClick();
        // The most-visits sort is applied after a new answer, so the test waits for a row with 5
        // visits on top.
        ScreenTestSupport.waitFor(() -> adapter.getData().get(0).getNum() == 5);
        HouseVisitBackVO most = adapter.getData().get(0);
        assertEquals(5, (int) most.getNum());
    }

    @Test
    public void feedbackRowShowsFilingsAndItsMessageAndPhone() {
        ScreenTestSupport.signIn("13800000001");
        AgentVisitFeedbackActivity feedback = openFeedback();
        // Lets the list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) feedback.findViewById(R.id.rvFeedback)).getChildAt(0); // 王建国, who takes filings
        View filings = row.findViewById(R.id.reportInfo);
        ImageView message = row.findViewById(R.id.ivFeedBackMessage);
        ImageView phone = row.findViewById(R.id.ivFeedBackPhone);
        assertTrue(filings.isShown() && filings.getHeight() > 0);
        // The first child of the filing view carries the label 报备.
        assertEquals("报备", ((TextView) ((ViewGroup) filings).getChildAt(0)).getText().toString());
        assertTrue(message.isShown() && message.getWidth() > 0 && message.getDrawable() != null);
        assertTrue(phone.isShown() && phone.getWidth() > 0 && phone.getDrawable() != null);
        filings.performClick();
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已备案", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The phone icon starts a dial intent; the loop below skips any other starts before it.
        phone.performClick();
        Intent dial; // the dialer, after any screen started before it
        while ((dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && !Intent.ACTION_DIAL.equals(dial.getAction())) { }
        // A null here means the queue ran out without a dial intent.
        assertNotNull("the dialer opened", dial);
        message.performClick();
        // The message tap writes a chat log row whose propertyId is checked.
        ScreenTestSupport.waitFor(() -> BackendStub.table("p1ChatLogs").size() > 0);
        assertEquals(101, BackendStub.table("p1ChatLogs").get(0).getAsJsonObject().get("propertyId").getAsInt());
    }

    @Test
    public void dealtHouseOpensNoDetail() {
        // Taken from the app's resources so it matches what the binder compares against.
        String dealt = RuntimeEnvironment.getApplication().getString(R.string.house_status_deal);
        // A dealt house starts nothing on either queue.
        assertNull(tapHouseRow("1001", dealt));
    }

    @Test
    public void basicModeOpensTheBasicDetailByHouseCode() {
        // With basic mode on, the row opens BasicFucDetailActivity instead.
        PrefsUtils.putBoolean2("is_basic_mode", true);
        BasicFucDetailActivity basic = open(BasicFucDetailActivity.class, tapHouseRow("1002", null));
        HouseDetailViewModel2 viewModel = new ViewModelProvider(basic).get(HouseDetailViewModel2.class);
        ScreenTestSupport.waitFor(() -> viewModel.getHeadInfo().getValue() != null);
        // The basic detail loads the house by code, so its head info carries S1002.
        assertEquals("S1002", viewModel.getHeadInfo().getValue().getHouseCode());
    }
}
