/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.bytes;

public class KeyBytes {
    private final byte[] bytes;

    private KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyBytes copyFrom(byte[] data) {
        return new KeyBytes(data.clone());
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
