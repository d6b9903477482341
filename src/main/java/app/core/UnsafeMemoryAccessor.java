/*
 * Adds typed reads and writes to an om3 accessor built on Unsafe, layering them on the parent's
 * int and long primitives. In every method, both branches of the mode switch run identical code,
 * so the mode value does not change the result. Boolean access goes through the shared pm3.c
 * accessor rather than through this instance's own primitives.
 */
package app.core;

import dramerex.om3;
import dramerex.pm3;

import sun.misc.Unsafe;

/**
 * Stores floats and doubles through their int and long bits; a boolean is read and written as one
 * byte lane of the aligned 4-byte word, with {@code pm3.e} choosing the lane order.
 */
public final class UnsafeMemoryAccessor
    extends om3 {
  public
   final int mode;

  public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
    super(unsafe);
    this.mode = mode;
  }

  @Override
  public final boolean a(Object target, long offset) {
    switch(mode) {
      case 0:
        // Reads the aligned word at offset & ~3 and shifts the wanted byte down. For offset 6 the
        // aligned offset is 4, and the shift is (6 & 3) << 3 = 16 when pm3.e is false, or (~6 & 3)
        // << 3 = 8 when it is true. Any nonzero byte reads as true.
        return pm3.e ? (byte) (pm3.c.d(~3L & offset, target) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0
            : (byte) (pm3.c.d(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
      default:
        return pm3.e ? (byte) (pm3.c.d(~3L & offset, target) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0
            : (byte) (pm3.c.d(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
    }
  }

  @Override
  public final void a(Object target, long offset, boolean value) {
    switch (mode) {
      case 0:
        if (pm3.e) {
          long alignedOffset = offset & ~3L;
          om3 accessor = pm3.c;
          int word = accessor.d(alignedOffset, target);
          int shift = (~(int) offset & 3) << 3;
          // Clears the target byte with ~(255 << shift), ORs in 1 or 0 at that lane and writes the
          // whole word back, so the other three bytes keep their values. For offset 5 with pm3.e
          // true, the shift is (~5 & 3) << 3 = 16.
          accessor.a(((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & word, alignedOffset, target);
        } else {
          long alignedOffset = offset & ~3L;
          om3 accessor = pm3.c;
          int word = accessor.d(alignedOffset, target);
          int shift = ((int) offset & 3) << 3;
          // Same read-modify-write as above, but the lane index comes directly from the low two
          // bits of the offset: offset 5 gives a shift of 8.
          accessor.a(((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & word, alignedOffset, target);
        }
        return;
      default:
        if (pm3.e) {
          long alignedOffset = offset & ~3L;
          om3 accessor = pm3.c;
          int word = accessor.d(alignedOffset, target);
          int shift = (~(int) offset & 3) << 3;
          accessor.a(((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & word, alignedOffset, target);
        } else {
          long alignedOffset = offset & ~3L;
          om3 accessor = pm3.c;
          int word = accessor.d(alignedOffset, target);
          int shift = ((int) offset & 3) << 3;
          accessor.a(((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & word, alignedOffset, target);
        }
        return;
    }
  }

  @Override
  public final float c(long offset, Object target) {
    switch (mode) {
      case 0:
        // Reinterprets the 32 bits read by d as a float without any numeric conversion.
        return Float.intBitsToFloat(d(offset, target));
      default:
        return Float.intBitsToFloat(d(offset, target));
    }
  }

  @Override
  public final void a(Object target, long offset, float value) {
    switch (mode) {
      case 0:
        // floatToIntBits turns every NaN into one canonical bit pattern, so a NaN payload does not
        // survive a write and a later read.
        a(Float.floatToIntBits(value), offset, target);
        return;
      default:
        a(Float.floatToIntBits(value), offset, target);
        return;
    }
  }

  @Override
  public final double b(long offset, Object target) {
    switch (mode) {
      case 0:
        // Reinterprets the 64 bits read by e as a double without any numeric conversion.
        return Double.longBitsToDouble(e(offset, target));
      default:
        return Double.longBitsToDouble(e(offset, target));
    }
  }

  @Override
  public final void a(Object target, long offset, double value) {
    switch (mode) {
      case 0:
        // doubleToLongBits collapses every NaN to the canonical pattern before the parent's long
        // write stores it.
        a(target, offset, Double.doubleToLongBits(value));
        return;
      default:
        a(target, offset, Double.doubleToLongBits(value));
        return;
    }
  }
}
