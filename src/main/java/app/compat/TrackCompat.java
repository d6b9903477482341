/*
 * Forwards a container MIME type to a track change event builder.
 */
package app.compat;

import android.media.metrics.TrackChangeEvent;

public final class TrackCompat
{
    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }
}
