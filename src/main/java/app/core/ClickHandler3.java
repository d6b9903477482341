/*
 * Async step that ignores its input and starts an ad load with the captured context, ad unit id,
 * view and activity, returning the loader's future.
 */
package app.core;

import dramerex.f7;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.concurrent.AsyncTransform;

import com.google.common.util.concurrent.ListenableFuture;

public final class ClickHandler3 implements AsyncTransform {
  public final f7 source;

  public final Context context;

  public final String adUnitId;

  public final View view;

  public final Activity activity;

  public ClickHandler3(f7 source, Context context, String adUnitId, View view, Activity activity) {
    this.source = source;
    this.context = context;
    this.adUnitId = adUnitId;
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    // The loader is read from the source on every apply call, so it is resolved when this step
    // runs rather than at construction; the cast fails if the value is not an AdSessionController.
    AdSessionController loader = (AdSessionController)source.b.f.get();
    Context context = this.context;
    String adUnitId = this.adUnitId;
    View view = this.view;
    Activity activity = this.activity;
    return loader.loadAd(context, adUnitId, view, activity);
  }
}
