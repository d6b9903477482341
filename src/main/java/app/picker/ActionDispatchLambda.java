/*
 * Bundles the arguments for one of two composable calls so that a Composer can run the call later
 * as a two-argument function. The constructor used sets the kind: the SavedStateRegistryImpl
 * overload sets 0 and the AdsContent overload sets 1. invoke switches on the kind and returns Unit
 * either way.
 */
package app.picker;

import ads.AdsContent;
import androidx.compose.runtime.Composer;
import content.ContentRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.state.MutableStateHolder;
import ui.compose.ActionState;

public final class ActionDispatchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object value;
    public final ActionState owner;
    /**
     * Changed flags captured at construction; invoke ORs in bit 0 before passing them through
     * ComposeDefaults.updateChangedFlags, so a captured 4 is sent as 5.
     */
    public final int changed;

    public ActionDispatchLambda(AdsContent adsComposeData, MutableStateHolder mutableState, ActionState actionState, int i) {
        this.kind = 1;
        this.target = adsComposeData;
        this.value = mutableState;
        this.owner = actionState;
        this.changed = i;
    }

    public ActionDispatchLambda(SavedStateRegistryImpl listItemProviderLoader, Object obj, ActionState actionState, int i) {
        this.kind = 0;
        this.target = listItemProviderLoader;
        this.value = obj;
        this.owner = actionState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeDefaults.updateChangedFlags(this.changed | 1);
                ((SavedStateRegistryImpl) this.target).SaveableContent(this.value, this.owner, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeDefaults.updateChangedFlags(this.changed | 1);
                // Any kind other than 0 ends here, and only the AdsContent constructor sets such a
                // kind, so target and value have the types these casts expect.
                ContentRenderer.render((AdsContent) this.target, (MutableStateHolder) this.value, this.owner, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
