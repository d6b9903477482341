/*
 * Connection-failure listener for one managed client. It logs each failure and forwards the
 * ConnectionResult, together with the int it was built with, to the zak helper, which starts
 * resolution.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Oooo0OO_2 implements GoogleApiClient.OnConnectionFailedListener {
    public final zak Oooo0O0;
    /**
     * Passed back to the helper with every failure, so the helper can tell which registration the
     * failure belongs to.
     */
    public final int Oooo00o;
    public final zabe Oooo0;

    public Oooo0OO_2(zak helper, int i, zabe apiClient) {
        this.Oooo0O0 = helper;
        this.Oooo00o = i;
        this.Oooo0 = apiClient;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionResult)));
        this.Oooo0O0.OooO0OO(connectionResult, this.Oooo00o);
    }
}
