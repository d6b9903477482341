/*
 * Immutable value object carrying one snapshot of install progress: status, downloaded and total
 * byte counts, error code and package name. Each accessor returns its public final field. equals,
 * hashCode and toString are built from all five values, so two snapshots with the same values
 * compare equal and hash alike.
 */
package install.state;

import app.core.JsonStringBuilder;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    /**
     * The package name must be non-null and is checked after the numeric fields are stored; the
     * numbers are not range-checked.
     */
    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    /**
     * Accepts any InstallState, not only this class, and reads the other side through its
     * accessors, so a different InstallState subclass with the same five values counts as equal.
     */
    public final boolean equals(Object o) {
        boolean equal;
        if (o != this) {
            if (o instanceof InstallState) {
                InstallState state = (InstallState) o;
                if (this.installStatus == state.installStatus()) {
                    long downloaded = this.bytesDownloaded;
                    if (downloaded == state.bytesDownloaded()) {
                        long total = this.totalBytesToDownload;
                        // packageName.equals needs no null guard because the constructor rejects a
                        // null name.
                        if (total == state.totalBytesToDownload() && this.installErrorCode == state.installErrorCode() && this.packageName.equals(state.packageName())) {
                            equal = true;
                            return equal;
                        }
                    }
                }
            }
            equal = false;
            return equal;
        }
        return true;
    }

    /**
     * Folds each field into the running value by XOR, then multiplies by 1000003. A long is
     * reduced to an int by XOR-ing its high and low halves, so 4294967297 (high half 1, low half
     * 1) contributes 0.
     */
    public final int hashCode() {
        int result = (this.installStatus ^ 1000003) * 1000003;
        long downloaded = this.bytesDownloaded;
        int mixed = result ^ ((int) (downloaded ^ (downloaded >>> 32)));
        int scaled = mixed * 1000003;
        long total = this.totalBytesToDownload;
        return ((((scaled ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    /**
     * Produces InstallState{installStatus=..., bytesDownloaded=..., totalBytesToDownload=...,
     * installErrorCode=..., packageName=...}.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallState{installStatus=");
        sb.append(this.installStatus);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(this.totalBytesToDownload);
        sb.append(", installErrorCode=");
        sb.append(this.installErrorCode);
        sb.append(", packageName=");
        // Hands the builder, the package name and the closing brace to JsonStringBuilder.build,
        // and returns its result.
        return JsonStringBuilder.build(sb, this.packageName, "}");
    }
}
