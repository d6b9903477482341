/*
 * Returns bytes from the subclass's computeBytes, computed on first request and held weakly so
 * later calls reuse them until the collector clears them, when they are recomputed.
 */
package app.sign;

import java.lang.ref.WeakReference;

/** Computed lazily on first use and kept weakly cached for later. */
public abstract class CachedByteSource extends ByteSource {
  public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
  public WeakReference<byte[]> cache = EMPTY_REF;

  public CachedByteSource(byte[] pseudonym) {
    super(pseudonym);
  }

  @Override
  public final byte[] getBytes() {
    synchronized (this) {
      byte[] r = cache.get();
      // Null means the bytes were never computed or were collected.
      if (r == null) {
        r = computeBytes();
        cache = new WeakReference<>(r);
      }
      return r;
    }
  }

  public abstract byte[] computeBytes();
}
