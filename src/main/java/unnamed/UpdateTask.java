package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;

/** Downloads (mode 0) or installs (mode 1) one update package off the main thread. */
public final class UpdateTask implements Runnable {

    public final UpdateManager updater;
    public final UpdatePackage pkg;
    public final CallResult reply;
    /**
     * 0 downloads; any other value installs.
     */
    public final int mode;

    public UpdateTask(UpdateManager updater, UpdatePackage pkg, CallResult reply, int mode) {
        this.updater = updater;
        this.pkg = pkg;
        this.reply = reply;
        this.mode = mode;
    }

    @Override
    public void run() {
        boolean ok = false;
        try {
            if (mode == 0) {
                download();
            } else {
                install();
            }
            ok = true;
        } catch (Exception error) {
            // A partial or unverified file must never be installed later.
            updater.downloadFile().delete();
        } finally {
            // Freed before the reply is posted, so whoever sees the reply may start the next task.
            updater.busy.set(false);
        }
        // An effectively final copy, since the lambda cannot capture ok itself.
        boolean done = ok;
        // Always replies on the main looper, never from the executor.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (done) {
                reply.success(null);
            } else {
                reply.error("update_failed", "\u65e0\u6cd5\u5b8c\u6210\u66f4\u65b0\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5\u7248\u672c", null);
            }
        });
    }

    private void download() throws Exception {
        File file = updater.downloadFile();
        // The cast refuses anything but https.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(pkg.url).openConnection();
        connection.setRequestMethod("GET");
        String hex;
        // Both streams close first, so file.length counts every written byte.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            // Excess bytes stop the copy; a short file fails below.
            hex = copy(in, out, pkg.size);
        } finally {
            connection.disconnect();
        }
        // Both length and hash must match; hex letter case is ignored.
        if (file.length() != pkg.size || !hex.equalsIgnoreCase(pkg.sha256)) {
            throw new IOException("Download does not match");
        }
        updater.readyPackage = pkg;
    }

    private void install() throws Exception {
        File file = updater.downloadFile();
        // The file may have changed since its download was verified.
        String hex;
        try (InputStream in = new FileInputStream(file)) {
            // A null out only hashes, still capped at the expected size.
            hex = copy(in, null, pkg.size);
        }
        if (!hex.equalsIgnoreCase(pkg.sha256)) {
            throw new IOException("Download does not match");
        }
        Context context = updater.context;
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int id = installer.createSession(
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
        try (PackageInstaller.Session session = installer.openSession(id)) {
            // The stream must be closed before commit.
            try (InputStream in = new FileInputStream(file);
                    OutputStream out = session.openWrite("update.apk", 0, file.length())) {
                // Its returned hash is not used.
                copy(in, out, pkg.size);
                // fsync flushes the written bytes to storage before commit.
                session.fsync(out);
            }
            // An explicit package keeps the status broadcast inside this app.
            Intent intent = new Intent().setPackage(context.getPackageName());
            // Mutable so the installer can add its status extras to the intent.
            PendingIntent status = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // Commit returns at once; the result comes by broadcast, so success means submitted
            // only.
            session.commit(status.getIntentSender());
        }
    }

    /**
     * Copies in to out (when out is not null) while hashing, and returns the SHA-256 hex. Stops
     * as soon as more than limit bytes arrive, so an endless stream cannot fill the disk.
     */
    private static String copy(InputStream in, OutputStream out, long limit) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[8192];
        long total = 0L;
        int count;
        while ((count = in.read(buffer)) != -1) {
            total += count;
            // Checked before writing, so at most limit bytes ever reach out.
            if (total > limit) {
                throw new IOException("Larger than expected");
            }
            digest.update(buffer, 0, count);
            if (out != null) {
                out.write(buffer, 0, count);
            }
        }
        // Signum 1 keeps the digest positive; %064x restores leading zeros BigInteger drops.
        return String.format("%064x", new BigInteger(1, digest.digest()));
    }
}
