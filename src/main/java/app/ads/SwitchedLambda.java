/*
 * Four unrelated two-argument behaviors share one class, chosen by the switchCase fixed at
 * construction: an index lookup, a two-element saved form of a PayloadItem, a packed float pair
 * turned into its saved form, and drawing an icon inside a composition. The meaning and type of
 * the arguments depend on the case, so a mismatched pair fails with a ClassCastException.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import box.LongBox;
import app.layout.lambdas.FillKt;
import kotlin.jvm.functions.Function2;
import lookup.IndexLookup;
import app.registry.PayloadItem;
import payload.PayloadSavers;
import res.DrawableResources;
import app.savedstate.ValuePredicate;
import saver.SaverSpec;
import spec.UnitValue;
import app.ui.IconComposable;

public final class SwitchedLambda implements Function2 {
    public final int switchCase;

    public SwitchedLambda(int switchCase) { this.switchCase = switchCase; }

    @Override // func.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0:
                return ((IndexLookup) obj).lookup((Integer) obj2);
            case 1: {
                // The array holds the item's tag first and its value saved through
                // PayloadSavers.SAVER second, and it is handed on in that order.
                Object[] values = new Object[2];
                ValuePredicate scope = (ValuePredicate) obj;
                PayloadItem item = (PayloadItem) obj2;
                values[0] = item.tag;
                SaverSpec saver = PayloadSavers.SAVER;
                values[1] = PayloadSavers.save(item.value, saver, scope);
                return androidx.room.OooOO0o_2.OooO0OO(values);
            }
            case 2: {
                ValuePredicate scope = (ValuePredicate) obj;
                LongBox offset = (LongBox) obj2;
                // 9205357640488583168L packs two NaN floats and marks an unset value
                return (offset == null ? false : LongBox.valuesEqual(offset.packedValue, 9205357640488583168L))
                        ? Boolean.FALSE
                        : androidx.room.OooOO0o_2.OooO0OO(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (0xffffffffL & offset.packedValue)))});
            }
            // Any switchCase other than 0, 1 or 2, negative values included, lands here and treats
            // the arguments as a Composer and an Integer.
            default: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                if (composer.OooOOOo(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconComposable.icon(DrawableResources.load(R.drawable.ic_dialog_alert, 0, composer), null, FillKt.FILL, null, null, 0.0f, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
