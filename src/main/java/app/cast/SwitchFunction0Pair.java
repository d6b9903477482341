/*
 * A no-argument function that runs one of eleven bodies, chosen by kind, on two objects captured
 * at construction. One body builds a list item provider from computed interval content and a
 * button's scroll state. Others turn an animation value into a rounded packed offset, launch a
 * suspend block in a task scope, forward a selection to a manager or model, or pass the position
 * of a list's fifth row to a callback. The remaining kinds delegate to static helpers. The second
 * constructor fixes kind 2 and requires the block to be a SuspendBlock.
 */
package app.cast;

import async.StartMode;
import async.TaskScope;
import continuations.SuspendBlock;
import core.ValueBox;
import core.VoidResult;
import coroutines.CoroutineLauncher;
import entries.EntryRow;
import kotlin.jvm.functions.Function1;
import graphics.Animation;
import manager.ItemManager;
import media.MediaEntry;
import model.SelectionModel;
import ranges.IndexRange;
import render.ComposeRenderer2;
import search.ResultItem;
import state.ComputedHolder;
import tasks.ScopedTask;
import transform.ScopeTransformer;
import units.PackedOffset;

import com.chartboost.sdk.impl.id;
import com.chartboost.sdk.impl.m1;
import com.chartboost.sdk.impl.pg;
import com.chartboost.sdk.impl.q1;
import com.chartboost.sdk.impl.tk;
import com.chartboost.sdk.impl.wh;
import com.chartboost.sdk.impl.zh;
import com.inmobi.media.Rn;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

// Holds several lambda bodies; `kind` selects the one to run.
public final class SwitchFunction0Pair implements Function0 {
    public final int kind;
    public final Object first;
    /**
     * Meaning depends on kind; each case casts first and second to its own types.
     */
    public final Object second;

    public SwitchFunction0Pair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final IntervalContent drawerState =
                        (IntervalContent) ((ComputedHolder) first).getValue();
                final ButtonKt element = (ButtonKt) second;
                // Pairs the nearest index range from the button's scroll position with the same
                // interval content that is passed to the provider.
                final androidx.compose.foundation.lazy.layout.OooO0OO_2 visit =
                        new androidx.compose.foundation.lazy.layout.OooO0OO_2(
                                (IndexRange) element.scrollPosition.nearestRangeState.getValue(),
                                drawerState);
                return new ListItemProvider(element, drawerState, visit);
            }
            case 1: {
                // The supplier is called on every invoke, so each result reflects the animation
                // value at that moment.
                Animation value = (Animation) ((Function0) second).invoke();
                final ScopeTransformer scope = (ScopeTransformer) first;
                // The scope's transformed value is rounded into one packed long and wrapped as an
                // offset.
                final long position = ComposeRenderer2.roundPackedFloats(
                        scope.apply(value));
                return new PackedOffset(position);
            }
            case 2: {
                final StartMode startMode = StartMode.DEFAULT;
                // The block is wrapped as a Function1 with a null second argument.
                final ScopedTask viewportSize = new ScopedTask((Function1) (SuspendBlock) second, null);
                // Launched with null as the second argument and 1 as the last.
                CoroutineLauncher.launch((TaskScope) first, null,
                        viewportSize,
                        1);
                return VoidResult.INSTANCE;
            }
            case 3: {
                final ItemManager agg = (ItemManager) first;
                final ResultItem context = (ResultItem)
                        second;
                // The result item is selected with false as the second argument.
                agg.select(context, false);
                return VoidResult.INSTANCE;
            }
            case 4: {
                // Index 4 is the fifth row, so the list needs at least five entries or get throws
                // IndexOutOfBoundsException; the row's position goes to the callback boxed.
                final Integer itemIndex = ((EntryRow) ((List) second).get(4)).position;
                ((Function1) first).invoke(itemIndex);
                return VoidResult.INSTANCE;
            }
            case 5: {
                ((SelectionModel) first).onItemSelected(
                        (MediaEntry) second);
                return VoidResult.INSTANCE;
            }
            case 6: {
                // Kinds 6 to 9 and the default hand both captured objects to a static helper and
                // return its result.
                return id.c((id) first, (JSONObject) second);
            }
            case 7: {
                return pg.a((q1) first,
                        (wh) second);
            }
            case 8: {
                return tk.a((m1) first,
                        (q1) second);
            }
            case 9: {
                return zh.b((ValueBox) first,
                        (zh) second);
            }
            default:
                return Rn.c((XmlPullParser) first,
                        (Rn) second);
        }
    }

    /**
     * The cast makes a block that is not a SuspendBlock fail here with ClassCastException instead
     * of later in invoke.
     */
    public SwitchFunction0Pair(TaskScope scope, Function1 block) {
        this.kind = 2;
        this.first = scope;
        this.second = (SuspendBlock) block;
    }
}
