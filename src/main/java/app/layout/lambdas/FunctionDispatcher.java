/*
 * Packs five unrelated two-argument functions plus a fallback into one class, with the
 * constructor's integer choosing which body invoke runs. No state is shared between branches. Each
 * call reads only its two arguments, casts them to the types its branch expects, and returns that
 * branch's result, so a caller must pair an index with arguments of the matching types or the
 * casts fail.
 */
package app.layout.lambdas;

import android.view.ViewGroup;
import kotlin.Unit;
import app.boxes.LongBox;
import kotlin.jvm.functions.Function2;
import app.geometry.LayoutDirection;
import app.layout.Lookup;
import app.provider.Entry;
import app.provider.ProviderSupport;
import app.resources.DrawableResources;
import app.savedstate.ValuePredicate;
import app.scroll.ColorValue;
import app.scroll.OptionalValue;
import app.ui.IconComposable;
import com.chartboost.sdk.impl.w9;
import com.chartboost.sdk.impl.y9;

/**
 * A merged two-argument lambda whose behaviour is selected by {@link #index}.
 */
public final class FunctionDispatcher implements Function2 {

    /**
     * Values 0 to 4 pick a dedicated branch; every other value, negative ones included, falls
     * through to the default branch.
     */
    public final int index;

    public FunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return switch (index) {
            case 0 -> {
                // Worked example with first = 200: under Ltr sign is 1, so (1 * -1 + 1) is 0 and
                // the result is 0; under any other direction sign is -1, the factor is 2 and the
                // result is round(2 * 100) = 200, the full value.
                int sign = second != LayoutDirection.Ltr ? -1 : 1;
                yield Math.round((sign * -1.0f + 1.0f) * (((Integer) first) / 2.0f));
            }
            case 1 -> ((Lookup) first).find(
                    (Integer) second);
            case 2 -> {
                ValuePredicate scope = (ValuePredicate) first;
                OptionalValue group = (OptionalValue) second;
                // The array keeps the order value, ref, extra, and each of the first two slots
                // holds what ProviderSupport.applyOrFalse returns for that boxed field with its
                // own type pair; reordering changes what the receiving call sees at each position.
                yield androidx.room.OooOO0o_2.OooO0OO(new Object[] {
                        ProviderSupport.applyOrFalse(
                                new ColorValue(group.value),
                                ProviderSupport.typePair17,
                                scope),
                        ProviderSupport.applyOrFalse(
                                new LongBox(group.ref),
                                ProviderSupport.typePair25,
                                scope),
                        group.extra});
            }
            // The first argument is not read in this branch.
            case 3 -> ((Entry) second).value;
            case 4 -> {
                androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) first;
                Integer flags = (Integer) second;
                // Flags whose low two bits equal 2, such as 2 or 6, pass false as the first
                // argument; the low bit is passed on as the second.
                if (composer.shouldExecute((flags.intValue() & 3) != 2, flags.intValue() & 1)) {
                    // Draws the icon from a drawable resource with no content description, sized
                    // by Sizing.DEFAULT_FILL.
                    IconComposable.Icon(
                            DrawableResources.painterResource(
                                    2131231406,
                                    0,
                                    composer),
                            null,
                            Sizing.DEFAULT_FILL,
                            null,
                            null,
                            0.0f,
                            composer,
                            440,
                            120);
                } else {
                    composer.Oooo000();
                }
                yield Unit.INSTANCE;
            }
            // Reached for every index outside 0 to 4; returns the result of w9.a unchanged.
            default -> w9.a((y9) first, (ViewGroup) second);
        };
    }
}
