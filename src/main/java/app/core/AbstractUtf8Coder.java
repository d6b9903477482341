package app.core;

import dramerex.un3;
import dramerex.vn3;
import dramerex.yi1;

import android.util.Log;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;

public abstract class AbstractUtf8Coder {

  /**
   * Chooses between two BaseEncoding instances by the flag. decode uses the same choice.
   */
  public static BaseEncoding getEncoding(boolean safeUrlAlphabet) {
    return safeUrlAlphabet
        ? (BaseEncoding.OooO0O0.OooO0o0 == null
            ? BaseEncoding.OooO0O0
            : BaseEncoding.OooO0O0.OooO0oo(BaseEncoding.OooO0O0.OooO0Oo, null))
        : BaseEncoding.OooO00o;
  }

  /**
   * Logs only when the InstallReferrerClient tag is enabled at that level.
   */
  public static void logVerbose(String message) {
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
      Log.v("InstallReferrerClient", message);
    }
  }

  public static byte[] decode(String encoded, boolean safeUrlAlphabet) {
    byte[] bytes = getEncoding(safeUrlAlphabet).OooO00o(encoded);
    // An empty result for non-empty input means the input could not be decoded.
    if (bytes.length == 0 && encoded.length() > 0) {
      throw new IllegalArgumentException("Unable to decode ".concat(encoded));
    }
    return bytes;
  }

  public static void logWarning(String message) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
      Log.w("InstallReferrerClient", message);
    }
  }

  /**
   * Implementations return false only when input is strictly validated.
   */
  public abstract boolean isLenient();

  public int utf8Length(String sequence) {
    int utf16Length = sequence.length();
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // Branch-free
        utf8Length += (0x7f - c) >>> 31;
      } else {
        try {
          utf8Length += vn3.a(sequence, i);
        } catch (un3 e) {
          // If vn3.a throws un3, the length comes from the JDK encoding instead.
          return sequence.getBytes(StandardCharsets.UTF_8).length;
        }
        // The loop ends after vn3.a, so its result must cover every char from i on.
        break;
      }
    }

    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException(
          Concat.prefixed(utf8Length + (1L << 32), "UTF-8 length does not fit in int: "));
    }

    return utf8Length;
  }

  public abstract int encodeUtf8(String in, byte[] out, int offset, int length);

  /**
   * Encodes the whole string, then copies it to offset. Only length is checked, so out must also
   * hold offset + length bytes.
   */
  public static int encodeUtf8Bulk(String in, byte[] out, int offset, int length) {
    byte[] bytes = in.getBytes(StandardCharsets.UTF_8);

    if (bytes.length > length) {
      throw new ArrayIndexOutOfBoundsException(
          "Not enough space in output buffer to encode UTF-8 string");
    }

    // Copy the bytes into the output buffer.
    System.arraycopy(bytes, 0, out, offset, bytes.length);

    return offset + bytes.length;
  }

  /**
   * @param bytes the array buffer of UTF-8 byte sequences.
   * @param index the starting offset of the string to decode.
   * @param size the number of bytes of the string to decode.
   * @return the string decoded from the bytes.
   */
  public abstract String decodeUtf8(byte[] bytes, int index, int size) throws yi1;
}
