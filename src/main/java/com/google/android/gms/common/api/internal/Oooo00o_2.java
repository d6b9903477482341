/*
 * A TaskApiCall that passes the feature array, flag and int to its superclass unchanged and keeps
 * the TaskApiCall.Builder that created it.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class Oooo00o_2 extends TaskApiCall {
    public final TaskApiCall.Builder OooO0Oo;

    public Oooo00o_2(TaskApiCall.Builder builder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.OooO0Oo = builder;
    }
}
