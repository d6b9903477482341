/*
 * One of two single-argument callbacks, chosen by which constructor built it. Kind 0 fills an
 * ActionReceiver with an optional mode, a primary action built from the captured error state, and
 * a label string. Kind 1 attaches a ListObserver for a snapshot list to an ArgsHolder's event
 * observers and returns a registration for it.
 */
package app.ads;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.action.ActionKeys;
import app.sort.ActionReceiver;
import app.sort.CaptureKeys;
import app.sort.DataKey;
import app.action.Keys;
import app.action.PropertyKey;
import app.action.PropertyMode;
import kotlin.jvm.functions.Function1;
import app.holder.ArgsHolder;
import app.lang.UnitValue;
import app.reflect.PropertyRef;
import app.runtime.EffectScope;
import app.spec.ActionSpec;
import app.state.ListObserver;
import app.state.ObserverRegistration;

public final class SnapshotListEffect implements Function1 {

    public final int kind;
    /**
     * label and items hold different types per kind: a String and an ErrorState for kind 0, an
     * ArgsHolder and a SnapshotStateList for kind 1. The casts in invoke rely on kind matching the
     * constructor used.
     */
    public final Object label;
    public final boolean enabled;
    public final Object items;

    public SnapshotListEffect(SnapshotStateList list, ArgsHolder holder, boolean bool) {
        this.kind = 1;
        this.label = holder;
        this.enabled = bool;
        this.items = list;
    }

    public SnapshotListEffect(boolean enabled, String label, ErrorState owner) {
        this.kind = 0;
        this.enabled = enabled;
        this.label = label;
        this.items = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                ActionReceiver receiver = (ActionReceiver) o;
                // The mode entry is set only when enabled, while the primary action and the label
                // are set on every call.
                if (enabled) {
                    PropertyRef<Object>[] properties = Keys.properties;
                    PropertyKey modeKey = CaptureKeys.mode;
                    PropertyRef<Object> modeProperty = Keys.properties[3];
                    receiver.set(modeKey, new PropertyMode(0));
                }
                ErrorState owner = (ErrorState) items;
                ActionSpec spec = new ActionSpec(4, owner);
                PropertyRef<Object>[] properties = Keys.properties;
                receiver.set(ActionKeys.primary, new DataKey<>(null, spec));
                PropertyKey labelKey = CaptureKeys.label;
                PropertyRef<Object> labelProperty = Keys.properties[2];
                receiver.set(labelKey, (String) label);
                return UnitValue.INSTANCE;
            }
            default: {
                EffectScope scope = (EffectScope) o;
                ArgsHolder executor = (ArgsHolder) label;
                SnapshotStateList animations = (SnapshotStateList) items;
                ListObserver listener = new ListObserver(animations, executor, enabled);
                // The listener is added before the registration is built, so it is already among
                // the observers when the caller receives the ObserverRegistration.
                executor.events.observers.add(listener);
                return new ObserverRegistration(executor, listener);
            }
        }
    }
}
