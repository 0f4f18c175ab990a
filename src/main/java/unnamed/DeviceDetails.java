package unnamed;

/**
 * Details of the playback device.
 */
public final class DeviceDetails {
}
