/*
 * Returns a value chosen by kind on each get call: a new ym2 for 0, a RendererFilter UUID for 1,
 * the boxed Integer 1 for 2, and a new i71 around a fresh listener for any other kind.
 */
package app.core;

import dramerex.i71;
import dramerex.ym2;

public final class ProviderFactory implements ExtendedObserverMarker {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ym2();
            case 1:
                return RendererFilter.generateUuid("toString(...)");
            case 2:
                return 1;
            default:
                com.google.android.gms.internal.cast.OooO0Oo_2 listener = new com.google.android.gms.internal.cast.OooO0Oo_2(3);
                return new i71(listener);
        }
    }

}
