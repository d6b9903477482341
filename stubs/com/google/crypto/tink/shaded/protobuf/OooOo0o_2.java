/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.crypto.tink.shaded.protobuf;

/** A generated message; OooO00o_2 is its builder: OooO0o0 readies it, Oooo0 is the message, OooO0O0 builds it. */
public class OooOo0o_2 {
    public static class OooO00o_2 {
        public Object Oooo0;

        public OooO00o_2(Object message) {
            this.Oooo0 = message;
        }

        public void OooO0o0() {
        }

        public Object OooO0O0() {
            return Oooo0;
        }
    }
}
