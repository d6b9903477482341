/*
 * Measures text inside a nested mutable snapshot, so the state writes made by MeasureTask reach
 * the parent snapshot only if measurement finishes without error. The text style is first resolved
 * against the layout direction, a null list is replaced by the empty item state, and the whole run
 * sits inside a BackgroundTextMeasurement trace section. The calling thread's current snapshot
 * must be mutable, or run() throws IllegalStateException before measuring.
 */
package app.ads.render;

import android.os.Trace;

import obrezo.MutableSnapshot;
import obrezo.Snapshot;
import obrezo.SnapshotKt;
import app.collections.ItemState;
import app.geometry.LayoutDirection;
import app.geometry.LayoutParams;
import app.registry.MeasureTask;
import app.registry.PayloadItem;
import app.registry.TextStyle;
import app.text.TextMeasure;
import app.tiktok.parser.AppUtilities;

import java.util.List;

public final class TextMeasureRunnable implements Runnable {
    /**
     * The field names do not match their types: stateHolder holds the LayoutParams, measureHolder
     * the LayoutDirection, observer the PayloadItem, scope the TextStyle and readCallback the font
     * input.
     */
    public final LayoutParams stateHolder;
    public final LayoutDirection measureHolder;
    public final PayloadItem observer;
    public final List list;
    public final TextStyle scope;
    public final TextMeasure.Input readCallback;

    /**
     * list may be null, because run() substitutes the empty item state in that case.
     */
    public TextMeasureRunnable(TextStyle scope, LayoutDirection measureHolder, List list, PayloadItem observer, LayoutParams stateHolder, TextMeasure.Input readCallback) {
        this.scope = scope;
        this.measureHolder = measureHolder;
        this.list = list;
        this.observer = observer;
        this.stateHolder = stateHolder;
        this.readCallback = readCallback;
    }

    @Override
    public final void run() {
        TextStyle textStyle = this.scope;
        LayoutDirection layoutDirection = this.measureHolder;
        
        Trace.beginSection("BackgroundTextMeasurement");

        try {
            // Measures inside a nested mutable snapshot of the current one.
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            // A read-only current snapshot cannot give a mutable child, so it becomes null and
            // triggers the exception below.
            MutableSnapshot parentSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
            MutableSnapshot mutableSnapshot;
            if (parentSnapshot == null || (mutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try {
                // The child becomes current on this thread while MeasureTask runs, and the finally
                // puts back the snapshot that enter() returned.
                Snapshot previous = mutableSnapshot.enter();
                try {
                    TextStyle v1DelegateStyle = AppUtilities.resolveTextParams(textStyle, layoutDirection);
                    
                    List list = this.list;
                    if (list == null) {
                        list = ItemState.EMPTY;
                    }

                    // MeasureTask runs synchronously here, so all its writes land in the child
                    // before apply.
                    new MeasureTask(this.observer, v1DelegateStyle, list, this.stateHolder, this.readCallback).run();
                
                } finally {
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                // On failure the child is discarded without applying, so the parent never sees
                // partial measurement writes, and then the error is rethrown.
                mutableSnapshot.dispose();
                throw e;
            }
            try {
                // check() raises if merging the child into the parent failed, and dispose() still
                // runs.
                mutableSnapshot.apply().check();
            } finally {
                mutableSnapshot.dispose();
            }

        } finally {
            // The trace section ends even when snapshot creation or measurement throws.
            Trace.endSection();
        }
    }
}
