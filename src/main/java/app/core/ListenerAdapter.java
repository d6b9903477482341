/*
 * Adapter that implements many unrelated callback interfaces around one target object, casting the
 * target to whatever type each callback expects. Each method assumes the target has that
 * callback's type, so calling a method on an adapter built around a different type throws
 * ClassCastException. It is constructed with its target and then handed to whichever listener API
 * needs it.
 */
package app.core;

import androidx.credentials.playservices.HiddenActivity;

import app.callbacks.SuccessHandler;
import app.color.TransferFunction;
import app.color.TransferParams;
import app.concurrent.ReadyFuture;
import app.events.ListenerRegistry;
import app.function.Transformer;
import app.listeners.EventFlags;
import app.listeners.ListenerGroup;
import app.player.PlayerApi;
import app.session.SessionKey;
import app.session.SessionResult;

import com.adjust.sdk.sig.d2;
import com.adjust.sdk.sig.g0;
import com.applovin.impl.m5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v0;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;

public final class ListenerAdapter implements g0, Transformer, v0.c, TransferFunction, OnSuccessListener, ListenerRegistry.Event, androidx.media3.session.OooOo0o_2.OooO0o0_2, ListenerGroup.IterationFinishedListener, org.chromium.net.impl.OooOO0_2.OooO00o_2 {
  public final Object target;

  public ListenerAdapter(Object delegate) {
    this.target = delegate;
  }

  @Override
  public void onIterationFinished(Object item, EventFlags flags) {
    com.google.android.exoplayer2.OooOo0_2.OooO0OO_2 listener = (com.google.android.exoplayer2.OooOo0_2.OooO0OO_2) item;
    com.google.android.exoplayer2.OooOO0_2 delegate = (com.google.android.exoplayer2.OooOO0_2) target;
    delegate.getClass();
    com.google.android.exoplayer2.OooOo0_2.OooO0O0_2 obj = new com.google.android.exoplayer2.OooOo0_2.OooO0O0_2(flags);
    listener.onEvents(delegate.OooO0o, obj);
  }

  @Override
  public Object OooO0oO(androidx.media3.session.OooOOo_2 session, androidx.media3.session.OooOOo0_2.OooO0Oo_2 controller, int sequence) {
    ReadyFuture result = ReadyFuture.EMPTY;
    if (!session.OooO()) {
      SessionKey key = session.OooOOoo;
      ((androidx.media3.session.OooOo0o_2.OooO0O0_2) target).OooO00o(key, controller);
      androidx.media3.session.OooOo0o_2.o00O0Oo(controller, sequence, new SessionResult(0));
    }
    return result;
  }

  @Override
  public double transfer(double value) {
    TransferParams params = (TransferParams) target;
    if (value >= params.threshold) {
      return Math.pow((params.scale * value) + params.offset, params.gamma);
    }
    return params.linearScale * value;
  }

  @Override
  public Object a() {
    return d2.a((d2) target);
  }

  @Override
  public Object apply(Object item) {
    return AppLovinNativeAdImpl.OooO0oo((AppLovinNativeAdImpl) target, (m5) item);
  }

  @Override
  public void invoke(Object item) {
    PlayerApi.Listener listener = (PlayerApi.Listener) item;
    listener.onPlaybackParametersChanged(((androidx.media3.session.OooOoO0_2) target).OooO0oO);
  }

  @Override
  public void onSuccess(Object result) {
    int resultCode = HiddenActivity.Oooo0O0;
    ((SuccessHandler) target).invoke(result);
  }

  @Override
  public void run() throws IOException {
    org.chromium.net.impl.OooO0oo_2 delegate = (org.chromium.net.impl.OooO0oo_2) target;
    delegate.OooO0Oo.read(delegate, delegate.OooO0o0);
    TaskRunnable runnable = new TaskRunnable(16, delegate);
    delegate.OooO0OO_4.execute(runnable);
  }

  @Override
  public void a(v0.b listener) {
    v0.OooO00o((v0) target, listener);
  }
}
