/*
 * Runs one composer call, OooooOo, with a ScopeSnapshot's key, group index and node index, inside
 * a temporarily altered context. Before the call it swaps the given op scope into the writer,
 * installs the given reader, clears the int stack and context stack, and turns off seeking. Nested
 * finally blocks restore each value in reverse order, even if the call throws.
 */
package app.compose.state;

import app.collection.ScopeStack;
import app.ops.OpQueueScope;
import app.ops.PendingOpsWriter;
import kotlin.jvm.functions.Function0;

/**
 * Calls the composer with the snapshot's key and indices while the given op scope and reader are swapped in,
 * restoring the previous state afterwards.
 */
public final class SnapshotRestoreBlock implements Function0<Object> {
    public final androidx.compose.runtime.OooO0O0_2 composer;
    public final OpQueueScope opScope;
    public final androidx.compose.runtime.OooO0oO_2 reader;
    public final ScopeSnapshot scopeSnapshot;

    public SnapshotRestoreBlock(
            androidx.compose.runtime.OooO0O0_2 composer, OpQueueScope opScope, androidx.compose.runtime.OooO0oO_2 reader, ScopeSnapshot scopeSnapshot) {
        this.composer = composer;
        this.opScope = opScope;
        this.reader = reader;
        this.scopeSnapshot = scopeSnapshot;
    }

    @Override
    public Object invoke() {
        androidx.compose.runtime.OooO0O0_2 composer = this.composer;
        OpQueueScope scope = this.opScope;
        androidx.compose.runtime.OooO0oO_2 reader = this.reader;
        ScopeSnapshot snapshot = this.scopeSnapshot;
        PendingOpsWriter writer = composer.Oooo0o;
        OpQueueScope previousScope = writer.scope;
        // The scope is swapped before the outer try, so the outermost finally restores it last,
        // after every inner value has been put back.
        writer.scope = scope;
        try {
            androidx.compose.runtime.OooO0oO_2 previousReader = composer.Oooo00O;
            int[] previousIntStack = composer.OooOOOO_3;
            ScopeStack<ProvidedLocals> previousContexts = composer.OooOo0O_4;
            // Nulling these makes OooooOo start without the current int stack or contexts; the
            // previous values are held in locals so the finally block can restore them.
            composer.OooOOOO_3 = null;
            composer.OooOo0O_4 = null;
            try {
                composer.Oooo00O = reader;
                boolean previousCanSeek = writer.canSeek;
                // canSeek is false only while OooooOo runs; the innermost finally restores the
                // saved value before the reader and stacks are restored.
                writer.canSeek = false;
                try {
                    composer.OooooOo(snapshot.key, snapshot.groupIndex, snapshot.nodeIndex);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } finally {
                    writer.canSeek = previousCanSeek;
                }
            } finally {
                composer.Oooo00O = previousReader;
                composer.OooOOOO_3 = previousIntStack;
                composer.OooOo0O_4 = previousContexts;
            }
        } finally {
            writer.scope = previousScope;
        }
        return kotlin.Unit.INSTANCE;
    }
}
