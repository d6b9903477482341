/*
 * Handles the tracks dialog button. If the fragment's OoooOOo flag is off or the client's OooOO0
 * check fails, it only cancels and clears the fragment's Ooooo00. Otherwise it gathers the
 * selected text and audio track ids, keeps active ids that neither list shows, and sends them
 * sorted as one SetActiveTracksRequest before cancelling. Each zzbu's Oooo0 gives its selected
 * position.
 */
package cast.media.support;

import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.zzbu;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class TracksChooserClickListener implements DialogInterface.OnClickListener {
   public final TracksChooserDialogFragment dialogFragment;
   public final zzbu textTracks;
   public final zzbu audioTracks;

   public TracksChooserClickListener(TracksChooserDialogFragment dialogFragment, zzbu textTracks, zzbu audioTracks) {
      this.dialogFragment = dialogFragment;
      this.textTracks = textTracks;
      this.audioTracks = audioTracks;
   }

   public final void onClick(DialogInterface dialog, int which) {
      TracksChooserDialogFragment fragment = this.dialogFragment;
      if (!fragment.OoooOOo) {
         if (fragment.Ooooo00 != null) {
            fragment.Ooooo00.cancel();
            fragment.Ooooo00 = null;
         }

      } else {
         RemoteMediaClient client = fragment.Ooooo0o;
         Preconditions.checkNotNull(client);
         if (!client.OooOO0()) {
            if (fragment.Ooooo00 != null) {
               fragment.Ooooo00.cancel();
               fragment.Ooooo00 = null;
            }

         } else {
            ArrayList selectedIds = new ArrayList();
            // An Oooo0 outside 0 to count minus one, such as -1, means nothing is selected in that
            // list.
            MediaTrack textTrack = this.textTracks.Oooo0 >= 0 && this.textTracks.Oooo0 < this.textTracks.getCount() ? (MediaTrack)this.textTracks.getItem(this.textTracks.Oooo0) : null;
            // A text track with id -1 adds nothing; the audio list has no such check.
            if (textTrack != null && textTrack.Oooo00o != -1L) {
               selectedIds.add(textTrack.Oooo00o);
            }

            MediaTrack audioTrack = this.audioTracks.Oooo0 >= 0 && this.audioTracks.Oooo0 < this.audioTracks.getCount() ? (MediaTrack)this.audioTracks.getItem(this.audioTracks.Oooo0) : null;
            if (audioTrack != null) {
               selectedIds.add(audioTrack.Oooo00o);
            }

            // 保留不在这两个列表中的当前活动track
            if (fragment.OoooOoo != null && fragment.OoooOoo.length > 0) {
               HashSet listedIds = new HashSet();
               Iterator iterator = fragment.OoooOoO.iterator();

               while(iterator.hasNext()) {
                  MediaTrack track = (MediaTrack)iterator.next();
                  listedIds.add(track.Oooo00o);
               }

               iterator = fragment.OoooOo0.iterator();

               while(iterator.hasNext()) {
                  MediaTrack track = (MediaTrack)iterator.next();
                  listedIds.add(track.Oooo00o);
               }

               long[] activeIds;
               int count = (activeIds = fragment.OoooOoo).length;

               // which is reused as a loop index; its value from the dialog is never read.
               for(which = 0; which < count; ++which) {
                  Long id = activeIds[which];
                  if (!listedIds.contains(id)) {
                     selectedIds.add(id);
                  }
               }
            }

            // Unboxes the ids into a primitive array and sorts it; duplicates are not removed.
            long[] trackIds = new long[selectedIds.size()];

            for(which = 0; which < selectedIds.size(); ++which) {
               trackIds[which] = (Long)selectedIds.get(which);
            }

            Arrays.sort(trackIds);
            Preconditions.checkMainThread("Must be called from the main thread.");
            // When the client's Oooo0OO check fails, OooOoo0 is called and its result dropped, so
            // no track change is sent, but Ooooo00 is still cancelled below.
            if (!client.Oooo0OO()) {
               RemoteMediaClient.OooOoo0();
            } else {
               RemoteMediaClient.Oooo0o0(new SetActiveTracksRequest(client, trackIds));
            }

            if (fragment.Ooooo00 != null) {
               fragment.Ooooo00.cancel();
               fragment.Ooooo00 = null;
            }

         }
      }
   }
}
