/*
 * Receives a pair of byte arrays, passed as a key and a value.
 */
package app.core;

public interface ByteArrayConsumer {
    void accept(byte[] key, byte[] value);
}
