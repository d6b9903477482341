/* Stand-in for a merged listener class of a library the app had shrunk into its code; as the Photos screen's authorization success listener (case 7) it passes the result on to its function. */
package com.applovin.impl.sdk.nativeAd;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public class OooO0O0_2 implements OnSuccessListener<Object> {
    private final Function1<Object, ?> target;

    @SuppressWarnings("unchecked")
    public OooO0O0_2(int kind, Object target) {
        this.target = (Function1<Object, ?>) target;
    }

    @Override
    public void onSuccess(Object result) {
        target.invoke(result);
    }
}
