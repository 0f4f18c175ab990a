/*
 * Tests the host channel glue in both directions: an incoming call goes through DispatchHandler to
 * the API and is answered by writing a list into the reply message, and replies coming back are
 * turned into callback outcomes. Success travels as a list holding one null, and failures travel
 * as a [code, message, details] list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostChannelTest {

    /**
     * Runs one incoming call with argument list [42] against the given API and returns the list
     * written as its reply.
     */
    private static List call(InstanceApi api) {
        ChannelMessage reply = new ChannelMessage("call", null);
        new DispatchHandler(0, new ApiBridge(new ApiRegistrar(api))).handleMethodCall(Arrays.asList(42L), reply);
        return (List) reply.reply;
    }

    @Test
    public void hostCallsReachTheApiAndReplyOnce() {
        List seen = new ArrayList();
        ApiBridge calling = new ApiBridge(new ApiRegistrar(
                (handle, callback) -> seen.addAll(Arrays.asList(handle, callback.bridge))));
        ChannelMessage reply = new ChannelMessage("call", null);
        new DispatchHandler(0, calling).handleMethodCall(Arrays.asList(42L), reply);
        assertEquals(Arrays.asList(42L, calling), seen);
        assertEquals(Collections.singletonList(null), reply.reply);

        assertEquals(Arrays.asList("bad", "no such instance", "42"), call((handle, callback) -> {
            throw new ChannelError("bad", "no such instance", "42");
        }));
        // Any other exception becomes its simple class name, its toString, and a details string
        // that starts with its cause and stack trace.
        List failure = call((handle, callback) -> {
            throw new IllegalStateException("gone");
        });
        assertEquals("IllegalStateException", failure.get(0));
        assertEquals("java.lang.IllegalStateException: gone", failure.get(1));
        assertTrue(((String) failure.get(2))
                .startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: gone"));
    }

    @Test
    public void repliesReachTheirCallbacks() throws Exception {
        List outcomes = new ArrayList();
        DispatchHandler handler = new DispatchHandler(24, (ResultCallback) outcomes::add);
        // Kind 24 turns an empty reply into success with UnitValue, a three-element list into a
        // ChannelError failure, and null into a channel-error failure naming the unanswered
        // method.
        handler.onPigeonReply(Collections.emptyList());
        handler.onPigeonReply(Arrays.asList("code", "message", "details"));
        handler.onPigeonReply(null);
        assertSame(UnitValue.INSTANCE, ((Outcome) outcomes.get(0)).value);
        ChannelError error = (ChannelError) ((FailureResult) ((Outcome) outcomes.get(1)).value).error;
        assertEquals(Arrays.asList("code", "message", "details"),
                Arrays.asList(error.code, error.message, error.details));
        ChannelError unreachable = (ChannelError) ((FailureResult) ((Outcome) outcomes.get(2)).value).error;
        assertEquals("channel-error", unreachable.code);
        assertTrue(unreachable.message.contains(".CookieManager.pigeon_newInstance"));

        List handled = new ArrayList();
        // Kind 19 wraps a kind 0 handler around the key callback; handled true in the reply
        // reports true, and a null reply reports false.
        DispatchHandler keyEvent = new DispatchHandler(19, new DispatchHandler(0, (KeyEventCallback) handled::add));
        keyEvent.onPigeonReply(new JSONObject().put("handled", true));
        keyEvent.onPigeonReply(null);
        assertEquals(Arrays.asList(true, false), handled);

        // A failed removal reply logs under the registrar tag with the instance identifier; a
        // successful one logs nothing.
        DispatchHandler removal = new DispatchHandler(0, new InstanceHandle(77L));
        removal.onPigeonReply(Collections.emptyList());
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").isEmpty());
        removal.onPigeonReply(Arrays.asList("code", "message", null));
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.endsWith("identifier: 77"));
    }
}
