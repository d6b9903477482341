/*
 * Runnable that calls dismiss on the client's Oooo0o when it is run.
 */
package hsdp.client;

import com.google.android.play.core.hsdp.service.OooO0o0_2;

public final class BinderDeathTask implements Runnable {
    public final OooO0o0_2 client;

    @Override
    public final void run() {
        this.client.Oooo0o.dismiss();
    }

    public BinderDeathTask(OooO0o0_2 client) {
        this.client = client;
    }
}
