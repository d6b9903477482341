/*
 * Maps a String input either to itself or, when AppContextHolder.isDigestRequest accepts it, to a
 * SHA-256 digest of the file at the package resource path taken from contextHolder. The digest is
 * turned into text with a Guava BaseEncoding. A missing or unreadable file, an I/O error, an
 * unsupported operation or a missing algorithm each produce an empty string, so an empty result
 * covers every failure case.
 */
package app.core;

import dramerex.pg;

import com.google.common.io.BaseEncoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import transforms.ValueTransform;

public final class ApkDigestFunction implements ValueTransform {
    public final pg contextHolder;

    public ApkDigestFunction(pg holder) {
        this.contextHolder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        File file;
        // The cast throws ClassCastException for a non-String input.
        String str = (String) obj;
        if (!AppContextHolder.isDigestRequest(str)) {
            this.contextHolder.getClass();
            return str;
        }
        pg holder = this.contextHolder;
        // The path comes from getPackageResourcePath on holder.a.
        String packageResourcePath = holder.a.getPackageResourcePath();
        file = new File(packageResourcePath);
        // Setting the file to null for a missing or unreadable path sends both cases to the
        // empty-string return below.
        if (!file.exists() || !file.canRead()) {
            file = null;
        }
        if (file == null) {
            return "";
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // Reads in 16 KiB chunks, so the whole file is never held in memory. Each read's
                // count i limits update, so a short final chunk hashes only the bytes actually
                // read.
                byte[] bArr = new byte[16384];
                MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                for (int i = fileInputStream.read(bArr); i != -1; i = fileInputStream.read(bArr)) {
                    messageDigest.update(bArr, 0, i);
                }
                String digest = BaseEncoding.OooO0OO_4.OooO0oO().OooO0OO(messageDigest.digest());
                fileInputStream.close();
                return digest;
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (UnsupportedOperationException e) {
            return "";
        } catch (IOException e2) {
            return "";
        } catch (NoSuchAlgorithmException e3) {
            return "";
        }
    }
}
