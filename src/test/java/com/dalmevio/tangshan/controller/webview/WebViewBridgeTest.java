/*
 * Opens the user agreement from SettingActivity as a signed-in user, then plays the web page by
 * calling WebViewActivity's methods through the object registered on the web view under "Android".
 * goLogin must reload the same URL with the saved token and client fields appended. showTitleBar
 * must put the page's own title in the toolbar. The IM manager is shadowed, so opening the
 * settings screen does not reach the IM library's native code.
 */
package com.dalmevio.tangshan.controller.webview;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.SettingActivity;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import backend.BackendStub;

/** A web page opened from the settings' agreement link calls the app through its JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class WebViewBridgeTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void clearRouter() {
        BackendStub.reset();
        // Destroys whatever Router still tracks so the settings screen starts a clean stack; this
        // test signs in itself.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /** Opens the user agreement as the settings page does and returns the page's web view. */
    private static WebView openAgreement() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llUserAgreement).performClick();
        // The agreement row starts the web page; its intent is taken from the settings activity's
        // own queue.
        Intent next = shadowOf(settings).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        return page.findViewById(R.id.webView);
    }

    @Test
    public void pageAsksForLoginAndIsReloadedWithTheToken() {
        signIn("13800000001");
        WebView webView = openAgreement();
        // The agreement link loads this URL unchanged before any bridge call.
        String url = "https://portal.example/home.html#/?miniAppCode=1";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // the page calls window.Android.goLogin()
        ((WebViewActivity) shadowOf(webView).getJavascriptInterface("Android")).goLogin();

        // The parameters are appended after the existing "#/?miniAppCode=1", so the result holds a
        // second "?"; the test pins that exact string, with the token read from PrefsUtils.
        assertEquals(url + "?dataSources=1&token=" + PrefsUtils.getString("token") + "&terminal=app-android",
                shadowOf(webView).getLastLoadedUrl());

        // the page shows the title bar with its own title (window.Android.showTitleBar)
        WebViewActivity page = (WebViewActivity) shadowOf(webView).getJavascriptInterface("Android");
        page.showTitleBar("我的合同");
        assertEquals("我的合同", ((android.widget.TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
