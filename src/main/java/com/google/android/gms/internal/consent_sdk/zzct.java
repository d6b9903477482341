/*
 * Derives a device identifier from the Android ID in Settings.Secure, or from the fixed string
 * "emulator" when the ID is missing or zzdb.OooO00o() returns true. The value is hashed with MD5
 * and formatted as 32 upper-case hex digits. The result is kept in a static field, so later calls
 * return it without reading the context.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class zzct {
    /**
     * Null means not yet computed; the synchronized method does the check and the write together.
     */
    @Nullable
    public static String OooO00o;

    /**
     * Returns the upper-case MD5 hex of the Android ID ("emulator" when unavailable),
     * computed once and cached.
     */
    public static synchronized String OooO00o(final Context context) {
        if (zzct.OooO00o == null) {
            final ContentResolver contentResolver = context.getContentResolver();
            String s;
            if (contentResolver == null) {
                s = null;
            } else {
                s = Settings.Secure.getString(contentResolver, "android_id");
            }
            if (s == null || zzdb.OooO00o()) {
                s = "emulator";
            }
            // Hashing is retried up to three times while MD5 is unavailable. After three failures,
            // or on an ArithmeticException, the ID becomes the empty string, which is cached as
            // well.
            int attempt = 0;
            while (true) {
                if (attempt < 3) {
                    try {
                        final MessageDigest digest = MessageDigest.getInstance("MD5");
                        digest.update(s.getBytes());
                        // BigInteger(1, ...) reads the digest as positive, and %032X zero-pads it
                        // so the result is always 32 characters.
                        s = String.format("%032X", new BigInteger(1, digest.digest()));
                        break;
                    } catch (NoSuchAlgorithmException ignored) {
                        attempt++;
                        continue;
                    } catch (ArithmeticException ignored) {
                        // falls through to the empty id
                    }
                }
                s = "";
                break;
            }
            zzct.OooO00o = s;
        }
        return zzct.OooO00o;
    }
}
