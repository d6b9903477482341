/*
 * Holds a byte array together with a version number and a flag marking the bytes as compressed.
 */
package app.util2;

import androidx.annotation.NonNull;

public final class ProfileData {
    public final byte[] data;

    public final int version;

    public final boolean compressed;

    public ProfileData(@NonNull byte[] data, @NonNull int i, boolean compressed) {
        this.data = data;
        this.version=i;
        this.compressed=compressed;
    }
}
