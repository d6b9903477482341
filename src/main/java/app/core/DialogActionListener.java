/*
 * A dialog click listener shared by three uses, chosen by kind, that holds two untyped objects
 * whose real types depend on kind. Kind 0 tells the cs1 in first that the user cancelled the
 * download for the tx0 in second. Kind 1 passes a Uri and the click to v0.OooO0O0, and any other
 * kind passes a geolocation callback and an origin string to ij.a.
 */
package app.core;

import dramerex.cs1;
import dramerex.tx0;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.applovin.impl.v0;
import com.inmobi.media.ij;

import holders.StaticHolder;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                StaticHolder holder = cs1.i;
                ((cs1) obj).a("User canceled the download.", (tx0) obj2, false);
                break;
            case 1:
                v0.OooO0O0((v0) obj, (Uri) obj2, dialogInterface, i);
                break;
            default:
                ij.a((GeolocationPermissions.Callback) obj, (String) obj2, dialogInterface, i);
                break;
        }
    }
}
