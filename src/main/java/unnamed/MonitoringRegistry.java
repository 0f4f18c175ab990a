package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the monitoring client that keysets use; the default applies while none is registered.
 */
public final class MonitoringRegistry {
    public static final MonitoringRegistry global = new MonitoringRegistry();
    public static final MonitoringClient defaultClient = new MonitoringClient();
    /**
     * Null until a client is set; AtomicReference makes a set client visible across threads.
     */
    public final AtomicReference<MonitoringClient> clientRef = new AtomicReference<>();
}
