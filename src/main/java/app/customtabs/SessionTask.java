/*
 * A deferred call chosen by kind. Kind 0 passes flag and a Bundle payload to onSessionEnded on an
 * ik. Any other kind passes target, flag and a String payload to the static
 * ActivityHandler.OooOOoo.
 */
package app.customtabs;

import android.os.Bundle;

import com.adjust.sdk.ActivityHandler;
import com.inmobi.media.ik;

public final class SessionTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes its parameters in the order kind, target, payload, flag, which differs
     * from the order of the fields.
     */
    public SessionTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ik listener = (ik) this.target;
                listener.onSessionEnded(this.flag, (Bundle) this.payload);
                return;
            default:
                ActivityHandler.OooOOoo((ActivityHandler) this.target, this.flag, (String) this.payload);
                return;
        }
    }
}
