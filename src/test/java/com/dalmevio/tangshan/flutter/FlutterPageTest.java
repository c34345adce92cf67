/*
 * Opens the property-verification Flutter page from icon code "1028" through AppIconType.open and
 * builds the SingleFlutterActivity it starts. The test then acts as the Dart side, sending method
 * calls on the "multiple-flutters" channel through the engine's messenger and reading the replies.
 * The first test covers the token, jumpWebView and next calls for a signed-in user. The second
 * sends a bid whose house data is incomplete, without signing in. Both run under QJApplication.
 */
package com.dalmevio.tangshan.flutter;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmevio.tangshan.QJApplication;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.galveren.tim.model.dto.WebViewData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.notice.AppIconType;
import backend.BackendStub;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The property-verification icon opens its Flutter page, whose calls reach SingleFlutterActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QJApplication.class)
public class FlutterPageTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void clearRouter() {
        BackendStub.reset();
        // Empties Router's stack so each test opens the icon from a fresh state.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /**
     * Sends one method call and returns the success value. Error and notImplemented leave the
     * answer null, and it is read as soon as invoke returns, so only a reply given during that
     * call counts.
     */
    private static Object call(SingleFlutterActivity page, String method, Map<String, Object> args) {
        Object[] answer = new Object[1];
        page.getFlutterEngine().getDartExecutor().getBinaryMessenger().invoke("multiple-flutters", new MethodCall(method, args),
                new MethodChannel.Result() {
                    @Override public void success(Object result) { answer[0] = result; }
                    @Override public void error(String code, String message, Object details) { }
                    @Override public void notImplemented() { }
                });
        return answer[0];
    }

    @Test
    public void iconOpensThePageAndItsCallsReachTheApp() {
        signIn("13800000001");
        FragmentActivity tools = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IconListButtonItemVO.IconsBean icon = new IconListButtonItemVO.IconsBean("产权核验", "1028", 1);
        // isLogin marks the icon as needing a signed-in user, which this test provides.
        icon.isLogin = true;
        AppIconType.open(tools, icon);

        Intent next = shadowOf(tools).getNextStartedActivity();
        SingleFlutterActivity page = Robolectric.buildActivity(SingleFlutterActivity.class, next).setup().get();
        // In this test environment the page's first content child is a TextView naming the Flutter
        // route it opened.
        TextView shown = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Flutter: submitProperty", shown.getText().toString());

        // The "token" call answers with the token stored at sign-in.
        assertEquals(PrefsUtils.getString("token"), call(page, "token", null));
        Map<String, Object> web = new HashMap<>();
        web.put("url", "https://h5.example/verify");
        web.put("title", "产权核验");
        web.put("isTitle", true);
        // jumpWebView expects url, title and isTitle keys, and opens WebViewActivity with them.
        call(page, "jumpWebView", web);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The URL travels inside the serialized WebViewData extra, not as a plain string.
        assertEquals("https://h5.example/verify", ((WebViewData) opened.getSerializableExtra(WebViewActivity.WEB_VIEW_DATA)).url);

        // "next" closes the Flutter page.
        call(page, "next", null);
        assertTrue(page.isFinishing());
    }

    /** A bid call with a house the page could not fill is refused with a toast and opens nothing. */
    @Test
    public void aMalformedBidIsRefused() {
        FragmentActivity tools = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppIconType.open(tools, new IconListButtonItemVO.IconsBean("产权核验", "1028", 1));
        SingleFlutterActivity page = Robolectric.buildActivity(SingleFlutterActivity.class, shadowOf(tools).getNextStartedActivity()).setup().get();

        Map<String, Object> bid = new HashMap<>();
        // The bid data is a JSON string holding only houseCode and id.
        bid.put("bidData", "{\"houseCode\":\"H2001\",\"id\":\"2001\"}");
        call(page, "bid", bid);
        assertEquals("参数异常", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString());
        // A refused bid starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
