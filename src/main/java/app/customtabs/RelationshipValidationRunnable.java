/*
 * Defers a relationship validation result: run forwards the relation code, URI, validation flag
 * and extras unchanged to the stub's callback, on whichever thread executes it.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationRunnable implements Runnable {
    public final ServiceCallbackStub callback;
    public final int relation;
    public final Uri uri;
    public final boolean validated;
    public final Bundle extras;

    /**
     * Values are stored as given; none is checked for null or range.
     */
    public RelationshipValidationRunnable(ServiceCallbackStub serviceCallbackStub, int relation, Uri uri, boolean validated, Bundle bundle) {
        this.callback = serviceCallbackStub;
        this.relation = relation;
        this.uri = uri;
        this.validated = validated;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.callback.onRelationshipValidationResult(this.relation, this.uri, this.validated, this.extras);
    }
}
