/* Stand-in for a merged runnable of a library the app had shrunk into its code, named by app/ui/handlers/MiniPlayerRouteCallback (which no screen registers); it lets the program compile and does nothing. */
package com.applovin.impl.sdk;

public class OooOo0_2 implements Runnable {
    public OooOo0_2(Object argument, Object receiver, Object view, int type) { }

    @Override
    public void run() { }
}
