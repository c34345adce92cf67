/*
 * Checks the points screens against the shared in-process backend stub: the task centre's tab
 * sections and its claim-all button, and the points history's balance and record list. Every test
 * starts from reset stub data with a user signed in, so one test's claims cannot leak into
 * another. Screens fill in asynchronously, so each check first polls with waitFor and then
 * asserts; a timeout just lets the assertion after it fail.
 */
package com.dalmevio.tangshan.controller.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Points: the task centre's tabs and claiming tasks, and the points history. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; each test then only resets its data.
        BackendStub.start();
    }

    @Before
    public void resetData() {
        // Restores the seed rows before each test, then signs in the first phone number so the
        // screens read that user's tasks and points.
        BackendStub.reset();
        com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn("13800000001");
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and then idling the main looper so posted UI callbacks
     * run, which gives about 10 s at most; it returns quietly on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the stored status of the p8Tasks row whose id matches, so claims are checked in the
     * stub rather than in the views.
     */
    private static String status(int taskId) {
        return BackendStub.find("p8Tasks", "id", taskId).get("status").getAsString();
    }

    @Test
    public void showsTheTabsAndClaimsTheTasksOfOne() throws InterruptedException {
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        LinearLayout sections = activity.findViewById(R.id.rlTask);
        // The three tab sections are added only once the task data arrives.
        waitFor(() -> sections.getChildCount() == 3);
        assertEquals(3, sections.getChildCount());

        LinearLayout newcomer = (LinearLayout) sections.getChildAt(0);
        assertEquals("新手任务", ((TextView) newcomer.getChildAt(0)).getText().toString());
        RecyclerView tasks = (RecyclerView) newcomer.getChildAt(1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tasks.getAdapter();
        // The first tab holds two tasks in the seed data.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());

        // 一键领取 claims both "领任务" tasks of the tab
        newcomer.getChildAt(2).performClick();
        // Waits on one claimed task and then checks both; task 5 belongs to another tab and must
        // stay unclaimed, which shows the claim covers one tab only.
        waitFor(() -> "去完成".equals(status(2)));
        assertEquals("去完成", status(1));
        assertEquals("去完成", status(2));
        assertEquals("领任务", status(5));
    }

    @Test
    public void historyShowsTheBalanceAndTheRecords() throws InterruptedException {
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tvIntegral);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("105", balance.getText().toString());
        RecyclerView records = activity.findViewById(R.id.rvDetail);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) records.getAdapter();
        waitFor(() -> adapter.getData().size() >= 2);
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void anotherUsersPointsAreTheirOwn() throws InterruptedException {
        // Signs in again over the first user set up by resetData; the later sign-in is the one the
        // screen uses.
        com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn("13800000002");
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tvIntegral);
        waitFor(() -> balance.getText().length() > 0);
        // An empty history shows a zero balance and no records, rather than the first user's 105.
        assertEquals("0", balance.getText().toString());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rvDetail)).getAdapter()).getData().size());
    }
}
