/*
 * au0 subclass whose constructor only passes it uh2.OooO00o().
 */
package app.core;

import dramerex.au0;
import dramerex.uh2;

public final class MessageProvider extends au0 {
    public MessageProvider() {
        super(uh2.OooO00o());
    }
}
