/*
 * Tests the deal list and the loan-request sheet against seeded contract and finance data.
 * openDeals starts DealActivity through the Router and waits for at least three rows. Each test
 * then forces a 1080 by 5000 pixel layout so that row 0's view holder exists, taps that row's
 * buttons, and checks either the p8bLoanApplies table or the next started activity. Setup resets
 * and seeds the backend, signs in and empties the router. Every controller built is kept in opened
 * and destroyed after the test.
 */
package com.dalmevio.tangshan.controller.mine.contract.deal;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.android.util.Router;
import app.callback.DealSubscribeFragment;
import backend.BackendStub;
import backend.routes.ContractFinanceRoutes;

/** My deals and the loan request sheet. */
@RunWith(RobolectricTestRunner.class)
public class DealActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        BackendStub.reset();
        synchronized (BackendStub.class) { ContractFinanceRoutes.seed(); }
        ScreenTestSupport.signIn("13800000001");
        // screens other test classes left open would be the router's top activity
        for (android.app.Activity a; (a = app.android.util.Router.getInstance().getCurrentActivity()) != null; ) app.android.util.Router.getInstance().onActivityDestroyed(a);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Each screen this test built is paused, stopped and destroyed in that order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Opens 交易进度 as the contract grid's second item does. */
    private DealActivity openDeals() {
        // The Router starts the activity through the application, so the intent is taken from the
        // application's queue and built into a controller.
        Router.getInstance().startActivity(DealActivity.class);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DealActivity> c = Robolectric.buildActivity(DealActivity.class, started).setup();
        opened.add(c);
        DealActivity activity = c.get();
        RecyclerView list = activity.findViewById(R.id.rvDeal);
        // At least three deal rows must be bound before a test taps into the list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        return activity;
    }

    private static List<?> loanList(DealActivity activity) {
        try {
            // mApplyForLoan is a private field of DealActivity, read by reflection; if it is
            // renamed or missing, every call ends in an AssertionError.
            Field banks = DealActivity.class.getDeclaredField("mApplyForLoan");
            banks.setAccessible(true);
            return (List<?>) banks.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 申请贷款 on the first deal row: the bank sheet. */
    private static DealSubscribeFragment openLoanSheet(DealActivity activity, RecyclerView list) {
        // Tapping 申请贷款 on row 0 must put a DealSubscribeFragment into the flSubscribe container,
        // which the wait checks before the cast.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvApplyLoan).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.flSubscribe) instanceof DealSubscribeFragment);
        return (DealSubscribeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flSubscribe);
    }

    @Test
    public void listsDealsAndRequestsALoan() {
        DealActivity activity = openDeals();
        RecyclerView list = activity.findViewById(R.id.rvDeal);
        // A zero measure spec plus an explicit layout gives the list a size, so it creates the
        // holders that findViewHolderForAdapterPosition returns.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // the banks have arrived (a tap before them opens the sheet on an empty list, as DealActivity says)
        waitFor(() -> !loanList(activity).isEmpty());
        // newest deal first: 凤凰新城 (2026-03-01)
        DealSubscribeFragment sheet = openLoanSheet(activity, list);
        RecyclerView banks = sheet.getView().findViewById(R.id.rv2);
        // the sheet shows on the screen, its banks laid out
        waitFor(() -> banks.getAdapter() != null && banks.findViewHolderForAdapterPosition(2) != null);
        // A sheet can pass isShown while having zero height, so the sheet's height and the bank
        // list's height are checked too.
        assertTrue("the sheet shows", sheet.getView().isShown() && sheet.getView().getHeight() > 0 && banks.getHeight() > 0);
        banks.findViewHolderForAdapterPosition(2).itemView.performClick(); // header at 0: 建设银行路北支行
        sheet.getView().findViewById(R.id.btnConfirm).performClick();
        // One confirm must write exactly one application. It carries the first deal's code and the
        // picked bank's code.
        waitFor(() -> BackendStub.table("p8bLoanApplies").size() == 1);
        JsonObject apply = BackendStub.table("p8bLoanApplies").get(0).getAsJsonObject();
        assertEquals("JY20260301", apply.get("dealCode").getAsString());
        assertEquals("LB002", apply.get("code").getAsString());
        // The condition never holds, so the full 500 ms passes and the app has time to start
        // WebViewActivity after the request.
        waitFor(() -> false, 500);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void dealPlanShowsTheStepsOfThatDeal() {
        DealActivity activity = openDeals();
        RecyclerView list = activity.findViewById(R.id.rvDeal);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // tvDealPlan on row 0 starts LookPlanActivity, which must then list that deal's three
        // steps.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDealPlan).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<com.dalmevio.tangshan.controller.mine.contract.deal.look_plan.LookPlanActivity> c =
                Robolectric.buildActivity(com.dalmevio.tangshan.controller.mine.contract.deal.look_plan.LookPlanActivity.class, started).setup();
        opened.add(c);
        RecyclerView plan = c.get().findViewById(R.id.rvPlan);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) plan.getAdapter()).getData().size() > 0);
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) plan.getAdapter()).getData().size());
    }

    @Test
    public void confirmWithoutABankSendsNothing() {
        DealActivity activity = openDeals();
        RecyclerView list = activity.findViewById(R.id.rvDeal);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        DealSubscribeFragment sheet = openLoanSheet(activity, list);
        // Confirm is pressed with no bank picked. After the half-second wait the table must still
        // be empty.
        sheet.getView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> false, 500);
        assertEquals(0, BackendStub.table("p8bLoanApplies").size());
    }

    @Test
    public void aRegionOfTheDistrictLeftIsNotSent() {
        DealActivity activity = openDeals();
        RecyclerView list = activity.findViewById(R.id.rvDeal);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        waitFor(() -> !loanList(activity).isEmpty());
        DealSubscribeFragment sheet = openLoanSheet(activity, list);
        RecyclerView districts = sheet.getView().findViewById(R.id.rv1), banks = sheet.getView().findViewById(R.id.rv2);
        waitFor(() -> banks.getAdapter() != null && banks.findViewHolderForAdapterPosition(2) != null
                && districts.findViewHolderForAdapterPosition(2) != null);
        banks.findViewHolderForAdapterPosition(2).itemView.performClick(); // 建设银行路北支行 of 路北区
        // Picking a bank and then switching to another district drops that pick, so confirm has
        // nothing to send.
        districts.findViewHolderForAdapterPosition(2).itemView.performClick(); // header at 0: 路南区, no bank of it picked
        sheet.getView().findViewById(R.id.btnConfirm).performClick();
        // The condition should stay false, so the wait runs its full two seconds before the empty
        // table is asserted.
        waitFor(() -> BackendStub.table("p8bLoanApplies").size() > 0, 2000);
        assertEquals(0, BackendStub.table("p8bLoanApplies").size());
    }
}
