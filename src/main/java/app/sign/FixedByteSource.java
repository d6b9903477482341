/*
 * Wraps a fixed byte array and returns that same array on every getBytes call.
 */
package app.sign;

import java.util.Arrays;

public final class FixedByteSource extends ByteSource {

  public final byte[] bytes;

  public FixedByteSource(byte[] bytes) {
    // copyOfRange pads with zeros when the array holds fewer than 25 bytes.
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public byte[] getBytes() {
    return bytes;
  }
}
