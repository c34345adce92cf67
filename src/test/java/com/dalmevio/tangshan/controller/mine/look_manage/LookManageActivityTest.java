/*
 * Checks the viewing-order list and the order details against the backend stub: listing the
 * signed-in user's open orders, cancelling one with a cause, urging one, keeping users apart, and
 * confirming a viewing. Screens opened through ScreenTestSupport.opened are destroyed after each
 * test, so none is left as the router's current activity. Each action is followed by polling the
 * stub until the stored order changes, then by asserting both the stored row and, where it
 * reloads, the list.
 */
package com.dalmevio.tangshan.controller.mine.look_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity;
import com.dalmevio.tangshan.model.vo.OrderData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendStub;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;

/** Viewing orders: the order list and cancelling an order; confirming a viewing in the order details. */
@RunWith(RobolectricTestRunner.class)
public class LookManageActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Destroys the screens registered through opened, so the next test does not find them.
     */
    @After
    public void destroyScreens() {
        ScreenTestSupport.destroyOpened();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
    }

    /**
     * Polls up to 200 times at 50 ms, idling the main looper between checks; a timeout just falls
     * through to the assertions.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JsonObject order(String code) {
        return BackendStub.find("p8VisitOrders", "orderCode", code);
    }

    /**
     * The cast is unchecked: the list's adapter is taken to hold OrderData rows.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<OrderData, ?> adapter(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvLook);
        return (BaseQuickAdapter<OrderData, ?>) list.getAdapter();
    }

    @Test
    public void listsTheOpenOrdersAndCancelsOne() throws InterruptedException {
        LookManageActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(LookManageActivity.class)).setup().get();
        BaseQuickAdapter<OrderData, ?> adapter = adapter(activity);
        // The first user has three open orders in the seed data, LO200001 first.
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals(3, adapter.getData().size());
        assertEquals("LO200001", adapter.getData().get(0).getOrderCode());

        RecyclerView list = activity.findViewById(R.id.rvLook);
        // Row views exist only after the list has laid out, so the holder is waited for separately
        // from the data.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView cancel = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCancel);
        assertEquals("取消看房", cancel.getText().toString());
        cancel.performClick();
        // Runs the click's UI work so the cause picker is in the screen's view tree.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView causes = activity.findViewById(R.id.rvCause);
        assertNotNull(causes);
        // The picker offers three causes; the one at position 1 is the one stored as cancelReason
        // below.
        waitFor(() -> causes.getAdapter().getItemCount() == 3);
        waitFor(() -> causes.findViewHolderForAdapterPosition(1) != null);
        causes.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((Button) activity.findViewById(R.id.btn)).performClick();

        // The order is cancelled in the stub before the list is checked.
        waitFor(() -> "已取消".equals(order("LO200001").get("status").getAsString()));
        assertEquals("已取消", order("LO200001").get("status").getAsString());
        assertEquals("已经买到/租到房子", order("LO200001").get("cancelReason").getAsString());
        // The list reloads after a cancel and drops the order, leaving two.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void urgesAnOrderNotYetTaken() throws InterruptedException {
        LookManageActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(LookManageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvLook);
        // the orders first: until they arrive, position 0 is the list's empty view
        waitFor(() -> adapter(activity).getData().size() == 3);
        // Position 0 must be an order row before its urge button can be found.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView urge = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvConfirm);
        assertEquals("催单", urge.getText().toString());
        urge.performClick();
        // Waits until the stub has written the reminded flag on the order.
        waitFor(() -> order("LO200001").has("reminded"));
        assertTrue(order("LO200001").get("reminded").getAsBoolean());
    }

    @Test
    public void anotherUserSeesOnlyTheirOwnOrders() throws InterruptedException {
        ScreenTestSupport.signIn("13800000002");
        JsonObject own;
        // Takes the stub's lock while reading, and deep-copies the second seeded order so changing
        // the copy leaves the seed entry alone.
        synchronized (BackendStub.class) { own = backend.routes.EntrustPointsRoutes.visitOrders().get(1).getAsJsonObject().deepCopy(); }
        own.addProperty("orderCode", "LO300001");
        // A new code and userId 7002 make the copy an order of the second user, which the
        // assertions below expect.
        own.addProperty("userId", "7002");
        // Adds the row under the same lock used for reading.
        synchronized (BackendStub.class) { BackendStub.table("p8VisitOrders").add(own); }
        LookManageActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(LookManageActivity.class)).setup().get();
        BaseQuickAdapter<OrderData, ?> adapter = adapter(activity);
        // Waits for any rows, then demands exactly one, so the first user's three seeded orders
        // must not appear.
        waitFor(() -> adapter.getData().size() > 0);
        assertEquals(1, adapter.getData().size());
        assertEquals("LO300001", adapter.getData().get(0).getOrderCode());
    }

    @Test
    public void confirmsAViewingFromTheOrderDetails() throws InterruptedException {
        // Opens the details as a customer for an order that is awaiting the viewing.
        Intent intent = new Intent().putExtra("userType", "客户").putExtra("orderCode", "LO200002").putExtra("utype", "出售");
        LookOrderDetailsActivity activity = Robolectric.buildActivity(LookOrderDetailsActivity.class, intent).setup().get();
        TextView agent = activity.findViewById(R.id.tvName);
        waitFor(() -> agent.getText().length() > 0);
        assertEquals("李娜", agent.getText().toString());
        TextView confirm = activity.findViewById(R.id.tvConfirmFinish);
        assertEquals("确认完成", confirm.getText().toString());

        confirm.performClick();
        // The confirm button lives in the dialog that the click shows, reached as the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming the viewing moves the order to awaiting a rating.
        waitFor(() -> "待评价".equals(order("LO200002").get("status").getAsString()));
        assertEquals("待评价", order("LO200002").get("status").getAsString());
    }
}
