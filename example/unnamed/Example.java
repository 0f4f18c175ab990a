/*
 * Feeds hand-built inputs to a series of components in one Robolectric test and prints what comes
 * back instead of asserting, so a step fails only by throwing. The steps share nothing but the
 * application context. Step 4 depends on order: register first, then add the device, then drain
 * the main looper before reading the route.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/**
 * Robolectric runs Android classes such as AudioManager and Looper on the JVM and provides the
 * shadows used below.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // 1. A table 0 PathResult holding a ResultError, written and read back.
        TaggedValueCodec codec = new TaggedValueCodec(0);
        ResultError error = new ResultError();
        error.code = "denied";
        error.message = "no access";
        PathResult result = new PathResult();
        result.type = ResultType.ERROR;
        result.error = error;
        // List.of is unmodifiable, so the path is copied into an ArrayList.
        result.paths = new ArrayList<>(List.of("/sdcard/a.jpg"));
        CodecOutputStream out = new CodecOutputStream();
        codec.writeValue(out, result);
        // The buffer covers exactly the written bytes, and the cast assumes a PathResult comes
        // back.
        PathResult decoded = (PathResult) codec.readValue(ByteBuffer.wrap(out.toByteArray()));
        System.out.println("codec: " + decoded.type + " " + decoded.error.code + " "
                + decoded.error.message + " " + decoded.paths);

        // 2. A tag from the keyset's primary key, then verified (verify throws on a mismatch).
        PrimitiveEntry primary = new PrimitiveEntry(new HmacPrimitive(new byte[32], 16), PrefixType.STANDARD, 42);
        // STANDARD with key id 42 gives the identifier 01 00 00 00 2A: marker 1, then 42
        // big-endian. This one entry is both the whole keyset and its primary.
        PrimitiveSet keyset = new PrimitiveSet(List.of(primary), primary, new AnnotationSet(Map.of()));
        TagPrefixMac mac = new TagPrefixMac(keyset);
        byte[] message = "hello".getBytes();
        // HmacPrimitive cuts its 32-byte HMAC-SHA256 output to the 16 bytes given as tag size.
        byte[] tag = mac.compute(message);
        mac.verify(tag, message);
        System.out.println("mac: " + HexFormat.of().formatHex(tag) + " verified");

        // 3. A key removed through the live key set.
        IndexedMap map = new IndexedMap();
        // a, b and c take indexes 0 to 2 of the four-slot arrays, so nothing grows.
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // For b at index 1, IndexedMap.removeAt moves 3 - 1 - 1 = 1 entry, c, into slot 1, lowers
        // count to 2 and clears slot 2.
        map.keySet().remove("b");
        System.out.println("map keys: " + Arrays.toString(map.keySet().toArray()));

        // 4. The route follows an output device that arrives after register().
        AudioRouteState state = new AudioRouteState(RuntimeEnvironment.getApplication(),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        // Registered before the headphones exist, so their arrival reaches the device callback,
        // which runs on a main-looper Handler.
        state.register();
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build(), true);
        // Runs the messages queued on the main looper, so posted device callbacks finish before
        // route is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("audio route device type: " + state.route.device.getType());

        // 5. Decoder stats onto metrics, an error onto a listener.
        PlaybackMetrics metrics = new PlaybackMetrics();
        new DispatchHandler(5, new DecoderStats(3, 120)).applyToTarget(metrics);
        System.out.println("metrics: dropped " + metrics.droppedFrames + ", played " + metrics.playedFrames);
        // PlayerListener has no default methods, so all five are implemented, and only onError
        // prints.
        PlayerListener listener = new PlayerListener() {
            public void onError(PlaybackFailure failure) {
                System.out.println("listener error: " + failure.getMessage());
            }

            public void onAudioSettings(AudioSettings settings) {
            }

            public void onDeviceDetails(DeviceDetails details) {
            }

            public void onMetadata(MetadataEntries metadata) {
            }

            public void onListUpdate(List items) {
            }
        };
        new DispatchHandler(9, new PlaybackFailure("decoder stalled")).applyToTarget(listener);

        // 6 to 8. A frame index, track entries and a record.
        long frame = new DispatchHandler(0, new StreamInfo(44100, 441000)).toFrameIndex(2_500_000L);
        System.out.println("frame index: " + frame);
        List entries = new DispatchHandler(0, new SelectionParams())
                .buildChildren(1, new TrackGroupInfo(2), new int[] {4, 3});
        for (Object item : entries) {
            TrackEntry entry = (TrackEntry) item;
            System.out.println("track entry: renderer " + entry.rendererIndex + ", track "
                    + entry.trackIndex + ", support " + entry.support);
        }
        SampleConsumer output = (recordId, value) ->
                System.out.println("record " + recordId + ": " + value.data.length + " bytes");
        new DispatchHandler(0, new StreamReader(new SampleConsumer[] {output}))
                .updateRecord(7L, new ParsableBytes(new byte[] {1, 2, 3}));

        // 9. "info", then a download refused for its http URL, which has no host at all.
        DispatchHandler updates = new DispatchHandler(0, new UpdateManager(RuntimeEnvironment.getApplication()));
        CallResult printer = new CallResult() {
            public void success(Object value) {
                System.out.println("update success: " + value);
            }

            public void error(String code, String text, Object details) {
                System.out.println("update error: " + code + " " + text);
            }

            public void notImplemented() {
                System.out.println("update not implemented");
            }
        };
        updates.handleUpdateMethod(new ChannelMessage("info", null), printer);
        // "ab".repeat(32) is 64 characters. Map.of rejects null values, so every entry is present.
        updates.handleUpdateMethod(new ChannelMessage("download", Map.of("url", "http:///update.apk",
                "sha256", "ab".repeat(32), "size", 1024, "version_code", 4)), printer);

        // 10. A host call on instance 5, answered through the message.
        InstanceApi api = (handle, callback) -> System.out.println("api handle: " + handle);
        ChannelMessage call = new ChannelMessage("dispatch", null);
        // The lambda sits in the ApiRegistrar inside the ApiBridge, and the one-element argument
        // list carries 5 as a Long.
        new DispatchHandler(0, new ApiBridge(new ApiRegistrar(api))).handleMethodCall(List.of(5L), call);
        System.out.println("host call reply: " + call.reply);

        // 11. An error reply from the other side reaches the caller as a failed outcome.
        ResultCallback caller = outcome -> {
            ChannelError failure = (ChannelError) ((FailureResult) outcome.value).error;
            System.out.println("outcome: failure " + failure.code + " " + failure.message + " " + failure.details);
        };
        // The three elements line up with ChannelError's code, message and details.
        new DispatchHandler(20, caller).onPigeonReply(List.of("code", "message", "details"));
    }
}
