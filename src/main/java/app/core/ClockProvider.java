/*
 * au0 subclass whose constructor only passes it v30.OooO00o().
 */
package app.core;

import dramerex.au0;
import dramerex.v30;

public final class ClockProvider extends au0 {
    public ClockProvider() {
        super(v30.OooO00o());
    }
}
