package unnamed;

/**
 * Receives MAC monitoring events; the no-op logger records nothing.
 */
public class MonitoringLogger {
}
