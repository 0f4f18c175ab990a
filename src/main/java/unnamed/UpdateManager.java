package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** The state the update channel shares between calls and its background task. */
public final class UpdateManager {

    public final Context context;
    // Set while a download or install runs, so only one of them runs at a time.
    public final AtomicBoolean busy = new AtomicBoolean(false);
    // The last package whose download was verified; null until then. Written by the handler and
    // the task's thread, hence volatile.
    public volatile UpdatePackage readyPackage;
    // One thread, so downloads and installs never overlap on disk.
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Flags 0 asks for no optional data such as signatures; only the own package is looked up.
     */
    public PackageInfo currentPackageInfo() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The long version code from API 28, where it exists; the int one before. */
    public static long versionCodeOf(PackageInfo info) {
        // Below 28 the method is missing, so calling it would throw NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= 28) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /** The single file every download is written to; a new download replaces it. */
    public File downloadFile() {
        // Fixed name in the cache dir; the system may clear it, so a ready package can lose its
        // file.
        return new File(context.getCacheDir(), "update.apk");
    }
}
