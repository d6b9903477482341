/*
 * A Runnable that resolves one connection failure for a zap lifecycle callback, and does nothing
 * while the callback's Oooo00o flag is false. It tries the options in order and takes only the
 * first that applies. It first launches the result's own PendingIntent through GoogleApiActivity.
 * Next it shows the GoogleApiAvailability error dialog if one exists for the code. For code 18 it
 * shows a spinner dialog and registers an Oooo0o_2 to close it. Otherwise it reports the failure
 * back to the zap with its int.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.ProgressBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.Preconditions;

public final class Oooo0oO_2 implements Runnable {
    public final zap Oooo0;
    public final Oooo0o0_2 Oooo00o;

    public Oooo0oO_2(zap lifecycleCallback, Oooo0o0_2 failure) {
        this.Oooo0 = lifecycleCallback;
        this.Oooo00o = failure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // While the callback's flag is false, nothing is shown and the failure is not reported.
        if (!this.Oooo0.Oooo00o) {
            return;
        }
        ConnectionResult connectionResult = this.Oooo00o.OooO0O0;
        // First choice: when o0000Oo() is true, the result's PendingIntent in Oooo0O0 is required
        // to be non-null and is launched.
        if (connectionResult.o0000Oo()) {
            zap callback = this.Oooo0;
            LifecycleFragment lifecycleFragment = callback.mLifecycleFragment;
            Activity activity = callback.getActivity();
            PendingIntent pendingIntent = connectionResult.Oooo0O0;
            Preconditions.checkNotNull(pendingIntent);
            // The launched activity's result comes back to the fragment with request code 1.
            lifecycleFragment.startActivityForResult(GoogleApiActivity.OooO00o(activity, pendingIntent, this.Oooo00o.OooO00o, false), 1);
            return;
        }
        zap callback2 = this.Oooo0;
        GoogleApiAvailability googleApiAvailability = callback2.Oooo0OO;
        Activity activity2 = callback2.getActivity();
        int i = connectionResult.Oooo0;
        // Second choice: GoogleApiAvailability can build an error dialog for this code, so OooO
        // shows it, receiving the activity, the fragment and the zap.
        if (googleApiAvailability.OooO0O0(activity2, i, null) != null) {
            zap callback3 = this.Oooo0;
            GoogleApiAvailability googleApiAvailability2 = callback3.Oooo0OO;
            Activity activity3 = callback3.getActivity();
            LifecycleFragment lifecycleFragment2 = this.Oooo0.mLifecycleFragment;
            int i3 = connectionResult.Oooo0;
            zap callback4 = this.Oooo0;
            googleApiAvailability2.OooO(activity3, lifecycleFragment2, i3, callback4);
            return;
        }
        int i4 = connectionResult.Oooo0;
        // Third choice, only for code 18 when no error dialog exists: an indeterminate large
        // spinner is shown inside an AlertDialog.
        if (i4 == 18) {
            zap callback5 = this.Oooo0;
            GoogleApiAvailability googleApiAvailability3 = callback5.Oooo0OO;
            Activity activity4 = callback5.getActivity();
            googleApiAvailability3.getClass();
            ProgressBar progressBar = new ProgressBar(activity4, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity4);
            builder.setView(progressBar);
            builder.setMessage(com.google.android.gms.common.internal.zac.OooO0OO(activity4, 18));
            builder.setPositiveButton("", null);
            AlertDialog create = builder.create();
            // The dialog is shown under the tag GooglePlayServicesUpdatingDialog, with the zap
            // passed along.
            GoogleApiAvailability.OooO0oO(activity4, create, "GooglePlayServicesUpdatingDialog", this.Oooo0);
            zap callback6 = this.Oooo0;
            Context applicationContext = callback6.getActivity().getApplicationContext();
            // The Oooo0o_2 keeps this runnable and the dialog, so when it is called back it can
            // clear the zap's pending value and close the dialog. It is registered on the
            // application context.
            Oooo0o_2 dismissCallback = new Oooo0o_2(this, create);
            callback6.Oooo0OO.getClass();
            GoogleApiAvailability.OooO0o(applicationContext, dismissCallback);
            return;
        }
        zap callback7 = this.Oooo0;
        Oooo0o0_2 failure = this.Oooo00o;
        int i5 = failure.OooO00o;
        // Last choice: the callback's pending Oooo0 value is cleared first, then the result and
        // the failure's int go to OooO00o.
        callback7.Oooo0.set(null);
        callback7.OooO00o(connectionResult, i5);
    }
}
