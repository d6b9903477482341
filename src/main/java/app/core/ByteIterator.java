package app.core;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
  /** Returns the next {@code byte} in the iteration. */
  public abstract byte nextByte();

  /**
   * Boxes each byte into a Byte. Call nextByte to avoid the boxing.
   */
  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
