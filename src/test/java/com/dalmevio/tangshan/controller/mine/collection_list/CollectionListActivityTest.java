/*
 * Signs the second seeded user in through the real SMS-code login page instead of
 * ScreenTestSupport.signIn. It then opens the personal-data list from the settings page, checks
 * the masked phone and its collection count, and follows the browsing-history link. The @Before
 * resets the store, clears the login flag and empties the router stack, so the login page starts
 * as if nobody is signed in and no earlier screen is current.
 */
package com.dalmevio.tangshan.controller.mine.collection_list;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.login.LoginV3Activity;
import com.dalmevio.tangshan.controller.mine.SettingActivity;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.controller.mine.pug.PugActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import backend.BackendStub;

/** The personal-data collection list, opened from the settings page, shows what the app keeps of the user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class CollectionListActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
        // The login flag is cleared because the login page is expected to start from a logged-out
        // state.
        PrefsUtils.putBoolean2("login", false);
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    @Test
    public void showsTheSignedInUsersDataAndOpensTheBrowsingHistory() {
        // log in with an SMS code on the page the login gate opens
        LoginV3Activity login = Robolectric.buildActivity(LoginV3Activity.class,
                new Intent().putExtra("activity_type", "activity_login_code")).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000002");
        // Requesting a code writes a p7Codes row; the test waits for it and types the code stored
        // there.
        login.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> BackendStub.find("p7Codes", "phone", "13800000002") != null);
        ((EditText) login.findViewById(R.id.etCode)).setText(BackendStub.find("p7Codes", "phone", "13800000002").get("code").getAsString());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btLogin).performClick();
        waitFor(login::isFinishing);
        // Pops every intent the login started, so the next read returns the one started by the
        // settings click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llCollection).performClick();
        // The settings click must start CollectionListActivity; its intent is then built into that
        // screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollectionListActivity.class.getName(), started.getComponent().getClassName());
        CollectionListActivity list = Robolectric.buildActivity(CollectionListActivity.class, started).setup().get();

        // The middle four digits of the phone are shown as asterisks.
        assertEquals("138****0002", ((TextView) list.findViewById(R.id.tv_phone_content)).getText().toString());
        assertEquals("已收集1次", ((TextView) list.findViewById(R.id.tv_phone_condition)).getText().toString());
        // The browsing link must start PugActivity.
        list.findViewById(R.id.tv_browse).performClick();
        Intent pug = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PugActivity.class.getName(), pug.getComponent().getClassName());
    }
}
