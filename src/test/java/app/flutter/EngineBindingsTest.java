/*
 * Robolectric test of EngineBindings. It attaches bindings for the property entrypoint to a Host
 * that records each call it gets, and sends method calls over the multiple-flutters channel
 * through the engine's messenger. It then checks the answers, the recorded calls, and that detach
 * destroys the engine.
 */
package app.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalmevio.tangshan.QJApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Flutter pages: the calls a Flutter page makes reach its host (engine: stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = QJApplication.class)
public class EngineBindingsTest {

    /**
     * Only the methods that act record a line; token and the getters answer without recording.
     */
    private static class Host implements FlutterHostCallbacks {
        final List<String> calls = new ArrayList<>();

        @Override public String token() { return "tok-1"; }
        @Override public void openWebView(String url, String title, boolean isTitle) { calls.add("web:" + url + ":" + title + ":" + isTitle); }
        @Override public void postHouseCodeEvent(String houseCode) { calls.add("house:" + houseCode); }
        @Override public Map<String, Object> getPropertyParams() { return new HashMap<>(); }
        @Override public ArrayList<String> getContrastCodes() { return null; }
        @Override public void closePage() { calls.add("close"); }
        @Override public void startHouseBid(String bidData) { calls.add("bid:" + bidData); }
        @Override public void goBack() { calls.add("back"); }
        @Override public void openMapNearby(String locationData) { calls.add("map:" + locationData); }
        @Override public void sendAgentChat(String agentName, String agentId) { calls.add("chat:" + agentName + ":" + agentId); }
    }

    /**
     * Keeps the last success value and whether the call was reported as not implemented; errors
     * are ignored.
     */
    private static class Answer implements MethodChannel.Result {
        Object value;
        boolean notImplemented;

        @Override public void success(Object result) { value = result; }
        @Override public void error(String code, String message, Object details) { }
        @Override public void notImplemented() { notImplemented = true; }
    }

    /**
     * Fails the test at once if the messenger did not deliver the call, and returns the answer for
     * checks.
     */
    private static Answer call(EngineBindings bindings, String method, Map<String, Object> args) {
        Answer answer = new Answer();
        boolean delivered = bindings.getEngine().getDartExecutor().getBinaryMessenger()
                .invoke("multiple-flutters", new MethodCall(method, args), answer);
        assertTrue(delivered);
        return answer;
    }

    @Test
    public void pageCallsReachTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host host = new Host();
        EngineBindings bindings = new EngineBindings(activity, host, FlutterParamsKt.PROPERTY_ENTRYPOINT);
        bindings.attach();
        // The property entrypoint constant must select the Dart function named property.
        assertEquals("property", bindings.getEngine().getDartExecutor().getEntrypoint().dartEntrypointFunctionName);

        assertEquals("tok-1", call(bindings, "token", null).value);
        Map<String, Object> web = new HashMap<>();
        web.put("url", "https://h5.example/a");
        web.put("title", "A");
        // No isTitle is sent, and the host is called with false, as the final list shows.
        call(bindings, "jumpWebView", web);
        Map<String, Object> chat = new HashMap<>();
        chat.put("agentName", "王建国");
        chat.put("agentId", "101");
        call(bindings, "sendChat", chat);
        // An unknown method reaches no host method and is answered as not implemented.
        assertTrue(call(bindings, "unknown", null).notImplemented);
        // Exactly two calls, in this order; the token and unknown calls leave no trace.
        assertEquals(List.of("web:https://h5.example/a:A:false", "chat:王建国:101"), host.calls);

        bindings.detach();
        assertTrue(bindings.getEngine().isDestroyed());
    }
}
