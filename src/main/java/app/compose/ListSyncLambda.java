/*
 * A Function1 with two behaviours, picked by phase. Phase 0 receives an animation event and marks
 * it active. It applies every AnimationEffect from both captured lists, first list first, with the
 * same flag, then clears active and reads the state holder. Phase 1 receives an Integer, launches
 * a RemotePulseSuspendA coroutine in the captured scope, then calls the captured Function2 with
 * that Integer and false. In phase 1 the fields firstList and secondList hold a scope and a
 * Function2, not lists.
 */
package app.compose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.anim.Animation;

import app.callback2.RemotePulseSuspendA;
import app.compose.state.MutableStateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListSyncLambda implements Function1 {
    public final int phase;
    public final MutableStateHolder lazyValue;
    public final Object firstList;
    public final Object secondList;
    public final boolean notifyFlag;

    public ListSyncLambda(MutableStateHolder mutableStateHolder, ArrayList arrayList, List list, boolean z) {
        this.phase = 0;
        this.lazyValue = mutableStateHolder;
        this.firstList = arrayList;
        this.secondList = list;
        this.notifyFlag = z;
    }

    /**
     * This constructor reuses the list fields for a coroutine scope and a callback; invoke casts
     * them back according to phase.
     */
    public ListSyncLambda(SheetState.CoroutineScope scope, Function2 function2, boolean z, MutableStateHolder mutableStateHolder) {
        this.phase = 1;
        this.firstList = scope;
        this.secondList = function2;
        this.notifyFlag = z;
        this.lazyValue = mutableStateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.phase) {
            case 0: 
                Animation.AnimationEvent event = (Animation.AnimationEvent) obj;
                ArrayList overlayList = (ArrayList) this.firstList;
                boolean z = this.notifyFlag;
                // active stays true across both loops, so every effect sees the event as in
                // progress. It is reset only after the second list finishes.
                event.active = true;
                int overlayCount = overlayList.size();
                for (int indexOf = 0; indexOf < overlayCount; indexOf++) {
                    ((AnimationEffect) overlayList.get(indexOf)).apply(event, z);
                }
                int indexOf2 = 0;
                // Each size is read once before its loop, so the loop bounds are fixed when that
                // loop starts.
                int size = ((Collection) this.secondList).size();
                while (indexOf2 < size) {
                    ((AnimationEffect) ((List) this.secondList).get(indexOf2)).apply(event, z);
                    indexOf2++;
                }
                Unit unit = Unit.INSTANCE;
                event.active = false;
                this.lazyValue.getValue();
                return Unit.INSTANCE;
            default: 
        }
        ((Integer) obj).getClass();
        // The coroutine gets the flag and the state holder. The Function2 is invoked only after
        // launch has been called, with the same Integer and Boolean.FALSE.
        CallbackRunner.CoroutineLauncher.launch((SheetState.CoroutineScope) this.firstList, null, new RemotePulseSuspendA(this.notifyFlag, this.lazyValue, null), 3);
        ((Function2) this.secondList).invoke((Integer) obj, Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
