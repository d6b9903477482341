/*
 * Static forwarders to platform calls. They send a broadcast with an options bundle and no
 * receiver permission, toggle the HttpEngine pinning bypass for local trust anchors, set QUIC
 * options and add an allowed QUIC host.
 */
package app.http.builders;

import android.content.Context;
import android.content.Intent;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.os.Bundle;

public final class BroadcastAndPinningSetters {
    public static void sendBroadcastWithBundle(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }

    public static void setEnablePublicKeyPinningBypass(HttpEngine.Builder builder, boolean v) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(v);
    }

    public static void setQuicOptions(HttpEngine.Builder builder, QuicOptions v) {
        builder.setQuicOptions(v);
    }

    public static void addAllowedQuicHost(QuicOptions.Builder builder, String v) {
        builder.addAllowedQuicHost(v);
    }
}
