/*
 * Packs several two-argument callbacks into one class, chosen by the kind code. They cover item
 * lookup by index and two Compose content bodies that may skip their group. Two saver helpers turn
 * a packed range or a tagged entry into a two-element list, and one looks up a corner value. Any
 * code outside 0 to 5 returns the second argument unchanged after casting the first to
 * ValuePredicate.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.room.ListFactory;
import app.core.Done;
import kotlin.jvm.functions.Function2;
import app.items.ItemSource;
import app.registry.PackedRange;
import app.registry.Savers;
import app.registry.Tagged;
import app.saver.StateSaver;
import app.savedstate.ValuePredicate;
import app.shapes.LineHeight;
import app.ui.dialog.ReferralDialogsKt;

public final class SwitchFunction2 implements Function2 {
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                return ((ItemSource) p1).itemAt(
                        (Integer) p2
                );
            }

            case 1: {
                Composer composer =
                        (Composer)p1;
                int i =
                        ((Number)p2).intValue();
                // shouldExecute gets bit 0 and whether bits 0-1 equal 2; for example, i = 2 gives
                // (0, false). When it returns false, the group is skipped. Nothing is emitted in
                // either branch.
                if (!composer.shouldExecute (i & 1,
                        (i & 3) != 2)) {
                    composer.skipToGroupEnd ();
                }
                return Done.INSTANCE;
            }

            case 2: {
                ValuePredicate scope =
                        (ValuePredicate)p1;
                Integer[] integers = new Integer[2];
                PackedRange range =
                        (PackedRange)p2;
                // split the packed value into its high and low 32 bits
                integers[0] = (int) (range.packedValue >> 32);
                // For packed 0x0000000500000003 this yields [5, 3]. A low half at or above
                // 0x80000000 becomes a negative int after the cast, and the high half keeps the
                // sign of the long.
                integers[1] = (int) (0xffffffffL & range.packedValue);
                return ListFactory.of (
                        integers
                );
            }

            case 3: {
                Object[] values = new Object[2];
                ValuePredicate scope =
                        (ValuePredicate)p1;
                Tagged.Entry entry =
                        (Tagged.Entry)p2;
                values[0] = entry.key;
                StateSaver saver = Savers.VALUE_SAVER;
                // The key is stored as is, while the value goes through Savers.save with
                // VALUE_SAVER and the caller's scope, giving the list [key, saved value].
                values[1] = Savers.save (
                        entry.value,
                        saver,
                        scope
                );
                return ListFactory.of (
                        values
                );
            }

            case 4: {
                ValuePredicate scope =
                        (ValuePredicate)p1;
                return ((LineHeight.Corner)p2).value;
            }

            case 5: {
                Composer composer =
                        (Composer)p1;
                int i =
                        ((Number)p2).intValue();
                if (composer.shouldExecute (i & 1,
                        (i & 3) != 2)) {
                    ReferralDialogsKt.LottieReferralBadge (
                            null,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd ();
                }
                return Done.INSTANCE;
            }
        }
        // The cast makes a first argument of another type throw ClassCastException even though
        // only p2 is returned; null passes the cast.
        ValuePredicate scope =
                (ValuePredicate)p1;
        return p2;
    }
}
