/*
 * Checks the viewing-order rating screen, opened with an order code and a user type as its callers
 * do. A full rating must be stored on the stub's order with its scores and text, and the screen
 * must finish with RESULT_OK. A rating with no stars, or for an order that is not awaiting a
 * rating, must leave the order as it was and keep the screen open. The open helper waits for the
 * agent name before returning, so the order has loaded before any stars are set.
 */
package com.dalmevio.tangshan.controller.mine.look_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.look_manage.comment.CommentActivity;
import com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * Viewing orders: rating a finished viewing, as the order list's "评价" and the order
 * details' evaluate button start it (orderCode, userType).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
        com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn("13800000001");
    }

    /**
     * Polls up to 200 times at 50 ms, idling the main looper each time; on timeout it returns
     * without failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Looks up the stored viewing order by its code in the stub's p8VisitOrders table.
     */
    private static JsonObject order(String code) {
        return BackendStub.find("p8VisitOrders", "orderCode", code);
    }

    /**
     * Starts the screen the way a customer opens it; the agent name filling in shows the order's
     * details have arrived.
     */
    private static CommentActivity open(String orderCode) throws InterruptedException {
        Intent intent = new Intent().putExtra("orderCode", orderCode).putExtra("userType", "客户");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        TextView agent = activity.findViewById(R.id.tvName);
        waitFor(() -> agent.getText().length() > 0);
        return activity;
    }

    @Test
    public void ratesAFinishedViewing() throws InterruptedException {
        CommentActivity activity = open("LO200004");
        assertEquals("李娜", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());

        ((ScaleRatingBar) activity.findViewById(R.id.srbStarScore)).setRating(4f);
        ((ScaleRatingBar) activity.findViewById(R.id.srbStarAttitude)).setRating(5f);
        ((ScaleRatingBar) activity.findViewById(R.id.srbStarProfessionalism)).setRating(4f);
        ((EditText) activity.findViewById(R.id.etInput)).setText("带看很耐心");
        // Lets the queued UI work from the stars and the text run before publishing.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnPublish).performClick();

        // Finishing is the screen's sign that the backend accepted the rating.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject stored = order("LO200004");
        assertEquals("已完成", stored.get("status").getAsString());
        JsonObject evaluation = stored.getAsJsonObject("agentEvaluationResult");
        // The comprehensive score stored is the overall star rating of 4, compared with a 0.01
        // tolerance.
        assertEquals(4f, evaluation.get("comprehensive").getAsFloat(), 0.01f);
        assertEquals("带看很耐心", evaluation.get("clientEvaluation").getAsString());
        // The stored evaluation also carries the nickname expected for the signed-in account.
        assertEquals("张三", evaluation.get("nickName").getAsString());
    }

    @Test
    public void aRatingWithoutScoresIsNotSent() throws InterruptedException {
        CommentActivity activity = open("LO200004");
        // No stars are set, so publishing must be refused before any request; one idle is enough
        // because nothing should be sent.
        activity.findViewById(R.id.btnPublish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("待评价", order("LO200004").get("status").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOrderNotAwaitingRatingIsRefused() throws InterruptedException {
        CommentActivity activity = open("LO200002");
        ((ScaleRatingBar) activity.findViewById(R.id.srbStarScore)).setRating(3f);
        ((ScaleRatingBar) activity.findViewById(R.id.srbStarAttitude)).setRating(3f);
        ((ScaleRatingBar) activity.findViewById(R.id.srbStarProfessionalism)).setRating(3f);
        activity.findViewById(R.id.btnPublish).performClick();
        // The condition never holds, so the whole wait of about 10 s passes, giving any reply time
        // to arrive before checking nothing changed.
        waitFor(() -> false);
        assertFalse(activity.isFinishing());
        // LO200002 is still waiting for its viewing, so a rating is refused and its status stays
        // put.
        assertEquals("待看房", order("LO200002").get("status").getAsString());
    }
}
