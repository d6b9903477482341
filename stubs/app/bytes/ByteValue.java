/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.bytes;

public class ByteValue {
    private final byte[] bytes;

    private ByteValue(byte[] bytes) { this.bytes = bytes; }

    public static ByteValue copyFrom(byte[] bytes) { return new ByteValue(bytes.clone()); }
    public byte[] toByteArray() { return bytes.clone(); }
}
