/*
 * Forwards an int to a migration builder's path degradation setting, and a traffic stats tag to a
 * UrlRequest builder.
 */
package app.http.builders;

import android.net.http.ConnectionMigrationOptions;
import android.net.http.UrlRequest;

public final class MigrationPathSetters {
    public static void setPathDegradationMigration(ConnectionMigrationOptions.Builder builder, int tag) {
        builder.setPathDegradationMigration(tag);
    }

    public static void setTrafficStatsTag(UrlRequest.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }
}
