/*
 * Decides whether the installed Play Store package is genuine by hashing each of its signing
 * certificates and comparing them to fixed values. It returns true on the first match. A missing,
 * disabled or unsigned package, or no match, yields false with a warning through the shared
 * logger. On builds tagged dev-keys or test-keys, a second hash is also accepted.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

public final class zzf {
    public static final zzd OooO00o = new zzd();

    public static boolean OooO00o(Context context) {
        int length;
        zzd verificationLogger = OooO00o;
        try {
            if (context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
                // Flag 64 is GET_SIGNATURES, which is needed for the signatures array to be
                // filled.
                Signature[] signatures = context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures;
                if (signatures != null && (length = signatures.length) != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < length; i++) {
                        byte[] byteArray = signatures[i].toByteArray();
                        // If SHA-256 is unavailable, the hash stays empty, so it matches neither
                        // expected value but is still recorded for the log.
                        String certHash = "";
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            messageDigest.update(byteArray);
                            // Flags 11 = NO_PADDING (1) + NO_WRAP (2) + URL_SAFE (8). A 32-byte
                            // digest therefore becomes 43 characters using '-' and '_', matching
                            // the constants' form.
                            certHash = Base64.encodeToString(messageDigest.digest(), 11);
                        } catch (NoSuchAlgorithmException e) {
                        }
                        // Every computed hash is kept so the failure message can list them all.
                        arrayList.add(certHash);
                        if ("8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M".equals(certHash)) {
                            return true;
                        }
                        // The second certificate is only accepted on dev/test builds.
                        String buildTags = Build.TAGS;
                        if ((buildTags.contains("dev-keys") || buildTags.contains("test-keys")) && "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA".equals(certHash)) {
                            return true;
                        }
                    }
                    // Joins the hashes with ", ", e.g. hashes A and B give "A, B" with no trailing
                    // separator.
                    StringBuilder sb = new StringBuilder();
                    Iterator iterator = arrayList.iterator();
                    if (iterator.hasNext()) {
                        while (true) {
                            sb.append((CharSequence) iterator.next());
                            if (!iterator.hasNext()) {
                                break;
                            }
                            sb.append((CharSequence) ", ");
                        }
                    }
                    verificationLogger.OooO00o("Play Store package certs are not valid. Found these sha256 certs: [" + sb.toString() + "].");
                    return false;
                }
                verificationLogger.OooO00o("Play Store package is not signed -- possibly self-built package. Could not verify.");
                return false;
            }
            verificationLogger.OooO00o("Play Store package is disabled.");
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            // Raised by either PackageManager lookup when the package is not installed.
            verificationLogger.OooO00o("Play Store package is not found.");
            return false;
        }
    }
}
