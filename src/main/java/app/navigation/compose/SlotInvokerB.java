/*
 * Stores the full argument set for SlotRenderer.renderLabelSlot, which takes a String label, a
 * ClipSpec and five callbacks, and replays it as a Function2 of a Composer and an int. The int
 * received is cast but its value is not used. Each stored field is forwarded unchanged, and only
 * the flags are recomputed from the captured value.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import app.drag.ClipSpec;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.navigation.RemoteController;
import app.picker.ComposeKeys;

public final class SlotInvokerB implements Function2 {
    /**
     * Before the call this value is ORed with 1 and then passed through
     * ComposeKeys.updateChangedFlags, so a captured 6 becomes 7 and a captured 7 stays 7.
     */
    public final int changedFlags;
    public final RemoteController remoteController;
    public final String label;
    public final Function1 firstCallback;
    public final ClipSpec clipSpec;
    public final Function1 secondCallback;
    public final Modifier modifier;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;

    /**
     * The modifier and clip spec come before the callbacks in the parameters, and the five
     * Function1 arguments fill first through fifth in order.
     */
    public SlotInvokerB(RemoteController remoteController, String str, Modifier modifier2, ClipSpec clipSpec, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.remoteController = remoteController;
        this.label = str;
        this.modifier = modifier2;
        this.clipSpec = clipSpec;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.fifthCallback = function15;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SlotRenderer.renderLabelSlot(this.remoteController, this.label, this.modifier, this.clipSpec, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composer, ComposeKeys.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
