/*
 * Reports which package installed the app, passed through FirebaseCommonRegistrar.OooO00o, for the
 * transport listener. It also offers static helpers that join strings in a fixed order.
 */
package app.core;

import android.content.Context;

import app.platform.TransportBackend;

import com.google.firebase.FirebaseCommonRegistrar;

public final class InstallerSourceProvider implements TransportBackend.TransportListener {
    /**
     * The number goes last: (3, "a", "b") gives ab3.
     */
    public static String concatWithInt(int i, String str, String str2) {
        return str + str2 + i;
    }

    /**
     * Returns the builder's whole text, including anything it held before these three appends.
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    @Override // app.platform.TransportBackend.TransportListener
    public String getInstallerSource(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When the package manager reports no installer, the result is an empty string rather than
        // null.
        return installerPackageName != null ? FirebaseCommonRegistrar.OooO00o(installerPackageName) : "";
    }
}
