/* Stand-in for the Adjust attribution SDK (an analytics backend not reachable here): events are logged, no attribution or deferred deeplink ever arrives. */
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
