/*
 * Runnable that captures a selector, a target object and a boolean, and acts on them when run.
 * Selectors 0 and 1 cast the target to ActivityHandler and pass it, with the boolean, to two
 * static ActivityHandler methods. Any other selector casts the target to the audio OooO00o_2 type
 * and reaches a player through its OooO0O0.this$0. It then updates that player's OoooOoo flag and
 * posts a BooleanEvent through OooOO0o.
 */
package com.adjust.sdk;

import androidx.media3.exoplayer.OooO0o0_2;

import mediacommon.CommonUtils;
import playback.BooleanEvent;

// Deferred action taking a boolean flag; Oooo00o selects which action runs.
public final class OooO00o_2 implements Runnable {
    public final int Oooo00o;
    public final Object Oooo0;
    public final boolean Oooo0O0;

    public OooO00o_2(int dispatcherId, Object target, boolean enabled) {
        this.Oooo00o = dispatcherId;
        this.Oooo0 = target;
        this.Oooo0O0 = enabled;
    }

    @Override
    public final void run() {
        boolean pause = this.Oooo0O0;
        Object baseActivity = this.Oooo0;
        switch (this.Oooo00o) {
            case 0:
                ActivityHandler.OooOO0O(pause, (ActivityHandler) baseActivity);
                break;
            case 1:
                ActivityHandler.OooO0OO(pause, (ActivityHandler) baseActivity);
                break;
            default:
                androidx.media3.exoplayer.audio.OooO00o_2 bluetoothScoManager = (androidx.media3.exoplayer.audio.OooO00o_2) baseActivity;

                int sdkLevel = CommonUtils.sdkLevel;

                OooO0o0_2 exoPlayer = bluetoothScoManager.OooO0O0.this$0;
                // The comparison makes the update fire only on a change, so two consecutive runs
                // with the same value post at most one event.
                if(exoPlayer.OoooOoo != pause) {
                    exoPlayer.OoooOoo = pause;
                    BooleanEvent event =
                            new BooleanEvent(pause, 1);
                    exoPlayer.OooOO0o.OooO0o(23, event);
                }
                break;
        }
    }
}
