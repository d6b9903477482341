/*
 * One object that fills several callback roles. Each overridden method reinterprets the two stored
 * objects by casting them to the types that role needs, so which pair is valid depends on the
 * interface the instance is used through. A wrong pairing fails with ClassCastException only when
 * that method is called.
 */
package app.core;

import dramerex.k33;

import android.os.RemoteException;
import android.view.Surface;

import app.analytics.AnalyticsCallback;
import app.common.CommonUtils;
import app.extractor.ExtractorSource;
import app.extractor.MediaExtractor;
import app.future.FutureUtils;
import app.listener.ListenerGroup;
import app.media.MediaEvent;
import app.parser.ParserExtractor;
import app.parser.ParserFactory;
import app.playstore.task.CommandResult;
import app.playstore.task.CommandResultTransform;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

/** Implements several callback interfaces on top of the two objects it was created with. */
public final class MultiCallbackHandler2
    implements
    OnCompleteListener,
    ExtractorSource,
    androidx.media3.session.OooOO0_2.OooO0OO_2,
    androidx.media3.session.OooOo0o_2.OooO0o0_2,
    ListenerGroup.Event {
  public final Object primary;
  public final Object secondary;

  public MultiCallbackHandler2(Object primary, Object secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public MediaExtractor[] createExtractors() {
    androidx.media3.exoplayer.source.OooO0Oo_2 exoResolver =
        (androidx.media3.exoplayer.source.OooO0Oo_2) primary;
    ParserFactory bundleConverter = exoResolver.OooO0OO_4;
    androidx.media3.common.OooO00o_2 format =
        (androidx.media3.common.OooO00o_2) secondary;
    MediaExtractor mediaParser = bundleConverter.supportsFormat(format)
            ? new ParserExtractor(
                exoResolver.OooO0OO_4.create(format), format)
            : new androidx.media3.exoplayer.source.OooO0Oo_2.OooO0O0_2(format);
    return new MediaExtractor[] {mediaParser};
  }

  @Override
  public void OooO0oo(androidx.media3.session.OooO0o0_2
      clientWrapper, int klass) throws RemoteException {
    androidx.media3.session.OooOO0_2 appSession =
        (androidx.media3.session.OooOO0_2) primary;
    clientWrapper.o000O0O0(appSession.OooO0OO_4, klass, (Surface) secondary);
  }

  @Override
  public void invoke(Object target) {
    Object http = primary;
    Object requestClient = secondary;

    ((AnalyticsCallback) target).onEvent((AnalyticsCallback.EventContext) http, (MediaEvent) requestClient);
  }

  @Override
  public void onComplete(Task task) {
      k33 k33 = (k33) primary;
      TaskCompletionSource completionSource = (TaskCompletionSource) secondary;
      synchronized (k33.f) {
          k33.e.remove(completionSource);
      }
  }

  @Override
  public Object OooO0oO(androidx.media3.session.OooOOo_2 cookieJar,
                        androidx.media3.session.OooOOo0_2.OooO0Oo_2 remoteSessionCommand,
                        int layoutDirection) {
    // When cookieJar.OooO() is true, returns an already completed future holding
    // CommandResult(-100) without calling primary.
    if (cookieJar.OooO()) {
      return FutureUtils.immediate(new CommandResult(-100));
    }
    ListenableFuture addToDatabase =
        (ListenableFuture) ((androidx.media3.session.OooOo0o_2.OooO0o0_2) primary)
            .OooO0oO(cookieJar, remoteSessionCommand, layoutDirection);
    // Otherwise delegates to primary and maps its future through a CommandResultTransform built
    // from the same arguments and from secondary.
    return CommonUtils.transform(
        addToDatabase,
        new CommandResultTransform(
            cookieJar,
            remoteSessionCommand,
            (androidx.media3.session.OooOo0o_2.OooO0Oo_2) secondary));
  }

}
