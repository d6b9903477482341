/*
 * Contract for an ad session component covering a version string, initialization with or without
 * an application Context, ad loading into a View for an Activity, and touch forwarding. loadAd and
 * loadAdAsync take identical arguments, and each returns a ListenableFuture.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdSessionController {

	public String getVersion();

	public ListenableFuture initialize();

	public ListenableFuture initializeWith(Context appContext);

	public ListenableFuture loadAd(
			Context appContext, String adUnitId, View adView, Activity activity);

	public void handleTouch(MotionEvent event);

	public ListenableFuture loadAdAsync(
			Context appContext, String adUnitId, View adView, Activity activity);
}
