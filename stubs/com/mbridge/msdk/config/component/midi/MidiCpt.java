/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/EventRunnable that no job uses; it lets the program compile and does nothing. */
package com.mbridge.msdk.config.component.midi;

public class MidiCpt {
    public static void OooO00o(MidiCpt target) { }
}
