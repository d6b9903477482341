/* Stand-in for the next-gen Google Mobile Ads SDK full-screen ad activity that app/core/AdActivityCompat names; no ad network runs here, so nothing starts it. */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
