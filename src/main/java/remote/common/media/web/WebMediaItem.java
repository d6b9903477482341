package remote.common.media.web;

import remote.common.media.MediaItem;

/** Media the TV fetches from a web address rather than from the phone. */
public abstract class WebMediaItem extends MediaItem {

    public abstract String getUrl();

    public abstract long getDurationMs();
}
