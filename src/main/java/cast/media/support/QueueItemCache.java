/*
 * An LRU cache of MediaQueueItem keyed by item id, bound to one MediaQueue; entryRemoved feeds
 * that queue's OooO0oO list.
 */
package cast.media.support;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.common.internal.Preconditions;

/**
 * 最多缓存20个item，被移出缓存的item id记入MediaQueue的列表
 */
public final class QueueItemCache extends LruCache {
   public final MediaQueue queue;

   public QueueItemCache(MediaQueue queue) {
      super(20);
      this.queue = queue;
   }

   public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      Integer itemId = (Integer)key;
      MediaQueueItem oldItem = (MediaQueueItem)oldValue;
      MediaQueueItem newItem = (MediaQueueItem)newValue;
      // Only size evictions are recorded; explicit removals and replacements leave OooO0oO
      // untouched, and OooO0oO must be non-null.
      if (evicted) {
         MediaQueue mediaQueue = this.queue;
         Preconditions.checkNotNull(mediaQueue.OooO0oO);
         mediaQueue.OooO0oO.add(itemId);
      }
   }
}
