/*
 * A Runnable that holds an int and a target object and, when run, dispatches on kind. Kind 0 calls
 * c on a zm3, while kind 1 and any other kind pass the value to static methods of the target's
 * type.
 */
package app.core;

import dramerex.zm3;

import com.applovin.impl.adview.a;
import com.inmobi.media.A2;

public final class DelayedTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public DelayedTask(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((zm3) this.target).c(this.value + 1);
                break;
            case 1:
                a.OooOO0((a) this.target, this.value);
                break;
            default:
                A2.a((A2) this.target, this.value);
                break;
        }
    }
}
