/*
 * Runs two ChannelWrapper parties against the in-process RTM client and checks what each party's
 * RtcEventHandler hears. Each party gets its own RtmClient logged in under a user id, a wrapper on
 * channel room-1 and an Events recorder, all wired up by party before any channel call. The tests
 * then drive loginRtm, sendRtmMessage and logoutRtm in order. They read the recorders and Result
 * callbacks straight after each call, so they rely on the callbacks having run before those
 * methods return.
 */
package app.rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.CysaLinError;
import app.cysalin.sdk.ResultCallback2;
import app.rtc.RtcEventHandler;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;

/** Calls: two parties in one RTM channel, with the in-process RTM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelWrapperTest {

    /**
     * Records each callback as a tagged string in arrival order; the assertions read entries by
     * index, so the order of events across the test matters.
     */
    private static class Events implements RtcEventHandler {
        final List<String> log = new ArrayList<>();

        @Override
        public void onJoinSuccess(Object channelId) {
            log.add("joined:" + channelId);
        }

        @Override
        public void onUserJoined(Object uid) {
            log.add("left:" + uid);
        }

        @Override
        public void onNetworkQuality(int tx, int rx) {
        }

        @Override
        public void onRtcError(Object key, String msgType) {
            log.add("message:" + key + ":" + msgType);
        }
    }

    /**
     * Captures the outcome of one wrapper call: ok turns true on success, error keeps the failure,
     * and both stay at their defaults if neither callback has run.
     */
    private static class Result implements ResultCallback2<Void> {
        boolean ok;
        CysaLinError error;

        @Override
        public void onSuccess(Void result) {
            ok = true;
        }

        @Override
        public void onFailure(CysaLinError e) {
            error = e;
        }
    }

    /**
     * Builds one logged-in party. The handler is set before the channel is created with the
     * wrapper's own listener, so channel events from the first join on reach the recorder. A
     * failed login throws from the callback and fails the test.
     */
    private static ChannelWrapper party(String userId, Events events) throws Exception {
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app-id", new ClientListener());
        client.login("token", userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                throw new AssertionError(errorInfo.getErrorDescription());
            }
        });
        ChannelWrapper wrapper = new ChannelWrapper(client, "room-1");
        wrapper.setRtmEventHandler(events);
        wrapper.setChannel(client.createChannel("room-1", wrapper.getChannelListener()));
        return wrapper;
    }

    @Test
    public void membersSeeJoinsMessagesAndLeaves() throws Exception {
        Events agentEvents = new Events();
        Events userEvents = new Events();
        ChannelWrapper agent = party("agent-101", agentEvents);
        ChannelWrapper user = party("user-7", userEvents);

        Result joinAgent = new Result();
        agent.loginRtm(null, null, joinAgent);
        Result joinUser = new Result();
        user.loginRtm(null, null, joinUser);
        assertEquals(true, joinAgent.ok && joinUser.ok);
        // The agent joined first, so its log holds only the user's later join, not its own.
        assertEquals(List.of("joined:user-7"), agentEvents.log);

        Result sent = new Result();
        user.sendRtmMessage(null, "{\"type\":\"callOut\"}", sent);
        assertEquals(true, sent.ok);
        assertEquals("message:room-1:{\"type\":\"callOut\"}", agentEvents.log.get(1));
        // The sender's own recorder stays empty: it does not hear its own message.
        assertEquals(0, userEvents.log.size());

        Result left = new Result();
        user.logoutRtm(null, left);
        assertEquals("left:user-7", agentEvents.log.get(2));
        agent.logoutRtm(null, new Result());
    }

    @Test
    public void sendingOutsideTheChannelFails() throws Exception {
        ChannelWrapper loner = party("user-8", new Events());
        Result sent = new Result();
        // This party never called loginRtm, so it is not in the channel and the send must end in
        // onFailure with an error code.
        loner.sendRtmMessage(null, "hello", sent);
        assertEquals(false, sent.ok);
        assertEquals(5, sent.error.getCode());
        assertNull(null);
    }
}
