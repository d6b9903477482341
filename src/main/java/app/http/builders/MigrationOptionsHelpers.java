/*
 * Two static helpers: one returns a new ConnectionMigrationOptions builder, and the other sets the
 * HTTP method on a bidirectional stream builder.
 */
package app.http.builders;

import android.net.http.BidirectionalStream;
import android.net.http.ConnectionMigrationOptions;

public final class MigrationOptionsHelpers {
    public static ConnectionMigrationOptions.Builder newConnectionMigrationBuilder() {
        return new ConnectionMigrationOptions.Builder();
    }

    public static void setHttpMethod(BidirectionalStream.Builder builder, String v) {
        builder.setHttpMethod(v);
    }
}
