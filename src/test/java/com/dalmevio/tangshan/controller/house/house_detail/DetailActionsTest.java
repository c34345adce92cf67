/*
 * Tests the actions reached from a house detail page under Robolectric: each test starts a detail
 * screen through its own static start method, takes the started intent from the application's
 * queue, builds that activity and then taps through to the next screen or dialog. Results are
 * checked both on the views and in the rows BackendStub keeps in its named tables. BackendStub is
 * started once per class and reset before each test, together with Router's current activities and
 * the queue of started intents. Every screen built by open() is registered with ScreenTestSupport,
 * so tearDown destroys it. waitFor polls the main looper until answers and delayed posts have
 * landed.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.contrast.HouseContrastActivity;
import com.dalmevio.tangshan.controller.house.house_detail.component.waiting_look.WaitingLookActivity;
import com.dalmevio.tangshan.controller.house.house_detail.new_house_type.NewHouseTypeActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.look_manage.LookManageActivity;
import com.dalmevio.tangshan.controller.nearby_stores.list.StoreListActivity;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew;
import com.dalmevio.tangshan.model.vo.OrderData;
import com.dalmevio.tangshan.model.vo.SToreData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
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

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.android.util.Router;
import app.ui.dialog.ConfirmDialog;
import app.house.detail.viewmodel.NewHouseDetailViewModel;
import backend.BackendStub;

/**
 * Unit types and a coupon, booking a viewing, comparing houses, the agent
 * filing dialog and the nearby store list, each reached from a detail page as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActionsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void clean() {
        BackendStub.reset();
        // Reports each activity Router still holds as destroyed, one at a time, until it holds
        // none, so no screen from an earlier test stays current.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
        // Drains intents started by earlier tests, so open() can only match a start made in this
        // test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Closes the screens, lest a late answer redraw one in the next test. */
    @After
    public void tearDown() {
        ScreenTestSupport.destroyOpened();
    }

    /** Runs the main looper, its clock moving on (screens post delayed work), until the condition holds. */
    private static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each round moves the looper clock 50 ms and runs whatever falls due, so delayed
            // posts eventually run even though no real time passes for them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real 20 ms pause gives work on other threads wall-clock time to deliver its
            // answer to the looper.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall clock, roughly 140 rounds of 70 ms.
        waitFor(condition, 10_000);
    }

    /** Builds the screen of the next started intent of that class (intents of other screens are skipped). */
    private static <T extends Activity> T open(Class<T> cls) {
        // An always-false condition makes this a fixed pause of about 300 ms, so a start posted by
        // the preceding tap is queued before the queue is read.
        waitFor(() -> false, 300);
        // Intents for other classes are taken off the queue and dropped, so a later open() for one
        // of them will not find it.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                // Built from the started intent so the screen sees its extras, and registered so
                // tearDown destroys it.
                return ScreenTestSupport.opened(Robolectric.buildActivity(cls, i)).setup().get();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** The seeded second-hand house 1000 (community 凤凰城), opened as a house list row opens it. */
    private static HouseSecondDetailActivity secondHandDetail() {
        HouseSecondDetailActivity.startToHouseDetail(new HouseDetail("1000", "S1000", null, 101, "凤凰城"), "31");
        return open(HouseSecondDetailActivity.class);
    }

    private static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        // performClick does nothing useful before the screen has set a listener, so the tap waits
        // for one.
        waitFor(v::hasOnClickListeners);
        v.performClick();
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Each text is followed by '|' and children are visited depth-first, so contains() can
        // find a text anywhere in the tree.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void receivesTheCouponOnceAndListsTheUnitTypes() {
        ScreenTestSupport.signIn("13800000001");
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        HouseNewDetailActivity detail = open(HouseNewDetailActivity.class);
        TextView receive = detail.findViewById(R.id.tvReceive);
        // Waits for the unclaimed label before tapping, so the tap acts on a loaded coupon.
        waitFor(() -> "立即领取".contentEquals(receive.getText()));
        receive.performClick();
        waitFor(() -> "已领取".contentEquals(receive.getText()));
        assertEquals("已领取", receive.getText().toString());
        // The claim shows up as a p4bCoupons row with eventId "1".
        assertNotNull("the stand-in keeps the coupon", BackendStub.find("p4bCoupons", "eventId", "1"));

        // the coupon is taken: the page opened again offers no second receive
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        TextView again = open(HouseNewDetailActivity.class).<TextView>findViewById(R.id.tvReceive);
        // The reopened page fills the label later, so the wait is for any text, which must then
        // already be the claimed one.
        waitFor(() -> again.getText().length() > 0);
        assertEquals("已领取", again.getText().toString());

        // The provider is scoped to the first detail activity, so it returns the view model that
        // screen uses and the test can wait on its unit types.
        NewHouseDetailViewModel viewModel = new ViewModelProvider(detail).get(NewHouseDetailViewModel.class);
        waitFor(() -> viewModel.getHouseTypes().getValue() != null);
        detail.findViewById(R.id.allHouseType).performClick();
        NewHouseTypeActivity types = open(NewHouseTypeActivity.class);
        RecyclerView rooms = types.findViewById(R.id.rv_type);
        // The seed gives three unit rows; the tab title text is passed as the failure message so a
        // miss shows what the tabs read.
        assertEquals(3, rooms.getAdapter().getItemCount());
        assertTrue(texts(types.findViewById(R.id.tl_title)), texts(types.findViewById(R.id.tl_title)).contains("两居(1)"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bookedViewingIsStoredAndListedInTheViewingOrders() {
        // A record for a different phone is added first, so the booking below must go straight
        // through without asking.
        antiHarassment("13800000002");   // another user's anti-harassment asks this user nothing
        ScreenTestSupport.signIn("13800000001");
        WaitingLookActivity look = bookingScreen();
        // the fourth time tab, which opens the date picker, names a picked date
        TabLayout.Tab picked = ((TabLayout) look.findViewById(R.id.tlLookTime)).getTabAt(3);
        assertEquals("指定日期", ((TextView) picked.getCustomView().findViewById(R.id.tv)).getText().toString());
        // No tab is picked before booking, so the stored guidingTime is the default checked below.
        look.findViewById(R.id.btnVisit).performClick();
        waitFor(() -> look.findViewById(R.id.llSucceed).getVisibility() == View.VISIBLE);
        JsonObject stored = BackendStub.find("p8VisitOrders", "houseId", "1000");
        assertNotNull("the stand-in keeps the order", stored);
        assertEquals(View.VISIBLE, look.findViewById(R.id.llSucceed).getVisibility());
        assertEquals("全天 随时可看", stored.get("guidingTime").getAsString());

        // The order list is built directly, not from a started intent, and reads the booking back
        // from the same table.
        LookManageActivity orders = Robolectric.buildActivity(LookManageActivity.class).setup().get();
        BaseQuickAdapter<OrderData, ?> adapter = (BaseQuickAdapter<OrderData, ?>) ((RecyclerView) orders.findViewById(R.id.rvLook)).getAdapter();
        // orderCode is assigned by BackendStub when the booking is stored, so it is read from the
        // row.
        String code = stored.get("orderCode").getAsString();
        waitFor(() -> adapter.getData().stream().anyMatch(o -> code.equals(o.getOrderCode())));
        // A new order is expected in the 待接单 status.
        assertTrue(adapter.getData().stream().anyMatch(o -> code.equals(o.getOrderCode()) && "待接单".equals(o.getStatus())));
    }

    @Test
    public void withAntiHarassmentOnTheBookingOffersToTurnItOff() {
        ScreenTestSupport.signIn("13800000001");
        // Here the record belongs to the signed-in phone, so tapping the booking first shows a
        // ConfirmDialog.
        antiHarassment("13800000001");
        WaitingLookActivity look = bookingScreen();
        look.findViewById(R.id.btnVisit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming removes the p6Harass row; the booking still succeeds afterwards.
        waitFor(() -> BackendStub.find("p6Harass", "phone", "13800000001") == null);
        assertNull("anti-harassment is off", BackendStub.find("p6Harass", "phone", "13800000001"));
        assertEquals(View.VISIBLE, look.findViewById(R.id.llSucceed).getVisibility());
    }

    /** Anti-harassment turned on by the user of the phone, as the stand-in keeps it (HomeRoutes' p6Harass). */
    private static void antiHarassment(String phone) {
        JsonObject harass = new JsonObject();
        harass.addProperty("phone", phone);
        harass.addProperty("type", 2);
        // The row is added under the class lock, as every direct table edit in these tests is.
        synchronized (BackendStub.class) { BackendStub.table("p6Harass").add(harass); }
    }

    /** The booking screen, opened by the look-house button of the second-hand detail once its agent is in. */
    private static WaitingLookActivity bookingScreen() {
        HouseSecondDetailActivity detail = secondHandDetail();
        // The look-house tap is made only once the filing row has its listener.
        waitFor(() -> detail.findViewById(R.id.ll_filings).hasOnClickListeners());
        click(detail, R.id.tvLookHouse);
        return open(WaitingLookActivity.class);
    }

    @Test
    public void aRentalsLookHouseOpensTheBooking() {
        ScreenTestSupport.signIn("13800000001");
        HouseRentDetailActivity.startToHouseDetail(new HouseDetail("2000", "R2000", 2, 101, "凤凰城"), "test");
        HouseRentDetailActivity detail = open(HouseRentDetailActivity.class);
        // The community name appearing anywhere on the page marks the detail as loaded.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("凤凰城"));
        click(detail, R.id.tvLookHouse);
        WaitingLookActivity look = open(WaitingLookActivity.class);
        // The rental detail passes utype "出租" to the booking screen.
        assertEquals("出租", look.getIntent().getStringExtra("utype"));
        // Read through get() and String.valueOf so the check holds whether houseId was put as a
        // number or a string.
        assertEquals("2000", String.valueOf(look.getIntent().getExtras().get("houseId")));
    }

    @Test
    public void houseAddedFromTheDetailIsListedInMyContrast() {
        ScreenTestSupport.signIn("13800000001");
        HouseSecondDetailActivity detail = secondHandDetail();
        // The icPk tap both adds the house and starts the contrast screen.
        click(detail, R.id.icPk);
        HouseContrastActivity contrast = open(HouseContrastActivity.class);
        // The first entry of the contrast's list holds the second-hand houses.
        waitFor(() -> !contrast.getList().get(0).getHouseRecyclerAdapter().getData().isEmpty());
        List<?> houses = contrast.getList().get(0).getHouseRecyclerAdapter().getData();
        assertEquals(1, houses.size());
        assertEquals("S1000", ((com.dalmevio.tangshan.model.vo.SecondHouseVO) houses.get(0)).getHouseCode());
    }

    @Test
    public void filingDialogShowsTheAgentsFilings() {
        // No sign-in is needed to view an agent's filings.
        HouseSecondDetailActivity detail = secondHandDetail();
        click(detail, R.id.ll_filings);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertEquals("已备案", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("TS-A-0101", ((TextView) sheet.findViewById(R.id.tv_user_info)).getText().toString());
    }

    @Test
    public void filingDialogOfAnAgentWithoutStarsShowsItsNumbers() {
        HouseSecondDetailActivity detail = secondHandDetail();
        waitFor(() -> detail.findViewById(R.id.ll_filings).hasOnClickListeners());
        // Zeroes userStars on agent 101's filing row after the page is loaded and before the tap;
        // the dialog must still show the filing number.
        synchronized (BackendStub.class) { BackendStub.find("p4aFilings", "agentId", 101).addProperty("userStars", 0); }
        click(detail, R.id.ll_filings);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertEquals("TS-A-0101", ((TextView) sheet.findViewById(R.id.tv_user_info)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreStoresListsTheStoresNearestFirst() {
        HouseSecondDetailActivity detail = secondHandDetail();
        click(detail, R.id.tvMoreStore);
        StoreListActivity stores = open(StoreListActivity.class);
        BaseQuickAdapter<SToreData, ?> adapter = (BaseQuickAdapter<SToreData, ?>) ((RecyclerView) stores.findViewById(R.id.rvStore)).getAdapter();
        // The seed holds four stores; the first row must be the nearest one.
        waitFor(() -> adapter.getData().size() == 4);
        assertEquals(4, adapter.getData().size());
        assertEquals("路北建设路店", adapter.getData().get(0).getStoreName());
    }
}
