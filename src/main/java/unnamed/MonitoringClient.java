package unnamed;

/**
 * The source of monitoring loggers for annotated keysets.
 */
public class MonitoringClient {
}
