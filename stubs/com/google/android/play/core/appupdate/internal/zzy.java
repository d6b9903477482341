/* Stand-in for Play Core's internal exception (shrunk name) that ServiceConnector gives queued tasks when the update service cannot be bound. */
package com.google.android.play.core.appupdate.internal;

public class zzy extends Exception {
    public zzy() {
        super("Failed to bind to the service.");
    }
}
