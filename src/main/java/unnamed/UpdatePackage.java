package unnamed;

/** A requested update: where to fetch it, its expected SHA-256 hex and size, and its version code. */
public final class UpdatePackage {

    public final String url;
    public final String sha256;
    /**
     * Exact byte count; a download of any other length is rejected and deleted.
     */
    public final long size;
    public final long versionCode;

    public UpdatePackage(String url, String sha256, long size, long versionCode) {
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        this.versionCode = versionCode;
    }
}
