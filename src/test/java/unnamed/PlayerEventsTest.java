/*
 * Tests how DispatchHandler, built from a numeric kind and a payload, acts on its target: it
 * updates PlaybackMetrics, calls PlayerListener methods, feeds a record to stream outputs, maps
 * times to frame indices and builds track entries. The kind chooses the action, so each case pairs
 * a kind with the payload it expects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PlayerEventsTest {

    /** Records each call as its method name followed by its argument. */
    private static final class RecordingListener implements PlayerListener {
        final List calls = new ArrayList();

        public void onError(PlaybackFailure error) {
            calls.addAll(Arrays.asList("onError", error));
        }

        public void onAudioSettings(AudioSettings settings) {
            calls.addAll(Arrays.asList("onAudioSettings", settings));
        }

        public void onDeviceDetails(DeviceDetails details) {
            calls.addAll(Arrays.asList("onDeviceDetails", details));
        }

        public void onMetadata(MetadataEntries metadata) {
            calls.addAll(Arrays.asList("onMetadata", metadata));
        }

        public void onListUpdate(List items) {
            calls.addAll(Arrays.asList("onListUpdate", items));
        }
    }

    @Test
    public void eventsReachMetricsAndListeners() {
        PlaybackMetrics metrics = new PlaybackMetrics();
        DispatchHandler decoded = new DispatchHandler(5, new DecoderStats(3, 10));
        // Kind 5 adds the stats to the metrics, so applying it twice sums them: 3 + 3 = 6 dropped
        // and 10 + 10 = 20 played frames.
        decoded.applyToTarget(metrics);
        decoded.applyToTarget(metrics);
        assertEquals(6, metrics.droppedFrames);
        assertEquals(20, metrics.playedFrames);

        VideoInfo video = new VideoInfo();
        new DispatchHandler(4, video).applyToTarget(metrics);
        assertSame(video, metrics.videoInfo);
        EventStamp stamp = new EventStamp();
        // A load error copies the descriptor's value, here 2, into loadErrorType.
        new DispatchHandler(stamp, new LoadEvent(), new LoadDescriptor(2), new IOException(), false)
                .applyToTarget(metrics);
        assertEquals(2, metrics.loadErrorType);
        // This constructor, given a stamp, the metrics and a number, sets kind 7 by itself.
        assertEquals(7, new DispatchHandler(stamp, metrics, 1L).kind);

        RecordingListener listener = new RecordingListener();
        PlaybackFailure reported = new PlaybackFailure("reported");
        PlaybackFailure held = new PlaybackFailure("held");
        List items = Arrays.asList("x");
        // Kind 9 reports its payload as an error, kind 12 reports the error held in the player's
        // playback info, and kind 30 hands its list to onListUpdate.
        new DispatchHandler(9, reported).applyToTarget(listener);
        new DispatchHandler(12, new PlayerInternals(new PlaybackInfo(held))).applyToTarget(listener);
        new DispatchHandler(30, items).applyToTarget(listener);
        assertEquals(Arrays.asList("onError", reported, "onError", held, "onListUpdate", items), listener.calls);
    }

    @Test
    public void recordReachesEveryOutput() {
        List seen = new ArrayList();
        ParsableBytes record = new ParsableBytes(new byte[] {1});
        SampleConsumer output = (id, value) -> seen.addAll(Arrays.asList(id, value));
        // Kind 0 with a StreamReader gives the id and record to each output in order; the same
        // output listed twice is called twice.
        new DispatchHandler(0, new StreamReader(new SampleConsumer[] {output, output})).updateRecord(5L, record);
        assertEquals(Arrays.asList(5L, record, 5L, record), seen);
    }

    @Test
    public void frameIndexStaysInsideTheStream() {
        // 2500000 µs × 44100 / 1000000 = 110250; a negative time clamps to frame 0, and a time
        // past the end clamps to the last frame, 200000 − 1 = 199999.
        DispatchHandler mapper = new DispatchHandler(0, new StreamInfo(44100, 200000L));
        assertEquals(110250L, mapper.toFrameIndex(2500000L));
        assertEquals(0L, mapper.toFrameIndex(-1L));
        assertEquals(199999L, mapper.toFrameIndex(10000000L));
    }

    @Test
    public void buildChildrenMakesOneEntryPerTrack() {
        SelectionParams params = new SelectionParams();
        TrackGroupInfo group = new TrackGroupInfo(2);
        // One support level per track: a group of length 2 gives two entries, the second with
        // trackIndex 1 and support 3, in a list that refuses changes.
        List entries = new DispatchHandler(0, params).buildChildren(1, group, new int[] {4, 3});
        assertEquals(2, entries.size());
        TrackEntry second = (TrackEntry) entries.get(1);
        assertEquals(1, second.rendererIndex);
        assertSame(group, second.group);
        assertEquals(1, second.trackIndex);
        assertSame(params, second.params);
        assertEquals(3, second.support);
        assertThrows(UnsupportedOperationException.class, () -> entries.add(second));
    }
}
