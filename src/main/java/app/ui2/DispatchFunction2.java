/*
 * Two-argument callback whose kind selects one of several actions: launching a scroll coroutine,
 * aligning content vertically, rendering an ad or a mini player in composition, forwarding to a
 * toolbar action, or drawing a play-state icon. The single captured target is cast to whatever
 * type the chosen kind needs. The three-argument constructor takes its kind from its second
 * parameter.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.ads.AdContent;
import app.adstate.AdState;
import app.compose.state.MutableStateHolder;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import app.geometry.PackedOffset;
import app.geometry.PackedSize;
import app.hex.ToolbarAction;
import app.lang.VoidValue;
import app.layout.SizeModifiers;
import app.modifier.Aligner;
import app.picker.ComposeKeys;
import app.playback.PlaybackInfo;
import app.player.PlayerHandle;
import app.res.DrawableResources;
import app.ui.IconComposable;
import app.ui.compose2.MiniPlayerData;
import app.ui.compose2.MiniPlayerKt;

public final class DispatchFunction2 implements Function2 {
    public final Object target;
    public final int kind;

    public DispatchFunction2(int i, int i2, Object target) {
        this.kind = i2;
        this.target = target;
    }

    public DispatchFunction2(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override // app.func.Lambda2
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                float floatValue = ((Float) first).floatValue();
                float floatValue2 = ((Float) second).floatValue();
                ScrollingNode scrollingNode = (ScrollingNode) target;
                // The scroll task is launched in the node's coroutine scope without waiting for
                // it, so true is returned before the scroll finishes.
                CoroutineLauncher.launch(scrollingNode.coroutineScope(), null, new ScrollTask(scrollingNode, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 1:
                PackedSize size = (PackedSize) first;
                // Takes the low 32 bits of the packed size; for example, a packed value of
                // 0x0000012C000000C8 gives 200.
                int height = (int) (size.packedValue & 0xFFFFFFFFL);
                // x is 0, y is the aligned position
                long packed = (((Aligner.VerticalAligner) target).align(0, height) & 0xFFFFFFFFL) | (((long) 0) << 32);
                return new PackedOffset(packed);
            case 2:
                Composer adComposer = (Composer) first;
                int adFlags = ComposeKeys.updateChangedFlags(55);
                AdContent.render((AdState) target, adComposer, adFlags);
                return VoidValue.INSTANCE;
            case 3:
                ((ToolbarAction) target).invoke(first);
                return VoidValue.INSTANCE;
            case 4:
                Composer playerComposer = (Composer) first;
                int playerFlags = ComposeKeys.updateChangedFlags(1);
                MiniPlayerKt.miniPlayer((PlayerHandle) target, playerComposer, playerFlags);
                return VoidValue.INSTANCE;
            default:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The first argument is true unless the low two bits of the flags equal 2, so
                // flags of 2 give false and 3 give true. When the composer reports that execution
                // is not needed, the whole group is skipped.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Chooses the drawable by whether the mini player's state is PLAYING. The
                    // state holder is read here, inside the executed branch.
                    IconComposable.show(DrawableResources.load(((MiniPlayerData) ((MutableStateHolder) target).getValue()).state == PlaybackInfo.State.PLAYING ? 2131231496 : 2131231503, 0, composer), null, SizeModifiers.FILL, null, null, 0.0f, composer, 440, 120);
                }
                return VoidValue.INSTANCE;
        }
    }
}
