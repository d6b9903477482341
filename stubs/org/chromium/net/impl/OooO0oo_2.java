/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package org.chromium.net.impl;

import java.util.concurrent.atomic.AtomicInteger;

public class OooO0oo_2 {
    public final AtomicInteger OooO00o = new AtomicInteger();
    public int OooO0oo;

    public void OooO0O0(OooOO0_2.OooO00o_2 task, String name) { }

    public Reader OooO0Oo;
    public Object OooO0o0;
    public java.util.concurrent.Executor OooO0OO_4;

    public interface Reader {
        void read(OooO0oo_2 request, Object buffer) throws java.io.IOException;
    }
}
