/*
 * Receives the checksums requested by CertificateVerifier.start and completes the handle once. The
 * value is the whole-APK SHA-256 as lowercase hex, or "" when it cannot be had.
 */
package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import app.future.CallbackFuture;

import com.google.common.io.BaseEncoding;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final CallbackFuture.Handle callback;

    public ChecksumCallback(CallbackFuture.Handle callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List list) {
        ApkChecksum apkChecksum;
        int type;
        CallbackFuture.Handle handle = this.callback;
        // A null list is treated like a failed request and completes with "".
        if (list == null) {
            handle.complete("");
            return;
        }
        try {
            int size = list.size();
            // The first entry of type 8 wins and later entries are ignored. For example, a 32-byte
            // value becomes 64 hex characters.
            for (int i = 0; i < size; i++) {
                apkChecksum = (ApkChecksum) list.get(i);
                type = apkChecksum.getType();
                // Checksum.TYPE_WHOLE_SHA256
                if (type == 8) {
                    handle.complete(BaseEncoding.base16().lowerCase().encode(apkChecksum.getValue()));
                    return;
                }
            }
        } catch (Throwable unused) {
        }
        handle.complete("");
    }
}
