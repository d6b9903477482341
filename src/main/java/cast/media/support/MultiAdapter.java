/*
 * Stores two untyped fields and casts them according to the interface method called. The bitmap
 * callback reads an image and a notification service, event forwarding reads a zzcy and an
 * AppMeasurementDynamiteService, the subtitle methods read cue and time arrays, and the Single
 * callbacks read an AtomicReference and a SingleObserver. An instance only works in the role its
 * arguments fit; the other methods fail with ClassCastException.
 */
package cast.media.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.converters.OmidAdapter;
import rx.DisposableSupport;
import subtitle.SubtitleCue;
import subtitle.SubtitleTrack;
import util.Checks;
import util.ComposeDefaults;
import wrappers.AdapterWrapper;

public final class MultiAdapter implements zza, zzjp, SubtitleTrack, SingleObserver<Object> {
   public final Object first;
   public final Object second;

   public MultiAdapter(Serializable first, Object second) {
      this.first = first;
      this.second = second;
   }

   // 参数顺序与字段顺序相反
   public MultiAdapter(Object second, Object first) {
      this.first = first;
      this.second = second;
   }

   public MultiAdapter() {
      this.first = new OmidAdapter(4);
      this.second = new AdapterWrapper(first);
   }

   /**
    * Both strings must be non-empty; name becomes first and version becomes second, through the
    * Serializable constructor.
    */
   public static MultiAdapter create(String name, String version) {
      if (TextUtils.isEmpty(name)) {
         throw new IllegalArgumentException("Name is null or empty");
      } else if (TextUtils.isEmpty(version)) {
         throw new IllegalArgumentException("Version is null or empty");
      } else {
         return new MultiAdapter(name, version);
      }
   }

   /**
    * Sets the bitmap on the NotificationImage, hands that image to the service's OoooO0O, then
    * calls the service's OooO0O0.
    */
   public final void OooO00o(Bitmap bitmap) {
      NotificationImage image = (NotificationImage)this.first;
      image.bitmap = bitmap;
      MediaNotificationService service = (MediaNotificationService)this.second;
      service.OoooO0O = (NotificationImage)this.first;


      service.OooO0O0();
   }

   /**
    * Forwards the event to the zzcy. A RemoteException is logged through the service's zzic logger
    * when one exists and is otherwise dropped, so it never propagates.
    */
   public final void OooO0O0(String origin, String name, Bundle params, long timestamp) {
      try {
         ((zzcy)this.first).OooOooo(origin, name, params, timestamp);
      } catch (RemoteException e) {
         zzic measurement = ((AppMeasurementDynamiteService)this.second).Oooo00o;
         if (measurement != null) {
            zzgu log = measurement.Oooo0o;
            zzic.OooOO0o(log);
            log.OoooO00.OooO0O0("Event interceptor threw exception", e);
         }
      }

   }

   /**
    * second holds the sorted event times and first holds the cue for each. The floor search picks
    * an index; for example, times {0, 500, 900} at time 700 give index 1. No index (-1) or an
    * EMPTY cue gives an empty list.
    */
   public final List getCues(long time) {
      int index = ComposeDefaults.binarySearchFloor((long[])this.second, time, false);
      if (index != -1) {
         SubtitleCue cue = ((SubtitleCue[])this.first)[index];
         if (cue != SubtitleCue.EMPTY) {
            return Collections.singletonList((SubtitleCue)cue);
         }
      }

      return Collections.emptyList();
   }

   public final long getEventTime(int index) {
      Checks.checkArgument(index >= 0);
      Checks.checkArgument(index < ((long[])this.second).length);
      return ((long[])this.second)[index];
   }

   public final int getEventTimeCount() {
      return ((long[])this.second).length;
   }

   /**
    * The ceiling search can return the array length, which means there is no later event and is
    * mapped to -1.
    */
   public final int getNextEventTimeIndex(long time) {
      int index = ComposeDefaults.binarySearchCeil((long[])this.second, time, false);
      return index < ((long[])this.second).length ? index : -1;
   }

   public final void onError(Throwable e) {
      ((SingleObserver)this.second).onError(e);
   }

   /**
    * The disposable goes into the AtomicReference through DisposableSupport, so the subscription
    * can later be disposed from that reference.
    */
   public final void onSubscribe(Disposable disposable) {
      DisposableSupport.setDisposable((AtomicReference)this.first, disposable);
   }

   public final void onSuccess(Object value) {
      ((SingleObserver)this.second).onSuccess(value);
   }
}
