/*
 * Uses the second seeded user to check the set-password page. A too-short entry is not sent and
 * leaves the page open. A valid entry is stored in BackendStub's user row and closes the page.
 * This class configures no IM shadow.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.setting_password.SettingPasswordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

/** A signed-in user without a password sets one through the page's save menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    @Test
    public void setsThePassword() {
        signIn("13800000002");
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        EditText pass = activity.findViewById(R.id.etPass);

        pass.setText("12345");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu).performClick();
        // The short timeout limits the negative check: if the page has not finished after 1.5
        // seconds, the save is taken as refused.
        waitFor(activity::isFinishing, 1_500);
        assertFalse("fewer than 6 characters are not sent", activity.isFinishing());

        // The same page is used again, so this second tap follows the refused first one.
        pass.setText("secret66");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu).performClick();
        waitFor(activity::isFinishing);
        assertTrue("the page closes once the password is set", activity.isFinishing());
        // The value is compared exactly as the table stores it.
        assertEquals("secret66", BackendStub.find("p7Users", "userPhone", "13800000002").get("password").getAsString());
    }
}
