/*
 * Shares a single subscription to a source completable among many observers and replays its
 * terminal event to observers that arrive late. Observers are kept in an array that is never
 * changed in place; subscribeActual and remove build new copies and install them with
 * compareAndSet. onComplete and onError swap in TERMINATED and signal each observer that is not
 * yet disposed. The first observer to be added triggers the one connection to the source, with
 * this object as the source's observer. After termination, new observers get the stored error or
 * completion immediately.
 */
package rx.operators;

import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Subscribes to the source once and hands its terminal event to every observer
public final class PublishSubject extends Completable implements CompletableObserver {
   /**
    * Both sentinels are empty arrays, but the code tells them apart by identity, so they must stay
    * distinct instances.
    */
   public static final PublishSubject.PublishSubscriber[] EMPTY_SUBSCRIBERS = new PublishSubject.PublishSubscriber[0];
   public static final PublishSubject.PublishSubscriber[] TERMINATED = new PublishSubject.PublishSubscriber[0];
   /**
    * Written before the array is swapped to TERMINATED, so an observer that later sees TERMINATED
    * can read it. Null there means the source completed.
    */
   public Throwable error;
   /**
    * Flipped once by the first successful add, so the source is subscribed at most once.
    */
   public final AtomicBoolean shouldConnect;
   public final Completable source;
   public final AtomicReference<PublishSubject.PublishSubscriber[]> subscribers;

   public PublishSubject(Completable source) {
      this.source = source;
      this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
      this.shouldConnect = new AtomicBoolean();
   }

   /**
    * Builds a copy without the subscriber and installs it by compareAndSet, retrying on
    * contention. Nothing happens if the array is empty, which includes TERMINATED, or if the
    * subscriber is absent.
    */
   public final void remove(PublishSubject.PublishSubscriber subscriber) {
      while(true) {
         AtomicReference<PublishSubject.PublishSubscriber[]> reference = this.subscribers;
         PublishSubject.PublishSubscriber[] current = reference.get();
         int length = current.length;
         if(length != 0) {
            int position = 0;

            int index;
            while(true) {
               if(position >= length) {
                  index = -1;
                  break;
               }

               if(current[position] == subscriber) {
                  index = position;
                  break;
               }

               ++position;
            }

            if(index >= 0) {
               PublishSubject.PublishSubscriber[] updated;
               if(length == 1) {
                  updated = EMPTY_SUBSCRIBERS;
               } else {
                  // For example, removing index 1 from three entries copies entry 0, then tail = 3
                  // - 1 - 1 = 1 entry from index 2 into slot 1.
                  updated = new PublishSubject.PublishSubscriber[length - 1];
                  System.arraycopy(current, 0, updated, 0, index);
                  int tail = length - index - 1;
                  System.arraycopy(current, index + 1, updated, index, tail);
               }

               // The compareAndSet is retried only while the array is unchanged. Once it has
               // changed, the scan runs again on the new array.
               do {
                  if(reference.compareAndSet(current, updated)) {
                     return;
                  }
               } while(reference.get() == current);

               // The array was changed concurrently, so start over
               continue;
            }
         }

         return;
      }
   }

   @Override
   public final void onComplete() {
      AtomicReference<PublishSubject.PublishSubscriber[]> reference = this.subscribers;
      PublishSubject.PublishSubscriber[] terminated = TERMINATED;
      // getAndSet hands each observer array to exactly one terminal call. Subscribers arriving
      // after the swap see TERMINATED and replay from the stored state.
      PublishSubject.PublishSubscriber[] current = reference.getAndSet(terminated);
      int length = current.length;

      for(int i = 0; i < length; ++i) {
         PublishSubject.PublishSubscriber subscriber = current[i];
         // A true flag means that observer was disposed, so it is skipped.
         if(!subscriber.get()) {
            subscriber.downstream.onComplete();
         }
      }

   }

   @Override
   public final void onError(Throwable error) {
      this.error = error;
      AtomicReference<PublishSubject.PublishSubscriber[]> reference = this.subscribers;
      PublishSubject.PublishSubscriber[] terminated = TERMINATED;
      PublishSubject.PublishSubscriber[] current = reference.getAndSet(terminated);
      int length = current.length;

      for(int i = 0; i < length; ++i) {
         PublishSubject.PublishSubscriber subscriber = current[i];
         if(!subscriber.get()) {
            subscriber.downstream.onError(error);
         }
      }

   }

   /**
    * The upstream disposable is not kept. Disposing observers only removes them from the array and
    * leaves the source subscription in place.
    */
   @Override
   public final void onSubscribe(Disposable disposable) {
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      PublishSubject.PublishSubscriber subscriber = new PublishSubject.PublishSubscriber(observer);
      // The observer receives its disposable before being added, so it may dispose during this
      // call. That case is handled after the add.
      observer.onSubscribe(subscriber);

      while(true) {
         AtomicReference<PublishSubject.PublishSubscriber[]> reference = this.subscribers;
         PublishSubject.PublishSubscriber[] current = reference.get();
         if(current == TERMINATED) {
            Throwable error = this.error;
            if(error != null) {
               observer.onError(error);
            } else {
               observer.onComplete();
            }
         } else {
            int length = current.length;
            // For example, with two observers a new array of three is built and the newcomer goes
            // into index 2.
            PublishSubject.PublishSubscriber[] updated = new PublishSubject.PublishSubscriber[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = subscriber;

            do {
               if(reference.compareAndSet(current, updated)) {
                  // If the observer disposed before the add succeeded, its remove found nothing,
                  // so it is removed again here.
                  if(subscriber.get()) {
                     this.remove(subscriber);
                  }

                  // Only the first subscriber connects to the source
                  if(this.shouldConnect.compareAndSet(false, true)) {
                     this.source.subscribe(this);
                  }

                  return;
               }
            } while(reference.get() == current);

            // The array changed under us, so a fresh copy is built from the current array.
            continue;
         }

         return;
      }
   }

   /**
    * A per-observer handle whose boolean value is the disposed flag. It is an inner class so it
    * can reach the enclosing remove.
    */
   public final class PublishSubscriber extends AtomicBoolean implements Disposable {
      public final CompletableObserver downstream;

      public PublishSubscriber(CompletableObserver downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void dispose() {
         // compareAndSet ensures remove runs at most once per handle, however often dispose is
         // called.
         if(this.compareAndSet(false, true)) {
            PublishSubject.this.remove(this);
         }

      }

      @Override
      public final boolean isDisposed() {
         return this.get();
      }
   }
}
