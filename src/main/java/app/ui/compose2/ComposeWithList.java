/*
 * Restart lambda that composes itemGroupSection again over a title, a raw List of items and a
 * selection callback.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import java.util.List;

/** Recomposition lambda for itemGroupSection. */
public final class ComposeWithList implements Function2 {
    public final Modifier.Companion state;
    public final String title;
    /**
     * The same List reference that was passed in is kept, so any later changes to that list are
     * seen on the next invoke.
     */
    public final List items;
    public final Function1 onSelect;

    public ComposeWithList(Modifier.Companion state, String title, List items, Function1 onSelect, int changedBits) {
        this.state = state;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The constant 1 is used for the changed flags, and the incoming changed argument is only
        // cast.
        ItemGroupsKt.itemGroupSection(state, title, items, onSelect, composer, ComposeKeys.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
