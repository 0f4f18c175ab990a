/*
 * Exercises the update channel end to end under Robolectric: each call goes through
 * DispatchHandler to UpdateManager, which downloads from a loopback HTTPS server serving a fixed
 * body. startServer builds a throwaway keystore with keytool, serves it over TLS and makes the
 * JDK's default HTTPS socket factory trust it, and stopServer reverses that and shuts down the
 * updater's executor. The call helper waits for background work and idles the main looper before
 * it returns the Recorder, so each test sees exactly the answers given. The tests cover info, a
 * verified download and install, refused or mismatched downloads, the busy flag, the settings
 * screen and an unknown method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

// Conscrypt breaks the JDK's HttpsServer and HttpsURLConnection.
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpdateChannelTest {

    private static final byte[] BODY =
            "not really an apk, but bytes to verify".getBytes(StandardCharsets.UTF_8);

    private final Application app = RuntimeEnvironment.getApplication();
    private final UpdateManager updater = new UpdateManager(app);
    private final DispatchHandler handler = new DispatchHandler(0, updater);
    /**
     * The JVM-wide default before the swap, put back in stopServer so other tests see it.
     */
    private SSLSocketFactory previousFactory;
    private HttpsServer server;
    private String url;

    /** Records every answer, so a test also sees that exactly one was given. */
    private static final class Recorder implements CallResult {
        final List<String> outcomes = new ArrayList<>();
        /**
         * Holds the last success result; error records only its code and ignores message and
         * details.
         */
        Object value;

        @Override public void success(Object result) { outcomes.add("success"); value = result; }
        @Override public void error(String code, String message, Object details) {
            outcomes.add("error:" + code);
        }
        @Override public void notImplemented() { outcomes.add("notImplemented"); }
    }

    @Before
    public void startServer() throws Exception {
        File dir = Files.createTempDirectory("update-test").toFile();
        File store = new File(dir, "server.p12");
        // Deleted in reverse order of registration: the keystore, then its folder.
        dir.deleteOnExit();
        store.deleteOnExit();
        // Generates a fresh RSA key pair and self-signed certificate with the running JDK's
        // keytool; the SAN entry for localhost lets hostname checking pass for the url built
        // below.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-keyalg", "RSA", "-alias", "server", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .inheritIO().start();
        // A nonzero exit means there is no usable keystore, so the test fails here rather than at
        // load.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore serves as the trust store, so the client trusts the self-signed
        // certificate.
        tmf.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Port 0 takes any free loopback port; the real one is read after start.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/update.apk", exchange -> {
            // Passing the exact length sends a fixed Content-Length that matches BODY.
            exchange.sendResponseHeaders(200, BODY.length);
            exchange.getResponseBody().write(BODY);
            exchange.close();
        });
        server.start();
        url = "https://localhost:" + server.getAddress().getPort() + "/update.apk";
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // This is a static default, so connections opened afterwards with default settings trust
        // the test certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        server.stop(0);
        // JUnit builds a new instance per test, so each test has its own UpdateManager, and its
        // executor is stopped here.
        updater.executor.shutdownNow();
    }

    /** Calls the handler, then lets any background task finish and its reply reach the main looper. */
    private Recorder call(String method, Map<String, Object> args) throws Exception {
        Recorder reply = new Recorder();
        handler.handleUpdateMethod(new ChannelMessage(method, args), reply);
        // Queues a no-op behind whatever the call submitted and blocks until it has run.
        updater.executor.submit(() -> { }).get();
        // Replies posted to the main looper run only once it is idled here, so the Recorder is
        // read after them.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private static Map<String, Object> download(String url, String sha, long size, long code) {
        Map<String, Object> args = new HashMap<>();
        args.put("url", url);
        args.put("sha256", sha);
        args.put("size", size);
        args.put("version_code", code);
        return args;
    }

    private static String sha256(byte[] bytes) throws Exception {
        // Signum 1 reads the digest as positive, and %064x restores leading zeros, so a digest
        // starting with a zero byte still gives 64 hex digits.
        return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
    }

    @Test
    public void downloadsVerifiesAndInstalls() throws Exception {
        Recorder info = call("info", null);
        assertEquals(List.of("success"), info.outcomes);
        Map<?, ?> map = (Map<?, ?>) info.value;
        // Key order is asserted, so the map must keep insertion order.
        assertEquals(List.of("version", "version_code", "abi", "sdk", "ready_sha", "ready_code"),
                new ArrayList<>(map.keySet()));
        // Arrays.asList is needed because List.of rejects the two null ready values, which stay
        // null until a download succeeds.
        assertEquals(Arrays.asList("1.2.0", 3L, Build.SUPPORTED_ABIS[0], 35, null, null),
                new ArrayList<>(map.values()));

        String sha = sha256(BODY);
        // Version code 4 is above the reported 3, and the size and digest match what the server
        // sends.
        assertEquals(List.of("success"), call("download", download(url, sha, BODY.length, 4)).outcomes);

        map = (Map<?, ?>) call("info", null).value;
        assertEquals(sha, map.get("ready_sha"));
        assertEquals(4L, map.get("ready_code"));

        // Only a committed session sends its status broadcast to the app.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals(List.of("success"), call("install", null).outcomes);
        // Install leaves exactly one package installer session.
        assertEquals(1, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("unnamed.app", sent.get(0).getPackage());
    }

    @Test
    public void refusesBadRequests() throws Exception {
        String sha = sha256(BODY);
        // Each request breaks one rule: plain http, a digest that is not hex, size 0, and version
        // code 3, equal to the current one.
        List<Map<String, Object>> invalid = List.of(
                download(url.replace("https:", "http:"), sha, BODY.length, 4),
                download(url, "not-a-digest", BODY.length, 4),
                download(url, sha, 0, 4),
                download(url, sha, BODY.length, 3));
        for (Map<String, Object> args : invalid) {
            assertEquals(List.of("error:update_failed"), call("download", args).outcomes);
            // A refused request must leave busy cleared.
            assertFalse(updater.busy.get());
        }

        // Same size, other bytes: only the digest check after the download can catch it.
        String other = sha256("other".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("error:update_failed"),
                call("download", download(url, other, BODY.length, 4)).outcomes);
        // A failed digest check leaves no ready package, which the install call below relies on.
        assertNull(updater.readyPackage);
        assertFalse(updater.busy.get());

        // Marks a download as running by hand, so a new request gets busy rather than
        // update_failed.
        updater.busy.set(true);
        assertEquals(List.of("error:busy"), call("download", download(url, sha, BODY.length, 4)).outcomes);
        updater.busy.set(false);

        assertEquals(List.of("error:update_failed"), call("install", null).outcomes);
    }

    @Test
    public void opensUnknownSourcesSettingsAndRejectsUnknownMethods() throws Exception {
        Recorder settings = call("settings", null);
        assertEquals(List.of("success"), settings.outcomes);
        assertNull(settings.value);
        // Settings opens the unknown-sources screen for this app's package URI.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", started.getAction());
        assertEquals("package:unnamed.app", started.getDataString());

        // Any method the handler does not know is answered with notImplemented.
        assertEquals(List.of("notImplemented"), call("reboot", null).outcomes);
    }
}
