/*
 * Recomputes the audio route whenever devices are added or removed, using the owner's context,
 * attributes and routed device, and hands the result to the owning AudioRouteState through
 * onRouteChanged.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {

    public final AudioRouteState owner;

    public AudioDeviceWatcher(AudioRouteState owner) {
        this.owner = owner;
    }

    /**
     * Additions leave routedDevice as it is and only trigger the recompute.
     */
    public final void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        owner.onRouteChanged(AudioRouteBuilder.compute(owner.context, owner.attributes, owner.routedDevice));
    }

    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        // Forget the routed device once it has been disconnected.
        boolean gone = CommonUtil.containsElement(removed, owner.routedDevice);
        if (gone) {
            owner.routedDevice = null;
        }
        owner.onRouteChanged(AudioRouteBuilder.compute(owner.context, owner.attributes, owner.routedDevice));
    }
}
