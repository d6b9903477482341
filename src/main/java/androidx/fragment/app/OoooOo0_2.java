/*
 * Defines an unchecked Android runtime exception that carries only a message string.
 */
package androidx.fragment.app;

import android.util.AndroidRuntimeException;

public final class OoooOo0_2 extends AndroidRuntimeException {

    public OoooOo0_2(String msg) {
        super(msg);
    }

}
