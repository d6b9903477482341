/*
 * Holds the arguments for one of two item-rendering calls and runs that call when a Composer
 * invokes the function. kind 0, set by the OooO0O0_2 constructor, calls DebugFlags.renderItem with
 * the provider, owner, stored int and content. kind 1, set by the ListItemSource constructor,
 * calls ListItemDispatcher.renderListItem with a Function0 as its content.
 */
package app.picker;

import androidx.compose.foundation.lazy.layout.OooO0O0_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lazy.DebugFlags;
import listitem.ListItemDispatcher;
import owner.ListItemOwner;
import source.ListItemSource;

public final class ListItemLambda implements Function2 {
    public final int kind;
    public final Object items;
    public final Object owner;
    public final Object content;
    /**
     * For kind 0 this goes to renderItem as an item argument, and the flags passed on are a fixed
     * 1. For kind 1 it becomes the changed flags with bit 0 ORed in, so 2 is sent as 3.
     */
    public final int flags;

    public ListItemLambda(OooO0O0_2 itemProvider, Object obj, int i, Object obj2, int i2) {
        this.kind = 0;
        this.items = itemProvider;
        this.owner = obj;
        this.flags = i;
        this.content = obj2;
    }

    public ListItemLambda(ListItemSource listItemSource, ListItemOwner listItemOwner, Function0 function0, int i) {
        this.kind = 1;
        this.items = listItemSource;
        this.owner = listItemOwner;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int changed = ComposeDefaults.updateChangedFlags(1);
            DebugFlags.renderItem((OooO0O0_2) this.items, this.owner, this.flags, this.content, composer, changed);
            return Unit.INSTANCE;
        } else {
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            ListItemDispatcher.renderListItem((ListItemSource) this.items, (ListItemOwner) this.owner, (Function0) this.content, composer2, ComposeDefaults.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        }
    }
}
