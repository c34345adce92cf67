/*
 * Robolectric tests for LoginV3Activity, whose mode is chosen by the activity_type extra that open
 * passes in. The tests use activity_login_code, activity_login_pass and activity_pass. Each test
 * types into the page's fields, clicks its buttons, and uses the shared waitFor to poll until
 * BackendStub holds an issued code in p7Codes, a dialog or toast appears, or the page is
 * finishing. SMS codes are read back from p7Codes rather than known in advance. Follow-on pages
 * are built from the intent the previous activity started, so one test can walk from login to
 * register or password reset. Results are checked in PrefsUtils and in the p7Users and p7Tokens
 * tables.
 */
package com.dalmevio.tangshan.controller.login;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.android.util.PrefsUtils;
import okhttp3.OkHttpClient;
import backend.BackendStub;

/** Log in with phone + SMS code (the page OneClickLogin opens) and register; a wrong password is refused and the password reset. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class LoginV3ActivityTest {

    // Runs once, so the backend is shared by every test in the class.
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
        // Clears the login flag, so a true value can only come from the current test's own login,
        // and the refused-password test can assert that it stays false.
        PrefsUtils.putBoolean2("login", false);
    }

    // Builds the page through create, start and resume, with activity_type choosing the mode.
    private LoginV3Activity open(String type) {
        Intent intent = new Intent().putExtra("activity_type", type);
        return Robolectric.buildActivity(LoginV3Activity.class, intent).setup().get();
    }

    @Test
    public void logsInWithAnSmsCode() {
        // what the HTTP client logs (java.util.logging, as OkHttp logs off Android)
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        // Collects every message OkHttp logs through java.util.logging. The list is synchronized
        // because calls may log from OkHttp's own threads while the test thread reads it.
        Handler okHttpLog = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Attached before the page opens, so the code and login requests are both captured.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(okHttpLog);
        LoginV3Activity activity = open("activity_login_code");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000002");
        activity.findViewById(R.id.tvGetCode).performClick();
        // Polls until the backend has stored a code for this phone, which shows the get-code
        // request has been handled.
        waitFor(() -> BackendStub.find("p7Codes", "phone", "13800000002") != null);
        // The code is read from the stored row, so the test does not depend on how codes are
        // generated.
        String code = BackendStub.find("p7Codes", "phone", "13800000002").get("code").getAsString();
        ((EditText) activity.findViewById(R.id.etCode)).setText(code);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btLogin).performClick();
        waitFor(activity::isFinishing);

        assertTrue("the login page closes", activity.isFinishing());
        assertTrue(PrefsUtils.getBoolean2("login"));
        assertEquals("13800000002", PrefsUtils.getString2("phone"));
        // The token saved in prefs must match a session row the backend created.
        assertNotNull("a session in the stand-in", BackendStub.find("p7Tokens", "token", PrefsUtils.getString2("token")));
        // Detached before asserting, so later tests do not keep adding to this list.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(okHttpLog);
        // Iterating a synchronized list needs its own lock held; without it a late log message
        // could break the stream.
        synchronized (logged) {
            assertTrue("a release build logs no request: " + logged, logged.stream().noneMatch(m -> m.contains("13800000002")));
        }

        // the page's register menu: a new phone registers with its SMS code and a password
        activity.findViewById(R.id.kvTvTitleMenu).performClick();
        // The register page is the activity the title menu started, built from that intent.
        LoginV3Activity register = Robolectric.buildActivity(LoginV3Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) register.findViewById(R.id.etPhone)).setText("13800000005");
        register.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> BackendStub.find("p7Codes", "phone", "13800000005") != null);
        ((EditText) register.findViewById(R.id.etCode)).setText(BackendStub.find("p7Codes", "phone", "13800000005").get("code").getAsString());
        ((EditText) register.findViewById(R.id.etPass)).setText("mypass66");
        // The same btLogin button submits the registration in this mode.
        register.findViewById(R.id.btLogin).performClick();
        waitFor(register::isFinishing);
        assertEquals("13800000005", PrefsUtils.getString2("phone"));
        // The password is stored as typed, which the equality check relies on.
        assertEquals("mypass66", BackendStub.find("p7Users", "userPhone", "13800000005").get("password").getAsString());
    }

    @Test
    public void settingAFirstPasswordAsksForTheResetCode() {
        LoginV3Activity activity = open("activity_login_pass");
        // 李四 has no password (410003): 设置密码 opens the page that sets one, with the phone
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.etPass)).setText("wrong1");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btLogin).performClick();
        // Polls until the dialog for the password-less account is actually showing, not merely
        // created.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's confirm button starts the set-password page.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The phone is never typed on this page, so tvGetCode works with the phone the intent
        // carried.
        LoginV3Activity set = Robolectric.buildActivity(LoginV3Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        set.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> BackendStub.find("p7Codes", "phone", "13800000002") != null);
        // The purpose column must say password, which separates this code from a login code.
        assertEquals("password", BackendStub.find("p7Codes", "phone", "13800000002").get("purpose").getAsString());

        ((EditText) set.findViewById(R.id.etCode)).setText(BackendStub.find("p7Codes", "phone", "13800000002").get("code").getAsString());
        ((EditText) set.findViewById(R.id.etPass)).setText("first88");
        set.findViewById(R.id.btLogin).performClick();
        waitFor(set::isFinishing);
        // Submitting the code and new password stores it on the existing user.
        assertEquals("first88", BackendStub.find("p7Users", "userPhone", "13800000002").get("password").getAsString());
    }

    @Test
    public void aRefusedCodeRequestIsShown() {
        // the reset code for a phone without an account: refused with 410001, a code the HTTP layer shows no toast for
        LoginV3Activity reset = open("activity_pass");
        ((EditText) reset.findViewById(R.id.etPhone)).setText("13800000009");
        reset.findViewById(R.id.tvGetCode).performClick();
        // Waits for the first toast, since the refusal arrives asynchronously.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("a tip is shown", ShadowToast.getLatestToast());
        // The toast uses a custom view, so the text is read from its tv_title view.
        assertEquals("该手机号未注册", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginV3Activity activity = open("activity_login_pass");
        // an account without a password (李四) is told so, and offered 设置密码 (410003)
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.etPass)).setText("wrong1");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btLogin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该账号尚未设置密码，请先设置密码", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("设置密码", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
        // Dismissed so the page is free for the second attempt.
        dialog.dismiss();
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000001");
        // The second attempt reuses the password wrong1, now for phone 13800000001.
        activity.findViewById(R.id.btLogin).performClick();
        // The condition is never true, so this only lets the looper and the request run for the
        // whole timeout passed to the helper. The expected outcome is that nothing happens, so
        // there is no event to wait for.
        waitFor(() -> false, 1500);

        assertFalse(activity.isFinishing());
        assertFalse(PrefsUtils.getBoolean2("login"));

        // back on the code page, "forgot password" opens the reset page with the phone; a new password with the SMS code logs in
        activity.findViewById(R.id.tvTypeOne).performClick();
        // Runs the mode switch's posted UI work before tvTypeTwo is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView forgot = activity.findViewById(R.id.tvTypeTwo);
        // isShown needs the view and all its parents visible, not just the view itself.
        assertTrue(forgot.isShown());
        assertEquals("忘记密码", forgot.getText().toString());
        forgot.performClick();
        // As with the set-password page, the phone comes from the intent, so only the code and the
        // new password are typed.
        LoginV3Activity reset = Robolectric.buildActivity(LoginV3Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        reset.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> BackendStub.find("p7Codes", "phone", "13800000001") != null);
        ((EditText) reset.findViewById(R.id.etCode)).setText(BackendStub.find("p7Codes", "phone", "13800000001").get("code").getAsString());
        ((EditText) reset.findViewById(R.id.etPass)).setText("newpass8");
        reset.findViewById(R.id.btLogin).performClick();
        waitFor(reset::isFinishing);
        // A successful reset also logs the user in.
        assertTrue(PrefsUtils.getBoolean2("login"));
        assertEquals("newpass8", BackendStub.find("p7Users", "userPhone", "13800000001").get("password").getAsString());
    }
}
