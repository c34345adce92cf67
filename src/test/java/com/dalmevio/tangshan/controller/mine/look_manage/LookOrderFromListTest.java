/*
 * Follows an order from the list into its details and back: the row click starts the details
 * screen for a result, the test builds that screen from the captured intent, cancels the order
 * there with a cause, and leaves with the back key. Robolectric does not deliver the result on its
 * own, so the test hands RESULT_OK to the list, which then reloads without the cancelled order.
 * Stub data is reset and any screens the router still holds are destroyed before each test.
 */
package com.dalmevio.tangshan.controller.mine.look_manage;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.android.util.Router;
import backend.BackendStub;

/** Viewing orders: an order opened from the list, cancelled in its details; the list then drops it. */
@RunWith(RobolectricTestRunner.class)
public class LookOrderFromListTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        // Destroys every activity the router still reports as current, until none is left, so
        // screens from other test classes cannot be the top activity.
        for (android.app.Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /**
     * Returns the rows the order list's adapter holds.
     */
    private static java.util.List<?> data(LookManageActivity list) {
        RecyclerView rows = list.findViewById(R.id.rvLook);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
    }

    @Test
    public void cancelsInTheDetailsOpenedFromTheList() {
        LookManageActivity list = Robolectric.buildActivity(LookManageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvLook);
        waitFor(() -> data(list).size() == 3);
        // Scrolls first so the third row is laid out and has a view holder.
        rows.scrollToPosition(2);
        waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The row click starts the details screen for a result; its intent is captured here rather
        // than launched.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(LookOrderDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());

        // Builds the details screen from the very intent the list sent, so it gets the same
        // extras.
        LookOrderDetailsActivity details = Robolectric.buildActivity(LookOrderDetailsActivity.class, opened.intent).setup().get();
        TextView code = details.findViewById(R.id.tvOrder);
        // The third row is order LO200003; the code showing means the details have loaded.
        waitFor(() -> "LO200003".contentEquals(code.getText()));
        details.findViewById(R.id.tvCancelSubscribe).performClick();
        waitFor(() -> details.findViewById(R.id.rvCause) != null);
        RecyclerView causes = details.findViewById(R.id.rvCause);
        // The details screen offers four causes and needs its first row laid out before it can be
        // clicked.
        waitFor(() -> causes.getAdapter().getItemCount() == 4 && causes.findViewHolderForAdapterPosition(0) != null);
        causes.findViewHolderForAdapterPosition(0).itemView.performClick();
        details.findViewById(R.id.btn).performClick();
        CollapsingToolbarLayout title = details.findViewById(R.id.toolbar_layout);
        // The collapsing title turning to 已取消 shows the cancel went through.
        waitFor(() -> "已取消".contentEquals(title.getTitle()));
        assertEquals("已取消", BackendStub.find("p8VisitOrders", "orderCode", "LO200003").get("status").getAsString());

        details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Hands the list the result the details screen set; the list reloads and drops the
        // cancelled order.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null);
        waitFor(() -> data(list).size() == 2);
        assertEquals(2, data(list).size());
    }
}
