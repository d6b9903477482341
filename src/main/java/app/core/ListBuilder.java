/*
 * Builder over a g6 message that sets a timestamp and edits a repeated item list; each mutator
 * calls b() before it touches the message.
 */
package app.core;

import dramerex.au0;
import dramerex.g6;
import dramerex.in2;
import dramerex.j;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends au0 {
    public ListBuilder() {
        super(g6.OooO0o());
    }

    public final void setTimestamp(long timestamp) {
        b();
        g6 message = (g6) this.b;
        // ORs 1 into the value from OooO00o and stores it before the timestamp is written, keeping
        // the other bits: 6 becomes 7, 0 becomes 1.
        g6.OooO0OO(message, g6.OooO00o(message) | 1);
        g6.OooO0Oo(message, timestamp);
    }

    public final void addAllItems(List list) {
        b();
        g6 message = (g6) this.b;
        ProtoList items = g6.OooO0O0(message);
        // Replace the list with a mutable copy before appending.
        if (!((j) items).a) {
            g6.OooO0o0(message, ProtoLists.mutableCopyOf(items));
        }
        au0.a(list, g6.OooO0O0(message));
    }

    public final void clearItems() {
        b();
        g6 message = (g6) this.b;
        message.getClass();
        // Replaces the list with in2.e rather than clearing the current one in place.
        g6.OooO0o0(message, in2.e);
    }

    public final List getItems() {
        // Read-only view; adding through it throws UnsupportedOperationException.
        return Collections.unmodifiableList(g6.OooO0O0((g6) b));
    }
}
