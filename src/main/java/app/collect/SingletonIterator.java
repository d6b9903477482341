/*
 * Iterator that yields one value exactly once. A shared sentinel object marks exhaustion, so even
 * a null value can be returned. next swaps the field to the sentinel, after which hasNext is false
 * and next throws NoSuchElementException.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzdc;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzdc {
    public static final Object SENTINEL = new Object();
    public Object next;

    public SingletonIterator(Object obj) {
        this.next = obj;
    }

    @Override
    public final boolean hasNext() {
        return this.next != SENTINEL;
    }

    @Override
    public final Object next() {
        Object obj = this.next;
        if (obj != SENTINEL) {
            this.next = SENTINEL;
            return obj;
        }
        throw new NoSuchElementException();
    }
}
