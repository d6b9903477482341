/*
 * A builder over an ax message that appends the numbers of yw items to the message's number list
 * and wraps that list, with ax.OooO0Oo(), into an ob1. addNumbers calls b() before it touches
 * this.b.
 */
package app.core;

import dramerex.au0;
import dramerex.ax;
import dramerex.j;
import dramerex.jb1;
import dramerex.ob1;
import dramerex.yw;

import java.util.ArrayList;
import java.util.Iterator;

public final class NumberListBuilder extends au0 {
    public NumberListBuilder() {
        super(ax.OooO0OO());
    }

    public final void addNumbers(ArrayList arrayList) {
        b();
        ax message = (ax) this.b;
        NumberList numbers = ax.OooO00o(message);
        // Replace an unmodifiable list with a mutable copy of double capacity
        if (!((j) numbers).a) {
            jb1 list = (jb1) numbers;
            // The copy is sized at list.c times two and stored back into the message before the
            // loop appends to it.
            ax.OooO0O0(message, list.a(list.c * 2));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The list is read again on each pass, so numbers go into the copy stored above, not
            // into the old list.
            NumberList target = ax.OooO00o(message);
            int number = ((yw) it.next()).getNumber();
            ((jb1) target).b(number);
        }
    }

    public final ob1 build() {
        ax message = (ax) this.b;
        message.getClass();
        return new ob1(ax.OooO00o(message), ax.OooO0Oo());
    }
}
