/*
 * Packs many small callbacks into one class: each instance carries an integer kind and an untyped
 * payload, and every interface method casts the payload to the type it needs. applyToTarget and
 * onPigeonReply branch on kind, either applying playback events to a PlaybackMetrics or
 * PlayerListener, or turning a channel reply into a logged failure, a key-event result or an
 * Outcome for a ResultCallback. The other methods do not read kind: they map a presentation time
 * to a frame index, build track entries, forward a host call to an ApiBridge, or serve the
 * download, install, settings and info calls of an UpdateManager. A payload whose type does not
 * match the method called fails with ClassCastException, so whoever creates an instance must pair
 * kind, payload and the interface it is used through.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHandler
        implements ReplyListener, ListenerEvent, SampleConsumer, MessageHandler, TrackEntryFactory,
        TimeToFrameMapper, MethodCallHandler {

    /**
     * Selects the branch in applyToTarget and onPigeonReply; one value means different things in
     * the two, for example 0 is the list branch in applyToTarget but the strong-reference branch
     * in onPigeonReply.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call; the expected type depends on the method called and,
     * for the two switch-based methods, on kind.
     */
    public final Object payload;

    /**
     * Each branch casts target and payload to the types it expects, so a mismatched pair throws
     * ClassCastException. Kinds with no case of their own, such as 0 to 3, 8 and anything above
     * 13, fall to the default list branch.
     */
    @Override
    public final void applyToTarget(Object target) {
        switch (kind) {
            case 4: {
                PlaybackMetrics state = (PlaybackMetrics) target;
                VideoInfo data = (VideoInfo) payload;
                state.videoInfo = data;
                return;
            }
            case 5: {
                PlaybackMetrics state = (PlaybackMetrics) target;
                DecoderStats data = (DecoderStats) payload;
                // Counters are added, not assigned, so repeated events accumulate: two events with
                // 2 and 3 dropped buffers raise droppedFrames by 5 in total.
                state.droppedFrames += data.droppedBuffers;
                state.playedFrames += data.renderedBuffers;
                return;
            }
            case 6: {
                PlaybackMetrics state = (PlaybackMetrics) target;
                LoadDescriptor load = (LoadDescriptor) payload;
                // The getClass() call throws NullPointerException for a null target before the
                // field write.
                state.getClass();
                state.loadErrorType = load.dataType;
                return;
            }
            case 7: {
                ((PlaybackMetrics) target).getClass();
                return;
            }
            case 9: {
                PlayerListener sink = (PlayerListener) target;
                PlaybackFailure event = (PlaybackFailure) payload;
                sink.onError(event);
                return;
            }
            case 10: {
                PlayerListener sink = (PlayerListener) target;
                AudioSettings event = (AudioSettings) payload;
                sink.onAudioSettings(event);
                return;
            }
            case 11: {
                PlayerListener sink = (PlayerListener) target;
                DeviceDetails details = (DeviceDetails) payload;
                sink.onDeviceDetails(details);
                return;
            }
            case 12: {
                PlayerListener sink = (PlayerListener) target;
                PlayerInternals internals = (PlayerInternals) payload;
                // Pulls the error out of the internals' playbackInfo and reports it through the
                // same onError that kind 9 uses with a ready PlaybackFailure.
                sink.onError(internals.playbackInfo.playbackError);
                return;
            }
            case 13: {
                PlayerListener sink = (PlayerListener) target;
                MetadataEntries metadata = (MetadataEntries) payload;
                sink.onMetadata(metadata);
                return;
            }
            // Reached for every kind not listed above; the payload must be a List, which is handed
            // to onListUpdate as it is.
            default: {
                PlayerListener sink = (PlayerListener) target;
                List items = (List) payload;
                sink.onListUpdate(items);
            }
        }
    }

    /**
     * Delegates straight to SharedUtil.consume with the record id, the value and the outputs of
     * the StreamReader payload; kind is not consulted.
     */
    @Override
    public final void updateRecord(long recordId, ParsableBytes value) {
        SharedUtil.consume(recordId, value, ((StreamReader) payload).outputs);
    }

    /**
     * Converts microseconds to a sample index, then passes it to constrain with bounds 0 and
     * totalSamples - 1. For example 1,500,000 us at 48,000 Hz gives 72,000; with totalSamples
     * 50,000 the upper bound passed is 49,999.
     */
    @Override
    public final long toFrameIndex(long presentationTimeUs) {
        StreamInfo stream = (StreamInfo) payload;
        // Multiplying before dividing keeps sub-second precision: 250,000 us at 44,100 Hz gives
        // 11,025 rather than 0.
        long frame = (presentationTimeUs * stream.sampleRate) / 1000000L;
        return CommonUtil.constrain(frame, 0L, stream.totalSamples - 1L);
    }

    /**
     * Creates one TrackEntry per column of the group, all sharing the row, the group and the
     * SelectionParams payload, with column col taking ids[col]; ids must hold at least
     * group.length values, and an empty group yields an empty sequence.
     */
    @Override
    public final ImmutableSequence buildChildren(int row, TrackGroupInfo group, int[] ids) {
        SelectionParams params = (SelectionParams) payload;
        ListBuilder items = ImmutableLists.builder();
        for (int col = 0; col < group.length; col++) {
            int id = ids[col];
            items.add(new TrackEntry(row, group, col, params, id));
        }
        return items.build();
    }

    /**
     * Once the arguments are unpacked, reply receives exactly one answer: the wrapped null result
     * on success or a three-item error list on any Throwable from dispatch.
     */
    @Override
    public final void handleMethodCall(Object arguments, ChannelMessage reply) {
        ApiBridge bridge = (ApiBridge) payload;
        // The arguments and their first element are checked outside the try, so a null, non-List
        // or non-Long first argument propagates to the caller instead of becoming an error reply.
        arguments.getClass();
        List args = (List) arguments;
        Object head = args.get(0);
        head.getClass();
        long handle = ((Long) head).longValue();
        List result;
        try {
            ApiCallback callback = new ApiCallback(bridge);
            // The handle taken from the first argument is passed to dispatch together with a new
            // ApiCallback built on the same bridge.
            bridge.registrar.api.dispatch(handle, callback);
            // Success is reported as soon as dispatch returns without throwing.
            result = Converter.wrapResult(null);
        } catch (Throwable thrown) {
            if (thrown instanceof ChannelError) {
                // A ChannelError keeps its own code, message and details, in that order, as the
                // three items of the reply.
                ChannelError failure = (ChannelError) thrown;
                Object[] parts = new Object[3];
                String code = failure.code;
                parts[0] = code;
                String message = failure.message;
                parts[1] = message;
                Object details = failure.details;
                parts[2] = details;
                result = ListUtils.listOf(parts);
            } else {
                // Any other Throwable becomes [simple class name, toString(), "Cause: <cause>,
                // Stacktrace: <trace>"]; the cause may be null.
                String type = thrown.getClass().getSimpleName();
                String text = thrown.toString();
                Throwable cause = thrown.getCause();
                String trace = Log.getStackTraceString(thrown);
                String detail = TextUtil.concat("Cause: ", cause, ", Stacktrace: ", trace);
                result = ListUtils.listOf(new String[] { type, text, detail });
            }
        }
        reply.onPigeonReply(result);
    }

    /**
     * Serves four update-manager calls chosen by method name; unknown names get notImplemented,
     * and any exception thrown inside the try becomes one update_failed error.
     */
    @Override
    public final void handleUpdateMethod(ChannelMessage call, CallResult reply) {
        UpdateManager updater = (UpdateManager) payload;
        // call is null-checked before the try, so a null call throws to the caller rather than
        // producing an error reply.
        call.getClass();
        try {
            String method = (String) call.method;
            int hash = method.hashCode();
            // Switching on the String hash picks a candidate case; the equals check inside each
            // case guards against a different name with the same hash, which breaks out to
            // notImplemented.
            switch (hash) {
                case 1427818632: {
                    if (!method.equals("download")) {
                        break;
                    }
                    // Missing string arguments become empty strings, which then fail validation
                    // rather than throwing a NullPointerException.
                    String urlText = (String) call.argument("url");
                    if (urlText == null) {
                        urlText = "";
                    }
                    String digest = (String) call.argument("sha256");
                    if (digest == null) {
                        digest = "";
                    }
                    Number numSize = (Number) call.argument("size");
                    // A missing size becomes 0, which the lower size bound below rejects.
                    long size = numSize != null ? numSize.longValue() : 0L;
                    Number numCode = (Number) call.argument("version_code");
                    long versionCode = numCode != null ? numCode.longValue() : 0L;
                    UpdatePackage request = new UpdatePackage(urlText, digest, size, versionCode);
                    // Only plain https URLs with a host, a hex SHA-256 digest, a size of at most
                    // 300 MiB and a newer version code are accepted.
                    URL url = new URL(urlText);
                    // The URL constructor above throws MalformedURLException for an empty or
                    // malformed string, and that reaches the outer catch as update_failed.
                    boolean ok = Checks.areEqual(url.getProtocol(), "https");
                    if (!ok) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String host = url.getHost();
                    boolean hostLen = host.length() > 0;
                    if (!hostLen) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Credentials before the host and a fragment after # are refused, since
                    // getUserInfo and getRef must both be null.
                    String info = url.getUserInfo();
                    boolean clean = info == null;
                    if (!clean) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String ref = url.getRef();
                    boolean clean2 = ref == null;
                    if (!clean2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // matches() requires the whole digest to be exactly 64 hex digits in either
                    // case; a 63-character value or one with extra characters fails.
                    Pattern pattern = Pattern.compile("[a-fA-F0-9]{64}");
                    Matcher matcher = pattern.matcher(digest);
                    boolean sha = matcher.matches();
                    if (!sha) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    boolean positive = 1L <= size;
                    if (!positive) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The bound is exclusive, so the largest accepted size is 314,572,800 bytes,
                    // which is 300 x 1,048,576; any size from 1 to that value passes.
                    boolean withinLimit = size < 314572801L;
                    if (!withinLimit) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    PackageInfo current = updater.currentPackageInfo();
                    long installed = UpdateManager.versionCodeOf(current);
                    // The comparison is strict, so offering the version code that is already
                    // installed is rejected.
                    boolean newer = versionCode > installed;
                    if (!newer) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The busy flag is shared with install, so only one download or install can be
                    // claimed at a time; a second caller gets the busy error at once instead of
                    // waiting.
                    boolean claimed = updater.busy.compareAndSet(false, true);
                    if (!claimed) {
                        reply.error("busy", "\u66f4\u65b0\u5305\u6b63\u5728\u4e0b\u8f7d", null);
                        return;
                    }
                    // Any previously held package is dropped before downloading, so install cannot
                    // pick up an older package while a new one is in progress.
                    updater.readyPackage = null;
                    Executor downloader = updater.executor;
                    // The task receives the updater, the request and the reply; this branch passes
                    // 0 as the last argument where install passes 1, and sends no reply itself
                    // after queuing.
                    UpdateTask task = new UpdateTask(updater, request, reply, 0);
                    downloader.execute(task);
                    return;
                }
                case 1434631203: {
                    if (!method.equals("settings")) {
                        break;
                    }
                    // The unknown-sources settings screen opened below exists only from API 26
                    // (Android O); older devices go straight to the success reply.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.O) {
                        Context context = updater.context;
                        String pkg = context.getPackageName();
                        String scheme = "package:" + pkg;
                        // The package: URI scopes the settings screen to this app's own package.
                        Uri uri = Uri.parse(scheme);
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        // The context is not an Activity, so Android refuses the start without a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    reply.success(null);
                    return;
                }
                case 1957569947: {
                    if (!method.equals("install")) {
                        break;
                    }
                    // install needs readyPackage to be set; when it is null the
                    // IllegalStateException below is caught and answered as update_failed.
                    UpdatePackage verified = updater.readyPackage;
                    if (verified == null) {
                        throw new IllegalStateException("No verified download");
                    }
                    // Claims the same busy flag as download, so an install cannot start while a
                    // download holds it.
                    boolean claimed = updater.busy.compareAndSet(false, true);
                    if (!claimed) {
                        reply.error("busy", "\u6b63\u5728\u9a8c\u8bc1\u66f4\u65b0", null);
                        return;
                    }
                    Executor installer = updater.executor;
                    // The task gets the package read above, so a later change to readyPackage does
                    // not alter what this task receives.
                    UpdateTask task = new UpdateTask(updater, verified, reply, 1);
                    installer.execute(task);
                    return;
                }
                case 3237038: {
                    if (!method.equals("info")) {
                        break;
                    }
                    // Builds a six-entry map in a fixed key order: version, version_code, abi,
                    // sdk, ready_sha and ready_code.
                    PackageInfo current = updater.currentPackageInfo();
                    KeyValue[] entries = new KeyValue[6];

                    String name = current.versionName;
                    KeyValue versionNameEntry = new KeyValue("version", name);
                    entries[0] = versionNameEntry;

                    // The long version code is boxed to Long so it can be stored as a map value.
                    Long code = UpdateManager.versionCodeOf(current);
                    KeyValue versionCodeEntry = new KeyValue("version_code", code);
                    entries[1] = versionCodeEntry;

                    String[] abis = Build.SUPPORTED_ABIS;
                    abis.getClass();
                    // An empty SUPPORTED_ABIS array raises NoSuchElementException, which the outer
                    // catch answers as update_failed.
                    if (abis.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    // Only the first entry, the device's most preferred ABI, is reported.
                    String abi = abis[0];
                    KeyValue abiEntry = new KeyValue("abi", abi);
                    entries[2] = abiEntry;

                    int sdk = Build.VERSION.SDK_INT;
                    KeyValue sdkEntry = new KeyValue("sdk", sdk);
                    entries[3] = sdkEntry;

                    UpdatePackage verified = updater.readyPackage;
                    // ready_sha and ready_code are null when no package is held, so both keys are
                    // present in the reply either way.
                    String sha = verified != null ? verified.sha256 : null;
                    KeyValue shaEntry = new KeyValue("ready_sha", sha);
                    entries[4] = shaEntry;

                    UpdatePackage verified2 = updater.readyPackage;
                    Long readyCode = verified2 != null ? Long.valueOf(verified2.versionCode) : null;
                    KeyValue readyCodeEntry = new KeyValue("ready_code", readyCode);
                    entries[5] = readyCodeEntry;

                    // LinkedHashMap keeps the insertion order of the six entries in the reply.
                    int cap = MapSizing.capacityFor(6);
                    LinkedHashMap map = new LinkedHashMap(cap);
                    for (int i = 0; i < 6; i++) {
                        KeyValue entry = entries[i];
                        map.put(entry.first, entry.second);
                    }
                    reply.success(map);
                    return;
                }
            }
            // Reached when the hash matches no case or a case's equals check breaks out.
            reply.notImplemented();
        } catch (Exception error) {
            // Every exception inside the try, including each failed requirement, ends here with
            // the same code, a fixed message and no details, so the caller cannot tell which check
            // failed.
            reply.error("update_failed", "\u65e0\u6cd5\u5b8c\u6210\u66f4\u65b0\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5\u7248\u672c", null);
        }
    }

    /**
     * Interprets a channel reply by kind: a List of more than one item is an error [code, message,
     * details], a shorter List is success, and anything else, null included, means the channel
     * could not be reached. Kind 19 instead reads a JSON key-event reply.
     */
    @Override
    public final void onPigeonReply(Object reply) {
        // The success value handed to callbacks whose call returns no data.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            // Kind 0 only logs: both failure paths log the identifier of the InstanceHandle
            // payload, and success does nothing.
            case 0: {
                long forwardId = ((InstanceHandle) payload).identifier;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    if (pair.size() > 1) {
                        Object codeValue = pair.get(0);
                        // code and message must be non-null Strings; details may be null but must
                        // be a String when present.
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + forwardId);
                    }
                    // A List of one item or none counts as success and nothing is logged.
                    return;
                }
                // A non-List reply, including null, is treated as a connection failure on the
                // removeStrongReference channel.
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + forwardId);
                return;
            }
            // Kind 19 holds another DispatchHandler whose own payload is the KeyEventCallback to
            // notify.
            case 19: {
                DispatchHandler self = (DispatchHandler) payload;
                boolean consumed = false;
                // A null reply, or a handled key that is missing or not a boolean, leaves consumed
                // false, so the event is reported as not handled.
                if (reply != null) {
                    JSONObject message = (JSONObject) reply;
                    try {
                        consumed = message.getBoolean("handled");
                    } catch (JSONException error) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + error);
                    }
                }
                KeyEventCallback callback = (KeyEventCallback) self.payload;
                // The callback is called once in every case, even after a JSON error.
                callback.onKeyEventHandled(consumed);
                return;
            }
            // Kind 20 answers a ResultCallback for the AndroidMessage.pigeon_newInstance channel;
            // kinds 21 to 25, 27 and the default repeat this logic with a different channel name
            // in the connection error.
            case 20: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    // More than one item means the host sent an error triple, delivered as an
                    // Outcome wrapping a FailureResult.
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    // An empty or single-item List is success, delivered as an Outcome of the unit
                    // value.
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                // Anything that is not a List, such as null, becomes a channel-error failure
                // naming this channel, with an empty details string.
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Kind 21: same reply handling as kind 20, for the Certificate channel.
            case 21: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Kind 22: same handling, for the ClientCertRequest channel.
            case 22: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Kind 23: same handling, for the ConsoleMessage channel.
            case 23: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Kind 24: same handling, for the CookieManager channel.
            case 24: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Kind 25: same handling, for the CustomViewCallback channel.
            case 25: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Kind 27: same handling, for the FileChooserParams channel.
            case 27: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
                return;
            }
            // Every kind not matched above, 26 included, uses the same handling and reports
            // connection failures under the FlutterAssetManager channel name.
            default: {
                ResultCallback callback = (ResultCallback) payload;
                if (reply instanceof List) {
                    List pair = (List) reply;
                    int size = pair.size();
                    if (size > 1) {
                        Object codeValue = pair.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = pair.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        Object details = pair.get(2);
                        String detail = (String) details;
                        ChannelError error = new ChannelError(code, message, detail);
                        FailureResult bubble = new FailureResult(error);
                        Outcome outcome = new Outcome(bubble);
                        callback.deliver(outcome);
                        return;
                    }
                    Outcome outcome = new Outcome(unit);
                    callback.deliver(outcome);
                    return;
                }
                String channel = "channel-error";
                String text = "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.";
                String detail = "";
                ChannelError error = new ChannelError(channel, text, detail);
                FailureResult bubble = new FailureResult(error);
                Outcome outcome = new Outcome(bubble);
                callback.deliver(outcome);
            }
        }
    }

    /**
     * General constructor: the caller picks kind and must supply a payload of the type that kind
     * and the interface method expect.
     */
    public DispatchHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Same as the general constructor with the argument order changed; only kind and payload are
     * stored.
     */
    public DispatchHandler(EventStamp stamp, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 7, the applyToTarget branch that only null-checks its target; only the payload
     * is stored.
     */
    public DispatchHandler(EventStamp stamp, Object payload, long value) {
        this.kind = 7;
        this.payload = payload;
    }

    /**
     * Fixes kind to 6 with the LoadDescriptor as payload, which applyToTarget's case 6 reads for
     * its dataType; the other arguments are not stored.
     */
    public DispatchHandler(EventStamp stamp, LoadEvent request, LoadDescriptor load, IOException error, boolean restore) {
        this.kind = 6;
        this.payload = load;
    }
}
