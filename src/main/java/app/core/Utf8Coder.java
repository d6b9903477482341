package app.core;

import dramerex.yi1;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Mode 0 uses the hand-written strict encoder and decoder below. Any other value delegates to the
 * JDK charset and reports itself lenient.
 */
public class Utf8Coder extends AbstractUtf8Coder {
  public final int mode;

  public Utf8Coder(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean isLenient() {
    switch (mode) {
      case 0:
        return false;
      default:
        return true;
    }
  }

  @Override
  public final int encodeUtf8(String in, byte[] out, int offset, int length) {
    // Writes into out from offset, using at most length bytes. Returns the index just past the
    // last byte written.
    switch (mode) {
      case 0:
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;

        // Optimize for interior runs of ascii bytes.
        for (; i < utf16Length && i + j < limit; i++) {
          char c = in.charAt(i);
          if (c >= 0x80) {
            break;
          }
          out[j + i] = (byte) c;
        }
        // Whole string was ASCII and fit. j is still offset here, so the end is offset +
        // utf16Length.
        if (i == utf16Length) {
          return j + utf16Length;
        }

        // j now points past the ASCII prefix, and from here on the write position is tracked by j
        // alone.
        j += i;
        for (; i < utf16Length; i++) {
          char c = in.charAt(i);
          if (c < 0x80 && j < limit) {
            out[j++] = (byte) c;
          } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
            // 0xF << 6 is 0x3C0, and the byte cast keeps 0xC0, the two-byte lead. E.g. 0xE9
            // becomes 0xC3 0xA9.
            out[j++] = (byte) ((0xF << 6) | (c >>> 6));
            out[j++] = (byte) (0x80 | (0x3F & c));
          } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
              && j <= limit - 3) {
            // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
            out[j++] = (byte) ((0xF << 5) | (c >>> 12));
            out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
            out[j++] = (byte) (0x80 | (0x3F & c));
          } else if (j <= limit - 4) {
            // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
            // four UTF-8 bytes
            final char low;
            // ++i consumes the low surrogate, so the loop's i++ steps past the pair. A lone or
            // mismatched high surrogate restarts the whole string through the bulk encoder, which
            // rewrites out from offset.
            if (i + 1 == in.length()
                || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
              return encodeUtf8Bulk(in, out, offset, length);
            }
            int codePoint = Character.toCodePoint(c, low);
            // 0xF << 4 truncates to 0xF0, the four-byte lead. codePoint >>> 18 is at most 4 for
            // 0x10FFFF.
            out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
            out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
            out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
            out[j++] = (byte) (0x80 | (0x3F & codePoint));
          } else {
            // Unpaired surrogates fall back to the bulk encoder instead of throwing.
            if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
              // Running out of room on an unpaired surrogate still goes to the bulk encoder, which
              // throws if the full encoding exceeds length.
              return encodeUtf8Bulk(in, out, offset, length);
            }
            throw new ArrayIndexOutOfBoundsException(
                "Not enough space in output buffer to encode UTF-8 string");
          }
        }
        return j;
      default:
        return encodeUtf8Bulk(in, out, offset, length);
    }
  }

  /**
   * @param bytes the array buffer of UTF-8 byte sequences.
   * @param index the starting offset of the string to decode.
   * @param size the number of bytes of the string to decode.
   * @return the string decoded from the bytes.
   */
  @Override
  public final String decodeUtf8(byte[] bytes, int index, int size) throws yi1 {
    // Mode 0 rejects malformed input with yi1. Other modes decode with the JDK and check the
    // replacement afterwards.
    switch (mode) {
      case 0:
        // Bitwise OR combines the sign bits so any negative value fails the check.
        if ((index | size | bytes.length - index - size) < 0) {
          // Example: length 10, index 8, size 5 gives 10 - 8 - 5 = -3, so this throws.
          throw new ArrayIndexOutOfBoundsException(
              String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }

        int offset = index;
        final int limit = offset + size;

        // The longest possible resulting String is the same as the number of input bytes, when it is
        // all ASCII. For other cases, this over-allocates and we will truncate in the end.
        char[] resultArr = new char[size];
        int resultPos = 0;

        // Optimize for 100% ASCII.
        // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
        while (offset < limit) {
          byte b = bytes[offset];
          if (b < 0) {
            break;
          }
          offset++;
          resultArr[resultPos++] = (char) b;
        }

        // Each branch consumes one whole sequence and never reads past limit.
        while (offset < limit) {
          byte byte1 = bytes[offset];
          if (byte1 >= 0) {
            resultArr[resultPos++] = (char) byte1;
            offset++;

            // It's common for there to be multiple ASCII characters in a run mixed in, so add an
            // extra optimized loop to take care of these runs.
            while (offset < limit) {
              byte b = bytes[offset];
              if (b < 0) {
                break;
              }
              offset++;
              resultArr[resultPos++] = (char) b;
            }
          } else if (byte1 < (byte) 0xE0) {
            // Two-byte form.
            if (offset + 1 >= limit) {
              throw new yi1("Protocol message had invalid UTF-8.");
            }
            byte byte2 = bytes[offset + 1];
            // Leads 0xC0 and 0xC1 would be overlong. Stray continuation bytes 0x80 to 0xBF also
            // land here, and both fail the 0xC2 test.
            if (byte1 < (byte) 0xC2 || DurationUtils.isNotTrailingByte(byte2)) {
              throw new yi1("Protocol message had invalid UTF-8.");
            }
            resultArr[resultPos++] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
            offset += 2;
          } else if (byte1 < (byte) 0xF0) {
            // Three-byte form.
            if (offset + 2 >= limit) {
              throw new yi1("Protocol message had invalid UTF-8.");
            }
            byte byte2 = bytes[offset + 1];
            byte byte3 = bytes[offset + 2];
            // E0 followed by less than A0 is overlong. ED followed by A0 or more would encode a
            // surrogate in U+D800 to U+DFFF.
            if (DurationUtils.isNotTrailingByte(byte2)
                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                || DurationUtils.isNotTrailingByte(byte3)) {
              throw new yi1("Protocol message had invalid UTF-8.");
            }
            resultArr[resultPos++] =
                (char)
                    (((byte1 & 0x0F) << 12)
                        | ((byte2 & 0x3F) << 6)
                        | (byte3 & 0x3F));
            offset += 3;
          } else {
            // Four-byte form.
            if (offset + 3 >= limit) {
              throw new yi1("Protocol message had invalid UTF-8.");
            }
            byte byte2 = bytes[offset + 1];
            byte byte3 = bytes[offset + 2];
            byte byte4 = bytes[offset + 3];
            // The shift test keeps code points in 0x10000 to 0x10FFFF. F0 needs byte2 of at least
            // 0x90, F4 needs byte2 of at most 0x8F, and leads above F4 always fail.
            if (DurationUtils.isNotTrailingByte(byte2)
                || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                || DurationUtils.isNotTrailingByte(byte3)
                || DurationUtils.isNotTrailingByte(byte4)) {
              throw new yi1("Protocol message had invalid UTF-8.");
            }
            int codepoint =
                ((byte1 & 0x07) << 18)
                    | ((byte2 & 0x3F) << 12)
                    | ((byte3 & 0x3F) << 6)
                    | (byte4 & 0x3F);
            // 0xD7C0 is the high surrogate base minus (0x10000 >>> 10).
            resultArr[resultPos++] = (char) ((codepoint >>> 10) + 0xD7C0);
            // Example: U+1F600 gives high 0x7D + 0xD7C0 = 0xD83D and low 0x200 + 0xDC00 = 0xDE00.
            resultArr[resultPos++] = (char) ((codepoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
            offset += 4;
          }
        }
        // Only resultPos chars are kept from the over-sized array.
        return new String(resultArr, 0, resultPos);
      default:
        String unsafeString =
            new String(bytes, index, size, StandardCharsets.UTF_8);
        // Malformed input becomes U+FFFD. A genuine U+FFFD survives re-encoding unchanged, so only
        // a mismatch counts as an error.
        if (unsafeString.indexOf('\uFFFD') >= 0
            && !Arrays.equals(
                unsafeString.getBytes(StandardCharsets.UTF_8),
                Arrays.copyOfRange(bytes, index, index + size))) {
          throw new yi1("Protocol message had invalid UTF-8.");
        }

        return unsafeString;
    }
  }
}
