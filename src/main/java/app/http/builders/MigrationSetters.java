/*
 * Static forwarders for default network migration, the DNS host cache persistence period, whether
 * a UrlRequest may run callbacks on a direct executor, and a SurfaceView's surface lifecycle.
 */
package app.http.builders;

import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.UrlRequest;
import android.view.SurfaceView;

import java.time.Duration;

public final class MigrationSetters {
    public static void setDefaultNetworkMigration(ConnectionMigrationOptions.Builder builder, int tag) {
        builder.setDefaultNetworkMigration(tag);
    }

    public static void setPersistHostCachePeriod(DnsOptions.Builder builder, Duration v) {
        builder.setPersistHostCachePeriod(v);
    }

    public static void setDirectExecutorAllowed(UrlRequest.Builder v, boolean b) {
        v.setDirectExecutorAllowed(b);
    }

    /**
     * Takes no mode argument, so every call sets the same fixed value.
     */
    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        // 2: the surface lifecycle follows attachment to the window
        surfaceView.setSurfaceLifecycle(2);
    }
}
