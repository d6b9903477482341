/*
 * Defers one callback as a Runnable and picks its target by kind. Kind 0 passes value and a Bundle
 * payload to the scroll-percentage method of an ik. Every other kind passes value and a
 * Serializable payload to OooO00o on the OooO0OO member of an OooO0O0_2.
 */
package app.customtabs;

import android.os.Bundle;

import com.inmobi.media.ik;

import java.io.Serializable;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;
    public final Object payload;

    /**
     * The casts happen only in run, so a target or payload of the wrong type fails there with
     * ClassCastException.
     */
    public CallbackTask(Object target, int value, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ik listener = (ik) this.target;
                listener.onGreatestScrollPercentageIncreased(this.value, (Bundle) this.payload);
                return;
            default:
                androidx.profileinstaller.OooO0O0_2 installer = (androidx.profileinstaller.OooO0O0_2) this.target;
                installer.OooO0OO.OooO00o(this.value, (Serializable) this.payload);
                return;
        }
    }
}
