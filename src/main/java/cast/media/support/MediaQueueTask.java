/*
 * A TimerTask that turns the ids waiting in the MediaQueue's OooO0oo deque into one
 * RemoteMediaClient request. It keeps the pending result in OooOO0O with a zzp callback, then
 * clears the deque. It must run on the main thread, which the client checks.
 */
package cast.media.support;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.zzp;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.TimerTask;

/**
 * 把待请求的item id批量发送给RemoteMediaClient
 */
public final class MediaQueueTask extends TimerTask {
    public final MediaQueue queue;

    public MediaQueueTask(MediaQueue queue) {
        this.queue = queue;
    }

    public final void run() {
        MediaQueue queue = this.queue;
        // Runs only when ids are waiting, no earlier result is still held in OooOO0O, and OooO0O0
        // is nonzero; otherwise the ids stay queued for a later run.
        if (!queue.OooO0oo.isEmpty() && queue.OooOO0O == null && queue.OooO0O0 != 0L) {
            ArrayDeque arrayDeque = queue.OooO0oo;
            int[] ids = CastUtils.OooO0o(arrayDeque);
            RemoteMediaClient client = queue.OooO0OO_4;
            client.getClass();
            Preconditions.checkMainThread("Must be called from the main thread.");
            BasePendingResult result;
            if (client.Oooo0OO()) {
                QueueItemsRequest request = new QueueItemsRequest(client, ids);
                RemoteMediaClient.Oooo0o0(request);
                result = request;
            } else {
                result = RemoteMediaClient.OooOoo0();
            }

            // Storing the result here makes later runs skip until OooOO0O is null again.
            queue.OooOO0O = result;
            result.setResultCallback(new zzp(queue));
            queue.OooO0oo.clear();
        }

    }
}
