/*
 * Observes each object read during a derived state calculation. A read of the owner itself is
 * rejected. A read of an AirPlayItem is recorded in the ReadTracker at a depth relative to
 * baseDepth.
 */
package app.compose.state;

import obrezo.AirPlayItem;
import app.collection.ReadTracker;
import ui.compose.ViewHolder;

/** Tracks snapshot reads that become dependencies of a derived state calculation. */
public final class DerivedStateReader implements app.func.OooOO0O_2 {
    public final SlotRenderer owner;
    public final ViewHolder.Item depth;
    public final ReadTracker reads;
    public final int baseDepth;

    public DerivedStateReader(SlotRenderer owner, ViewHolder.Item depth, ReadTracker reads, int baseDepth) {
        this.owner = owner;
        this.depth = depth;
        this.reads = reads;
        this.baseDepth = baseDepth;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == this.owner) {
            throw new IllegalStateException("A derived state calculation cannot read itself".toString());
        }
        if (obj instanceof AirPlayItem) {
            // The depth is the holder's current size minus baseDepth, and the smaller of this and
            // any depth already stored for the object is kept; for example, size 5, baseDepth 2
            // and a stored 1 record 1.
            int i = this.depth.size - this.baseDepth;
            ReadTracker reads = this.reads;
            int indexOf = reads.indexOf(obj);
            reads.recordRead(Math.min(i, indexOf >= 0 ? reads.indices[indexOf] : Integer.MAX_VALUE), obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
