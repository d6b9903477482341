/*
 * Places two lists of measured items against a layout animation event while the event's
 * frameOfReferencePlacement flag is set, then clears the flag and reads the root state holder. The
 * listeners list is placed first and the pending list second, each in index order, with the notify
 * flag captured at construction.
 */
package app.cast;

import core.VoidResult;
import kotlin.jvm.functions.Function1;
import graphics.LayoutItem;
import app.compose.state.MutableStateHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlaceItemsAction implements Function1 {
    public final MutableStateHolder root;
    public final ArrayList listeners;
    public final Object pending;
    public final boolean notify;

    public PlaceItemsAction(MutableStateHolder root, ArrayList listeners, List pending, boolean notify) {
        this.root = root;
        this.listeners = listeners;
        this.pending = pending;
        this.notify = notify;
    }

    @Override
    public Object invoke(Object a1) {
        LayoutItem.AnimationEvent event = (LayoutItem.AnimationEvent) a1;
        ArrayList listener = this.listeners;
        Object pending = this.pending;
        // The flag is set before any item is placed and cleared only after both lists are done, so
        // every place call sees it as true; an exception from place leaves it set.
        event.frameOfReferencePlacement = true;
        int i = 0;
        int length = listener.size();
        boolean notify = this.notify;
        while (i < length) {
            ((MeasuredListItem) listener.get(i)).place(event, notify);
            i++;
        }
        // pending is held as Object, so it is cast to a collection for its size and to a list for
        // indexed access.
        length = ((Collection<?>) pending).size();
        for (i = 0; i < length; i++) {
            ((MeasuredListItem) ((List<?>) pending).get(i)).place(event, notify);
        }
        kotlin.Unit unit = VoidResult.INSTANCE;
        event.frameOfReferencePlacement = false;
        // The value is read and discarded; only the read itself happens here.
        root.getValue();
        return VoidResult.INSTANCE;
    }
}
