/* Stand-in for a merged listener class of a library the app had shrunk into its code; as the Photos screen's authorization failure listener (case 7) it tells its callback there is no access code (""). */
package com.applovin.impl;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.functions.Function1;

public class Ooooo0o_2 implements OnFailureListener {
    private final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public Ooooo0o_2(int kind, Object callback) {
        this.callback = (Function1<Object, ?>) callback;
    }

    @Override
    public void onFailure(Exception e) {
        callback.invoke("");
    }
}
