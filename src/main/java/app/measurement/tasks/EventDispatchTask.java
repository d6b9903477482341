/*
 * Runnable that passes a stored zzbh event and origin string to the zzpg in the service's Oooo00o
 * field. It calls o000oOoO first and then OooO0oo(event, origin), and returns nothing.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;

public final class EventDispatchTask implements Runnable {
   
   public final zzbh event;
   public final String origin;
   public final zzjd service;

   public EventDispatchTask(zzjd service, zzbh event, String origin) {
       this.event = event;
       this.origin = origin;
       this.service = service;
   }

   /**
    * run declares no checked exceptions, so only unchecked ones from these calls can escape to the
    * thread or executor that runs it.
    */
   @Override
   public final void run() {
       zzjd zzjd = this.service;
       zzjd.Oooo00o.o000oOoO();
       zzpg zzpg = zzjd.Oooo00o;
       zzbh event = this.event;
       String origin = this.origin;
       zzpg.OooO0oo(event, origin);
   }
}
