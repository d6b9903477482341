/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package org.chromium.net.impl;

import java.io.Closeable;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class OooO_2 {
    public OutputChannel OooOOo;
    public HttpURLConnection OooOOo0;
    public java.nio.channels.Channel OooOOO;
    public final java.util.concurrent.atomic.AtomicInteger OooO0o = new java.util.concurrent.atomic.AtomicInteger();
    public String OooOOO0;
    public String OooOOOo;
    public OooO0oo_2 OooO00o;
    public long OooOo0O = -1L;
    public Engine OooOOoo;
    public final java.util.Map<Object, Object> OooO0Oo = new java.util.HashMap<>();
    public String OooO0OO_4;
    public String OooO;
    public upload.UploadSource OooOO0;
    public Object OooOO0O;
    public Object OooO0O0;
    public final java.util.Set<Object> OooO0o0 = new java.util.HashSet<>();
    public int OooOO0o;

    public void OooO0Oo(Runnable task, String name) {
    }

    public static class Engine {
        public android.content.Context OooO0oO;
    }

    public class OooO0OO_2 extends OutputChannel {
        public OooO_2 this$0;
        public HttpURLConnection OooO;
        public java.io.OutputStream OooOO0o;

        public OooO0OO_2(Object executor, Object sink, HttpURLConnection connection, upload.UploadSource source) {
            this$0 = OooO_2.this;
            OooO = connection;
        }
    }

    public void OooO0OO(CronetExceptionImpl error) {
    }

    public static class OutputChannel extends OooO0oo_2 {
        public Closeable OooOO0O;
        public final AtomicBoolean OooOO0 = new AtomicBoolean();
    }

    public static class OooO0Oo_2 {
        public final ArrayDeque<Runnable> Oooo0O0 = new ArrayDeque<>();
        public boolean Oooo0OO;
        public Executor Oooo00o;
        public Runnable Oooo0;
    }

    public static class Traffic {
        public void OooO0Oo(Object request, Object info) {}
    }

    public final Traffic OooOo0 = new Traffic();
    public Object OooOo00;

    public class OooO0O0_2 {
        public final OooO_2 this$0 = OooO_2.this;

        public Object OooO00o() { return null; }
    }
}
