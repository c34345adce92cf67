/*
 * Robolectric test of ModifyPasswordActivity against BackendStub. It requests a code and reads the
 * issued code from p7Codes. It then submits first a different code and then the issued one, each
 * with a new password, checking the password stored in p7Users after each try. Its own waitFor
 * polls a condition while idling the main looper.
 */
package com.dalmevio.tangshan.controller.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.setting_password.ModifyPasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Change the password with an SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    /**
     * Uses a 10 second limit by default.
     */
    private static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    /**
     * Loops until the condition holds or the deadline passes, idling the main looper and sleeping
     * 20 ms between checks. It never fails on timeout, so callers assert afterwards. A final idle
     * runs anything posted during the last sleep.
     */
    private static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject user() {
        return BackendStub.find("p7Users", "userPhone", PHONE);
    }

    @Test
    public void changesThePasswordWithTheIssuedCodeOnly() {
        Intent intent = new Intent().putExtra(ModifyPasswordActivity.PHONE, PHONE);
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();

        activity.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> BackendStub.find("p7Codes", "phone", PHONE) != null);
        JsonObject issued = BackendStub.find("p7Codes", "phone", PHONE);
        assertNotNull("the code was requested", issued);
        String code = issued.get("code").getAsString();
        // Picks a six-digit code that always differs from the issued one.
        String wrong = code.equals("111111") ? "222222" : "111111";

        EditText etCode = activity.findViewById(R.id.etCode);
        EditText etPass = activity.findViewById(R.id.etPass);
        etCode.setText(wrong);
        etPass.setText("newPass9");
        // Idled so any work posted by the text changes has run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnLogin).performClick();
        // Waits at most 2 seconds. Finishing within that time would mean the wrong code was
        // accepted.
        waitFor(activity::isFinishing, 2_000);
        assertFalse("a wrong code does not change the password", activity.isFinishing());
        // abc123 is the password BackendStub holds for this user after reset, so it must still be
        // unchanged.
        assertEquals("abc123", user().get("password").getAsString());

        etCode.setText(code);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(activity::isFinishing);
        assertTrue("the page closes after the change", activity.isFinishing());
        assertEquals("newPass9", user().get("password").getAsString());
    }
}
