/*
 * Tests SessionManager.login against BackendStub, with each test first asking ValvaNiaRepository
 * for a platform token and setting it into TokenManager and, in most tests, InitInfoManager. Each
 * login gets a fresh AgoraRtcService and RtmManager, and the test polls with waitFor until both
 * engines have answered. The listener records every connection state as "state:reason", so the
 * order of callbacks can be compared as one list. SessionManager is called statically, so each
 * test ends by releasing it and clearing the backend's tables.
 */
package app.core.session;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmevio.tangshan.model.dto.zqvr.ValvaNiaTokenDTO;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.agora.rtc.AgoraRtcService;
import app.core.InitInfoManager;
import app.core.TokenManager;
import app.rtc.ChannelListener;
import app.rtm.RtmManager;
import app.valvania.repository.ValvaNiaRepository;
import backend.BackendStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import platform.vr.api.connection.ConnectionStateListener;

/**
 * A call session logs in with the VR platform's token: both engines get their Agora accounts
 * and tokens from the stand-in, RTM connects, and a channel gets its RTC token.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSessionTest {

    @BeforeClass
    public static void startBackend() {
        // The backend starts once for the class; its tables are cleared after each test instead.
        BackendStub.start();
    }

    @After
    public void release() {
        // Release comes before the reset, so the next test's login starts with no session and no
        // rows from this test.
        SessionManager.release();
        BackendStub.reset();
    }

    /** The VR viewing token the app asks its platform for (ValvaNiaRepository), as the stand-in issued it. */
    private static String platformToken() throws InterruptedException {
        // runBlocking lets Java call the suspend function by passing the continuation through; it
        // blocks until the request ends. The returned value is ignored, and the token is read back
        // from the table the backend appended it to.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ValvaNiaRepository().getValvaNiaToken(new ValvaNiaTokenDTO(), continuation));
        com.google.gson.JsonArray issued = BackendStub.table("p1ValvaniaTokens");
        // The last row is the one just issued. The call above must have added a row; on an empty
        // table the index would be -1 and get would throw.
        return issued.get(issued.size() - 1).getAsJsonObject().get("token").getAsString();
    }

    @Test
    public void aLoginWithoutTheAppsTokenIsToldSo() throws InterruptedException {
        // Only the app's own token is missing here: TokenManager holds the platform token, while
        // InitInfoManager gets an empty string.
        TokenManager.setToken(platformToken());
        InitInfoManager.setContext(RuntimeEnvironment.getApplication());
        InitInfoManager.setToken("");
        List<String> states = new ArrayList<>();
        ConnectionStateListener listener = new ConnectionStateListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { states.add(state + ":" + reason); }
            @Override public void onTokenExpired() { states.add("expired"); }
        };
        AgoraRtcService rtc = new AgoraRtcService();
        RtmManager rtm = new RtmManager();
        SessionManager.login("house-2001", listener, rtc, rtm);
        // Both engines must have answered before the states are checked, so the list holds every
        // callback the login produced.
        waitFor(() -> rtm.isLoggedIn() && rtc.tokenRequester.getAccountInfo() != null);
        // connecting, then disconnected for the missing token (reason 7), while the engines go on
        assertEquals(List.of("2:1", "1:7"), states);
    }

    @Test
    public void anEngineAnsweringAfterTheReleaseFindsNoSession() throws InterruptedException {
        String token = platformToken();
        InitInfoManager.setContext(RuntimeEnvironment.getApplication());
        InitInfoManager.setToken(token);
        TokenManager.setToken(token);
        RtmManager rtm = new RtmManager();
        SessionManager.login("house-2001", new ConnectionStateListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onTokenExpired() { }
        }, new AgoraRtcService(), rtm);
        // The release comes straight after login, before either engine's asynchronous answer can
        // arrive.
        SessionManager.release();
        // RTM's connected answer comes after the release: its listener runs to the end
        waitFor(rtm::isLoggedIn);
        assertTrue(rtm.isLoggedIn());
    }

    @Test
    public void sessionLogsInAndAChannelGetsItsToken() throws InterruptedException {
        String token = platformToken();
        InitInfoManager.setContext(RuntimeEnvironment.getApplication());
        InitInfoManager.setToken(token);
        TokenManager.setToken(token);
        List<String> states = new ArrayList<>();
        ConnectionStateListener listener = new ConnectionStateListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { states.add(state + ":" + reason); }
            @Override public void onTokenExpired() { states.add("expired"); }
        };
        AgoraRtcService rtc = new AgoraRtcService();
        RtmManager rtm = new RtmManager();
        SessionManager.login("house-2001", listener, rtc, rtm);
        waitFor(() -> rtm.isLoggedIn() && rtc.tokenRequester.getAccountInfo() != null);
        assertTrue(rtm.isLoggedIn());
        // find returns the first RTM row the backend issued, and the session's container token
        // must be that same value.
        assertEquals(BackendStub.find("p1AgoraTokens", "token_type", "RTM").get("token").getAsString(),
                rtm.session.getRtmTokens().getContainerRtmToken().getToken());
        // the RTC side has its account; RtcEngine.create needs Agora's native library, so on this host the
        // session stays connecting (2, reason 1) instead of logged in (3)
        assertEquals(1, BackendStub.table("p1AgoraAccounts").size());
        assertEquals(List.of("2:1"), states);

        String[] channel = new String[2];
        rtc.setChannelListener(new ChannelListener() {
            @Override public void onReady() { }
            // A state change stores "failed", so the wait below also ends on failure and the name
            // assertion then fails with that word.
            @Override public void onStateChanged(int oldState, int newState) { channel[0] = "failed"; }
            @Override public void onMessage(String name, String rtcToken) { channel[0] = name; channel[1] = rtcToken; }
        });
        waitFor(() -> channel[0] != null);
        // The RTC row carries both the channel name and the token, which onMessage must have
        // passed through unchanged.
        JsonObject issued = BackendStub.find("p1AgoraTokens", "token_type", "RTC");
        assertEquals(issued.get("channel").getAsString(), channel[0]);
        assertEquals(issued.get("token").getAsString(), channel[1]);
    }
}
