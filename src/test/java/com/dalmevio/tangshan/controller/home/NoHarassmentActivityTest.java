/*
 * Exercises NoHarassmentActivity against BackendStub, which is reset before each test with PHONE
 * signed in. One test follows the user's path: pick a free time, open protection, type the SMS
 * code the backend stored in p7Codes. It then checks the record kept in p6Harass and the text the
 * screen shows. The other test writes a p6Harass record before the screen opens and checks that
 * the screen starts from it. Both build the activity from a bare Intent, so it runs with no
 * extras.
 */
package com.dalmevio.tangshan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.no_harassment.NoHarassmentActivity;
import com.dalmevio.tangshan.controller.home.no_harassment.RevokeActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/** Anti-harassment settings: opened as the home icon 1014 opens it (AppIconType, no extras); free time every forenoon, confirmed by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class NoHarassmentActivityTest {

    /**
     * The signed-in account, and also the key used to look up this user's codes and harassment
     * records in BackendStub.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        // Emptying the store first means lookups by PHONE only find records this test creates.
        BackendStub.reset();
        ScreenTestSupport.signIn(PHONE);
    }

    @Test
    public void protectionIsOpenedWithTheCodeAndShown() {
        NoHarassmentActivity activity = Robolectric.buildActivity(NoHarassmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoHarassmentActivity.class)).setup().get();
        activity.findViewById(R.id.tvFree).performClick();
        activity.findViewById(R.id.tvForenoon).performClick();
        // The two clicks pick every day's forenoon; the test waits until btnOpen becomes enabled
        // before pressing it.
        ScreenTestSupport.waitFor(() -> activity.findViewById(R.id.btnOpen).isEnabled());
        activity.findViewById(R.id.btnOpen).performClick();
        // The code appearing under PHONE in p7Codes shows the request went out, so the code can be
        // read back and typed.
        ScreenTestSupport.waitFor(() -> BackendStub.find("p7Codes", "phone", PHONE) != null);
        EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.cdvCode);
        // Only the text is set and no button is pressed, so filling cdvCode is what submits the
        // code.
        code.setText(BackendStub.find("p7Codes", "phone", PHONE).get("code").getAsString());
        TextView validity = activity.findViewById(R.id.tvValidity);
        // tvValidity changes when the backend's answer is shown, so text starting with 日期 marks
        // the end of the request.
        ScreenTestSupport.waitFor(() -> validity.getText().toString().startsWith("日期"));

        JsonObject kept = BackendStub.find("p6Harass", "phone", PHONE);
        // The forenoon choice is kept as type 1 with week 每天, and the screen joins them as 日期：每天
        // 上午.
        assertEquals(1, kept.get("type").getAsInt());
        assertEquals("每天", kept.get("week").getAsString());
        assertEquals("日期：每天 上午", validity.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clProtect).getVisibility());

        // the user has deals to revoke now that their state is loaded: the revoke entrance opens RevokeActivity
        activity.findViewById(R.id.tvRevoke2).performClick();
        assertEquals(RevokeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScreenOpensOnTheProtectionKept() {
        // A type 2 record with a deadline, added before the activity is built so its first load
        // reads it.
        JsonObject kept = new JsonObject();
        kept.addProperty("phone", PHONE);
        kept.addProperty("type", 2);
        kept.addProperty("deadline", "2027-01-01");
        // Added while holding the BackendStub.class monitor, which the card lookups in these tests
        // also hold, so the add does not interleave with them.
        synchronized (BackendStub.class) { BackendStub.table("p6Harass").add(kept); }
        NoHarassmentActivity again = Robolectric.buildActivity(NoHarassmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoHarassmentActivity.class)).setup().get();
        TextView validity = again.findViewById(R.id.tvValidity);
        ScreenTestSupport.waitFor(() -> validity.getText().toString().contains("2027-01-01"));
        // For type 2 the screen shows the deadline after 有效期至 and makes btnClose visible.
        assertEquals("有效期至2027-01-01", validity.getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnClose).getVisibility());
    }
}
