/*
 * Races several completable sources, taken from an array or else gathered from an iterable, and
 * passes on the first terminal event. subscribeActual collects the sources, gives the observer one
 * CompositeDisposable, then subscribes an AmbObserver to each source. Every AmbObserver shares
 * that composite and one AtomicBoolean. The first one to flip the flag removes its own upstream,
 * disposes the composite to cancel the rest, and signals downstream. Later errors go to
 * RxJavaPlugins and later completions are dropped.
 */
package rx.operators;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

// Terminates with whichever source terminates first
public final class AmbCompletable extends Completable {
   public final CompletableSource[] sources;
   public final Iterable<? extends CompletableSource> sourceIterable;

   public AmbCompletable(CompletableSource[] sources, Iterable<? extends CompletableSource> sourceIterable) {
      this.sources = sources;
      this.sourceIterable = sourceIterable;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      CompletableSource[] sources = this.sources;
      int count;
      // With no array given, the iterable is copied into an array that starts with 8 slots.
      if(sources == null) {
         sources = new CompletableSource[8];

         try {
            Iterator<? extends CompletableSource> iterator = this.sourceIterable.iterator();
            count = 0;

            while(iterator.hasNext()) {
               CompletableSource source = iterator.next();
               // A null from the iterable fails the observer through EmptyDisposable.error, which
               // calls onSubscribe and then onError before any source is subscribed.
               if(source == null) {
                  EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                  return;
               }

               // Grow the array by a quarter when it is full
               if(count == sources.length) {
                  // Growth is count plus count/4, so capacity goes 8, 10, 12, 15. Since count is
                  // at least 8 here, each step adds at least 2.
                  CompletableSource[] grown = new CompletableSource[(count >> 2) + count];
                  System.arraycopy(sources, 0, grown, 0, count);
                  sources = grown;
               }

               sources[count++] = source;
            }
         } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure from iterator, hasNext or next goes to
            // the observer as onError.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
         }
      } else {
         count = sources.length;
      }

      CompositeDisposable set = new CompositeDisposable();
      // The observer gets the composite before any source is subscribed, so it can dispose early.
      // The isDisposed check below then stops subscribing the rest, for example after an earlier
      // source finished synchronously.
      observer.onSubscribe(set);
      AtomicBoolean once = new AtomicBoolean();

      for(int i = 0; i < count; ++i) {
         CompletableSource source = sources[i];
         if(set.isDisposed()) {
            return;
         }

         if(source == null) {
            NullPointerException error = new NullPointerException("One of the sources is null");
            // If another source has already won, the null-source error cannot reach downstream and
            // goes to RxJavaPlugins.
            if(once.compareAndSet(false, true)) {
               set.dispose();
               observer.onError(error);
            } else {
               RxJavaPlugins.onError(error);
            }

            return;
         }

         source.subscribe(new AmbCompletable.AmbObserver(observer, once, set));
      }

      // With no sources at all, the result completes immediately.
      if(count == 0) {
         observer.onComplete();
      }

   }

   /**
    * Observes one raced source. All siblings share one flag, so only the first terminal event
    * reaches downstream.
    */
   public static final class AmbObserver implements CompletableObserver {
      public final CompletableObserver downstream;
      public final AtomicBoolean done;
      public final CompositeDisposable parent;
      public Disposable upstream;

      public AmbObserver(CompletableObserver downstream, AtomicBoolean done, CompositeDisposable parent) {
         this.done = done;
         this.parent = parent;
         this.downstream = downstream;
      }

      @Override
      public final void onComplete() {
         if(this.done.compareAndSet(false, true)) {
            Disposable upstream = this.upstream;
            CompositeDisposable parent = this.parent;
            // The winner's own upstream is removed first so that dispose cancels only the losing
            // sources.
            parent.delete(upstream);
            parent.dispose();
            this.downstream.onComplete();
         }

      }

      @Override
      public final void onError(Throwable error) {
         if(this.done.compareAndSet(false, true)) {
            Disposable upstream = this.upstream;
            CompositeDisposable parent = this.parent;
            parent.delete(upstream);
            parent.dispose();
            this.downstream.onError(error);
         } else {
            RxJavaPlugins.onError(error);
         }

      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // The disposable is stored before being added, so a later terminal event can delete
         // exactly this entry from the composite.
         this.upstream = disposable;
         this.parent.add(disposable);
      }
   }
}
