/* Stand-in: the Cast SDK's media-status listener (com.google.android.gms.cast.internal.zzan in the copied code; the served jar's class of that name is package-private and of another shape), for consent_sdk/OooO0o_2. */
package gmscast;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public interface zzan {
    void zza();
    void zzb();
    void zzc();
    void zzd();
    void OooO0Oo();
    void OooOO0O();
    void OooOO0o(int[] items);
    void OooOOO(int position, int[] items);
    void OooOOO0(int[] items);
    void OooOOOO(MediaQueueItem[] items);
    void OooOOOo(int[] items);
    void OooOOo0(ArrayList<?> items, ArrayList<?> previousItems, int position);
}
