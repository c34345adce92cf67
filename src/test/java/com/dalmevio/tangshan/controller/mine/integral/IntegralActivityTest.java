/*
 * Checks the points page's daily sign-in streak and a points exchange against BackendStub.
 * signedIn seeds the points routes and rewrites the first p8Attendance row with a streak count and
 * the day it was last extended. That lets each test decide whether today's sign-in continues the
 * streak or restarts it. streak reads the count back from the store.
 */
package com.dalmevio.tangshan.controller.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Points: the points mall's daily sign-in, as the Mine tab and the points message open it. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
        com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn("13800000001");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads num from the first p8Attendance row, the same row signedIn rewrites.
     */
    private static int streak() {
        return BackendStub.store().getAsJsonArray("p8Attendance").get(0).getAsJsonObject().get("num").getAsInt();
    }

    /** The user's stored streak and the day it was last extended. */
    private static void signedIn(int num, int daysAgo) {
        Calendar day = Calendar.getInstance();
        // daysAgo counts back from today: 1 gives yesterday and 2 gives the day before.
        day.add(Calendar.DATE, -daysAgo);
        // The seed and the edit both happen under the BackendStub class monitor, so code locking
        // that class never sees the row between them.
        synchronized (BackendStub.class) {
            backend.routes.EntrustPointsRoutes.seed();
            JsonObject a = BackendStub.store().getAsJsonArray("p8Attendance").get(0).getAsJsonObject();
            a.addProperty("num", num);
            // registerDay is written as yyyy-MM-dd in the default time zone.
            a.addProperty("registerDay", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        }
    }

    @Test
    public void signsInTodayAndCreditsThePoints() throws InterruptedException {
        // A streak of 1 that ended yesterday must become 2 when the user signs in today, and the
        // balance must change.
        signedIn(1, 1);
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tvIntegral);
        Button sign = activity.findViewById(R.id.btSign);
        waitFor(() -> balance.getText().length() > 0 && activity.getDailyAttendanceAdapter().getData().size() > 0);
        // The balance text is parsed as an int, so the page must show a bare number.
        int before = Integer.parseInt(balance.getText().toString());
        int streakBefore = streak();

        sign.performClick();
        waitFor(() -> streak() == streakBefore + 1 && !balance.getText().toString().equals(String.valueOf(before)));

        assertEquals(streakBefore + 1, streak());
        assertFalse(String.valueOf(before).equals(balance.getText().toString()));

        // exchange the VR viewing voucher (60 points): the points are debited and the balance drops
        int signedIn = Integer.parseInt(balance.getText().toString());
        RecyclerView rights = activity.findViewById(R.id.rvRights);
        waitFor(() -> rights.findViewHolderForAdapterPosition(1) != null);
        // Item 1 of rvRights is the 60-point voucher. Its exchange must lower the balance by
        // exactly 60 and record a -60 entry titled 兑换VR看房券.
        rights.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvExchange).performClick();
        waitFor(() -> String.valueOf(signedIn - 60).equals(balance.getText().toString()));
        assertEquals(String.valueOf(signedIn - 60), balance.getText().toString());
        assertEquals(-60, BackendStub.find("p8IntegralRecords", "title", "兑换VR看房券").get("points").getAsInt());
    }

    @Test
    public void aMissedDayStartsTheStreakAgain() throws InterruptedException {
        // A streak of 5 last extended two days ago has missed yesterday. The page shows 0 days,
        // and the next sign-in restarts the count at 1.
        signedIn(5, 2);
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        TextView days = activity.findViewById(R.id.tvSignNum);
        Button sign = activity.findViewById(R.id.btSign);
        waitFor(() -> days.getText().length() > 0);
        assertEquals("已连续签到0天", days.getText().toString());
        sign.performClick();
        waitFor(() -> streak() == 1);
        assertEquals(1, streak());
    }
}
