/*
 * Transforms byte arrays both ways; EventConfig stores one codec per store.
 */
package applog.store.api;

public interface ByteCodec {
    byte[] encode(byte[] src);

    byte[] decode(byte[] dst);
}
