/*
 * Holds one of two deferred actions behind a Function2, and the constructor used fixes the
 * variant. The LaunchScope constructor gives variant 0: invoke reads a Float from its first
 * argument, builds a CoroutineTask from it, the ItemList and the ArgsHolder, and launches that
 * task on the scope. The Modifier constructor gives variant 1: invoke treats its arguments as a
 * Composer and an int and renders RemoteButtons with the stored list and callback. The same three
 * Object fields serve both variants, and each branch casts them to the types its constructor
 * stored.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import app.converters.ItemList;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.launch.CoroutineLauncher;
import app.navigation.ArgsHolder;
import app.picker.ComposeKeys;
import app.sheet.LaunchScope;
import app.ui.compose2.RemoteButtonsKt;
import java.util.List;

public final class ListEffectInvoker implements Function2 {
    // 0 launches a task with the received value, 1 renders the button list.
    public final int variant;
    public final Object target;
    public final Object items;
    public final Object handler;

    /**
     * The trailing int is not stored, and this constructor always sets variant 1.
     */
    public ListEffectInvoker(Modifier modifier2, List list, Function1 function1, int i) {
        this.variant = 1;
        this.target = modifier2;
        this.items = list;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                float value = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                ArgsHolder argsHolder = (ArgsHolder) this.handler;
                ItemList itemList = (ItemList) this.items;
                CoroutineTask coroutineTask = new CoroutineTask(value, itemList, argsHolder, null);
                CoroutineLauncher.launchTask((LaunchScope) this.target, null, coroutineTask, 3);
                return UnitValue.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposeKeys.updateChangedFlags(7);
                List list = (List) this.items;
                Function1 lambda1 = (Function1) this.handler;
                RemoteButtonsKt.RemoteButtons((Modifier) this.target, list, lambda1, composer, i);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The ItemList goes into items and the ArgsHolder into handler, which matches the casts in the
     * variant 0 branch.
     */
    public ListEffectInvoker(LaunchScope launchScope, ItemList itemList, ArgsHolder argsHolder) {
        this.variant = 0;
        this.target = launchScope;
        this.items = itemList;
        this.handler = argsHolder;
    }
}
