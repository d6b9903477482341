/* Stand-in for protobuf's ByteString as DataStore shades it (shrunk name), named by SwitchValueProvider's escaping helper; it holds bytes. */
package androidx.datastore.preferences.protobuf;

public class OooO0oo_2 {
    private final byte[] bytes;

    public OooO0oo_2(byte[] bytes) { this.bytes = bytes; }

    public int size() { return bytes.length; }

    public byte OooO0O0(int index) { return bytes[index]; }
}
