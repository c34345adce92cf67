/*
 * Robolectric tests of account cancellation reached from PersonalActivity. openFromPersonalPage
 * signs in, taps the cancel-account row and builds the CancelAccountActivity that is started. It
 * then taps the risk button, which shows the SMS-code dialog and makes BackendStub issue a code in
 * p7Codes. Each test types either that code or a different one into the dialog's CodeEditView and
 * checks the succeed view, the user record and the login flag. The store is reset before each
 * test, so the only code found is the one just issued.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.CodeEditView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.android.util.PrefsUtils;
import app.mine.PersonalActivity;
import app.mine.cancelaccount.CancelAccountActivity;
import backend.BackendStub;

/** From the personal page, cancelling the account asks for the SMS code and removes the user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class CancelAccountActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    private CancelAccountActivity openFromPersonalPage() {
        signIn("13800000001");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // the binding sets the rows' clicks when it first runs its bindings
        waitFor(() -> personal.findViewById(R.id.llCancelAccount).hasOnClickListeners());
        personal.findViewById(R.id.llCancelAccount).performClick();
        // Polls with peek, which does not consume the intent, until the start happens.
        // getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(personal).peekNextStartedActivity() != null);
        Intent next = shadowOf(personal).getNextStartedActivity();
        assertEquals(CancelAccountActivity.class.getName(), next.getComponent().getClassName());
        CancelAccountActivity activity = Robolectric.buildActivity(CancelAccountActivity.class, next).setup().get();
        activity.findViewById(R.id.btnCancelRisk).performClick();
        // Both conditions are needed: the tests read the code from BackendStub, so the dialog
        // alone is not enough.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && BackendStub.find("p7Codes", "phone", "13800000001") != null);
        return activity;
    }

    private static void enter(String code) {
        // No button is pressed after setText, so the tests rely on a complete code in the
        // CodeEditView to trigger the check.
        CodeEditView box = ShadowDialog.getLatestDialog().findViewById(R.id.cdvCode);
        box.setText(code);
    }

    @Test
    public void cancelsTheAccountWithTheSmsCode() {
        CancelAccountActivity activity = openFromPersonalPage();
        JsonObject code = BackendStub.find("p7Codes", "phone", "13800000001");
        enter(code.get("code").getAsString());
        waitFor(() -> activity.findViewById(R.id.clSucceed).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.clSucceed).getVisibility());
        assertNull("the user is gone", BackendStub.find("p7Users", "userPhone", "13800000001"));
        // Cancelling also clears the local login flag.
        assertFalse(PrefsUtils.getBoolean2("login"));
    }

    @Test
    public void aWrongCodeKeepsTheAccount() {
        CancelAccountActivity activity = openFromPersonalPage();
        String right = BackendStub.find("p7Codes", "phone", "13800000001").get("code").getAsString();
        TextView error = ShadowDialog.getLatestDialog().findViewById(R.id.tvError);
        assertEquals(View.INVISIBLE, error.getVisibility());
        // The wrong code is a six-digit value that differs from the issued one: 111111 when the
        // issued code is 000000, otherwise 000000.
        enter(right.equals("000000") ? "111111" : "000000");
        // The condition never holds, so this only waits 1500 ms while idling the looper, giving
        // the rejection time to arrive.
        waitFor(() -> false, 1500);

        // the code dialog stays, telling the code was wrong
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("验证码错误，请重新输入", error.getText().toString());
        // clLogout still showing means the flow stayed on the risks step.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clLogout).getVisibility());
        assertNotNull(BackendStub.find("p7Users", "userPhone", "13800000001"));

        // the close mark closes it, still on the risks step
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clLogout).getVisibility());
    }
}
