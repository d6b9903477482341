/*
 * Holds the nine arguments of SlotRenderer.renderEntrySlot and replays that call whenever it is
 * invoked as a Function2 with a Composer and an int. The controller, entry, modifier, color spec
 * and four callbacks go through as stored, and the received int is unboxed without its value being
 * used. The flags passed on are derived from the captured changed flags.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import app.drag.ColorSpec;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.navigation.NavEntry;
import app.navigation.RemoteController;
import app.picker.ComposeKeys;

public final class SlotInvokerC implements Function2 {
    /**
     * invoke sets the lowest bit with OR 1 before calling ComposeKeys.updateChangedFlags, so a
     * captured 0 becomes 1 and a captured 3 stays 3.
     */
    public final int changedFlags;
    public final RemoteController remoteController;
    public final NavEntry navEntry;
    public final Function1 firstCallback;
    public final ColorSpec colorSpec;
    public final Function1 secondCallback;
    public final Modifier modifier;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;

    /**
     * The parameters list the modifier and color spec ahead of the four callbacks, which are
     * stored as first through fourth in the order given.
     */
    public SlotInvokerC(RemoteController remoteController, NavEntry navEntry, Modifier modifier2, ColorSpec colorSpec, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.remoteController = remoteController;
        this.navEntry = navEntry;
        this.modifier = modifier2;
        this.colorSpec = colorSpec;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SlotRenderer.renderEntrySlot(this.remoteController, this.navEntry, this.modifier, this.colorSpec, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, ComposeKeys.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
