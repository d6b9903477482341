/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.util;

public final class Bytes {
    private final byte[] data;

    private Bytes(byte[] data) { this.data = data; }

    public static Bytes copyFrom(byte[] data) { return new Bytes(data.clone()); }

    public byte[] toByteArray() { return data.clone(); }
}
