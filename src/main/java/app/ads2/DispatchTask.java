/*
 * Runnable that, when run, hands its stored event, loader, dispatcher and integer action to
 * ExitRegistry.dispatch, passing true as the flag and the action boxed as an Integer.
 */
package app.ads2;

import ads.NativeAdLoader;

public final class DispatchTask implements Runnable {

    public final ExitRegistry.Event requestCode;
    public final NativeAdLoader callback;
    public final CallbackDispatcher registry;
    public final int action;

    /**
     * Fields are filled by type: the ExitRegistry.Event argument goes to requestCode and the
     * NativeAdLoader goes to callback.
     */
    public DispatchTask(int i, CallbackDispatcher exitEventRegistry, ExitRegistry.Event callback, NativeAdLoader requestCode) {
        this.requestCode = callback;
        this.callback = requestCode;
        this.registry = exitEventRegistry;
        this.action = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = ExitRegistry.state;
        Integer num = Integer.valueOf(this.action);
        ExitRegistry.dispatch(this.requestCode, this.callback, true, this.registry, num);
    }
}
