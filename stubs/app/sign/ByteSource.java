/* Stand-in for Play services' certificate-bytes base (shrunk, under app.sign) that CachedByteSource and FixedByteSource extend: it keeps the first bytes it is given. */
package app.sign;

public abstract class ByteSource {
    public final byte[] prefix;

    public ByteSource(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();
}
