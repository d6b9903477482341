/*
 * Hands a byte array to the held a63 session's a method, together with a fresh jt3 and false, and
 * always returns null.
 */
package app.core;

import dramerex.a63;
import dramerex.jt3;

import functions.Function;

public final class ByteWriter implements Function {
    public final a63 session;

    public ByteWriter(a63 adSession) {
        this.session = adSession;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bArr = (byte[]) obj;
        a63 adSession = this.session;
        // getClass throws NullPointerException when session is null, before the call is made.
        adSession.getClass();
        adSession.a(new jt3(), bArr, false);
        return null;
    }
}
