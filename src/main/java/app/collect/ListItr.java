/*
 * Bidirectional cursor over a list that caches the size at construction and fetches elements by
 * index on demand. The position sits between elements: next reads at the position and then
 * advances, while previous steps back and then reads. Calling next and then previous returns the
 * same element twice.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzdd;

import java.util.NoSuchElementException;

public final class ListItr extends zzdd {
    public final int size;
    public int position;
    public final zzcc list;

    public ListItr(zzcc zzccVar, int i) {
        int size = zzccVar.size();
        // A start equal to size is allowed and places the cursor past the last element. Anything
        // outside 0..size throws IndexOutOfBoundsException before any field is set.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(zzbm.OooO0OO(i, size, "index"));
        }
        this.size = size;
        this.position = i;
        this.list = zzccVar;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // com.google.android.gms.internal.fido.zzdd, java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // com.google.android.gms.internal.fido.zzdd, java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment reads the old position. For example, at position 2 element 2 is returned
        // and the position becomes 3.
        return elementAt(this.position++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At position 0 this returns -1, meaning there is no previous element.
        return this.position - 1;
    }
}
