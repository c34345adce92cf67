/*
 * Builds the settings page for a signed-in user and walks three of its rows. The version row's
 * check against BackendStub opens an update dialog. The user agreement row starts WebViewActivity,
 * and the privacy row's intent is built into PrivacySettingActivity to read its title. Only the
 * version check needs waitFor; the other two clicks are followed by an immediate read of the next
 * started intent.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.basic_functions.PrivacySettingActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/** The settings page checks for a newer version and opens the agreements and the privacy settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class SettingActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    @Test
    public void offersTheNewerVersionAndOpensTheAgreement() {
        signIn("13800000001");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version label is filled during setup, before any request.
        assertEquals("V3.6.51", ((TextView) activity.findViewById(R.id.tvVersions)).getText().toString());

        activity.findViewById(R.id.llName).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull("the stand-in has 3.7.0 (420) above the app's 411: the update dialog opens", ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.llUserAgreement).performClick();
        // getNextStartedActivity takes intents in order, so the agreement intent must be taken
        // before the privacy row is clicked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(R.id.llPrivacySetting).performClick();
        // Building the privacy screen from the exact intent the click started shows that the
        // intent opens that screen.
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("隐私设置", ((TextView) privacy.findViewById(R.id.kvTvTitleName)).getText().toString());
    }
}
