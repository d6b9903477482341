/*
 * WeakReference subtype; get() returns null once the referent has been collected.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object obj) {
        super(obj);
    }
}
