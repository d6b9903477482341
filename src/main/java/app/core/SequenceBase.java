/*
 * Base over sq that iterates through a jq wrapping this, with b fixed to true and a_4 to 0.
 * Subclasses implement compareRange.
 */
package app.core;

import dramerex.jq;
import dramerex.sq;

import java.util.Iterator;

public abstract class SequenceBase extends sq {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new jq(this);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final int a_4() {
        return 0;
    }

    public abstract boolean compareRange(sq other, int offset, int length);
}
