/*
 * Runs one completable after another. The first source is subscribed with an AndThenSubscriber,
 * and when it completes, the next source is subscribed with a ForwardingObserver that relays its
 * outcome downstream. The AndThenSubscriber is itself an AtomicReference<Disposable> and is the
 * only Disposable downstream ever receives. ForwardingObserver swaps the second source's
 * disposable into it, so disposing downstream cancels whichever source is active. An error from
 * the first source ends the chain without subscribing the next.
 */
package rx.operators;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;

// Subscribes to the other source once the source completes
public final class CompletableAndThen extends Completable {
   public final CompletableSource other;
   public final Completable source;

   public CompletableAndThen(Completable source, CompletableSource other) {
      this.source = source;
      this.other = other;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      Completable source = this.source;
      CompletableSource other = this.other;
      CompletableAndThen.AndThenSubscriber subscriber = new CompletableAndThen.AndThenSubscriber(observer, other);
      source.subscribe(subscriber);
   }

   public static final class AndThenSubscriber extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
      public final CompletableObserver downstream;
      public final CompletableSource next;

      public AndThenSubscriber(CompletableObserver downstream, CompletableSource next) {
         this.downstream = downstream;
         this.next = next;
      }

      @Override
      public final void dispose() {
         // Disposes whatever disposable is currently stored, either the first source's or the
         // second's, and marks the reference as disposed.
         DisposableHelper.dispose(this);
      }

      @Override
      public final boolean isDisposed() {
         boolean disposed;
         if(DisposableHelper.isDisposed(this.get())) {
            disposed = true;
         } else {
            disposed = false;
         }

         return disposed;
      }

      @Override
      public final void onComplete() {
         // The forwarder shares this subscriber as its parent, so the second subscription's
         // disposable lands in this same reference.
         CompletableAndThen.ForwardingObserver forwarder = new CompletableAndThen.ForwardingObserver(this, this.downstream);
         this.next.subscribe(forwarder);
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // setOnce succeeds only for the first disposable, so downstream receives onSubscribe once
         // even though two sources are subscribed in turn.
         if(DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
         }

      }
   }

   public static final class ForwardingObserver implements CompletableObserver {
      public final CompletableObserver downstream;
      public final CompletableAndThen.AndThenSubscriber parent;

      public ForwardingObserver(CompletableAndThen.AndThenSubscriber parent, CompletableObserver downstream) {
         this.parent = parent;
         this.downstream = downstream;
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // replace stores the new disposable without disposing the finished first one. If the
         // reference was already disposed, replace disposes the new one instead, which cancels the
         // second source.
         DisposableHelper.replace(this.parent, disposable);
      }
   }
}
