/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/EventRunnable that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl.sdk.ad;

import com.google.android.gms.tasks.OnSuccessListener;

public class OooO0Oo_2 implements OnSuccessListener<Object> {
    public OooO0Oo_2(int kind, Object target) { }

    @Override
    public void onSuccess(Object result) { }
}
