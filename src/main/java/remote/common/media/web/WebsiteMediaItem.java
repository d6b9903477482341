/*
 * Holds a video found on a web page as an item the app can cast, and flattens it into a Parcel and
 * back. The id is the item's index, and the size is always 0. The duration, start position and
 * selection can change after construction. isM3U8 tells an HLS playlist from a plain file by its
 * address or MIME type, and getDefaultExtension builds on that answer. writeToParcel writes the
 * fields in its own order, not the constructor's, and CREATOR reads them back in that same order
 * before it calls the constructor.
 */
package remote.common.media.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A video found on a web page (or an IPTV channel): its address, the page it came from and the
 * request headers the address needs.
 */
public class WebsiteMediaItem extends WebMediaItem {
    private final int index;
    private final int groupId;
    private final int sortOrder;
    private long durationMs;
    private long position;
    private final String title;
    private final String mimeType;
    private final String url;
    private final String coverUrl;
    private final String format;
    private final String pageUrl;
    private final String quality;
    private final Map<String, String> extraHeaders;
    private final boolean live;
    private final boolean favorite;
    /**
     * selected is not written to the Parcel, so an item read back from one starts unselected.
     */
    private boolean selected;

    public WebsiteMediaItem(int index, int groupId, int sortOrder, long durationMs, long position,
                            String title, String mimeType, String url, String coverUrl,
                            String format, String pageUrl, String quality,
                            Map<String, String> extraHeaders, boolean live, boolean favorite) {
        this.index = index;
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.durationMs = durationMs;
        this.position = position;
        this.title = title;
        this.mimeType = mimeType;
        this.url = url;
        this.coverUrl = coverUrl;
        this.format = format;
        this.pageUrl = pageUrl;
        this.quality = quality;
        this.extraHeaders = extraHeaders;
        this.live = live;
        this.favorite = favorite;
    }

    @Override
    public long getId() {
        return getIndex();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int getSize() {
        return 0;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFormat() {
        return format;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getQuality() {
        return quality;
    }

    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    /** No found video is marked direct; its headers decide how it is cast. */
    public boolean isDirect() {
        return false;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /** Marks the found video being cast; the browser's source list ticks it. */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the same flag as getSelected, for callers that ask whether the item is checked.
     */
    public boolean isChecked() {
        return selected;
    }

    /**
     * The priority is the sortOrder given at construction.
     */
    public int getPriority() {
        return sortOrder;
    }

    public String getQualityLabel() {
        return quality;
    }

    /**
     * Returns the same value as getDurationMs; setDuration changes what both return.
     */
    public long getDuration() {
        return durationMs;
    }

    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    /** An HLS playlist, told by its address or its MIME type. */
    public boolean isM3U8() {
        return getUrl().toLowerCase(Locale.ROOT).contains(".m3u8")
                || getMimeType().toLowerCase(Locale.ROOT).contains("mpegurl");
    }

    public boolean isHls() {
        return isM3U8();
    }

    /** The extension the stream server's key gets when the address shows none. */
    public String getDefaultExtension() {
        // An HLS item gets "m3u8"; any other item gets "mp4", whatever getFormat holds.
        return isM3U8() ? "m3u8" : "mp4";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getDurationMs());
        dest.writeString(getTitle());
        dest.writeString(getMimeType());
        dest.writeInt(getIndex());
        dest.writeString(getUrl());
        dest.writeLong(getPosition());
        dest.writeInt(groupId);
        dest.writeInt(sortOrder);
        dest.writeString(getCoverUrl());
        dest.writeString(getFormat());
        dest.writeString(getPageUrl());
        dest.writeString(getQuality());
        // Booleans are written as ints, 1 for true and 0 for false, and any nonzero int reads back
        // as true.
        dest.writeInt(isLive() ? 1 : 0);
        dest.writeInt(isFavorite() ? 1 : 0);
        // Headers are written as a count followed by key and value pairs. The map must not be
        // null, and an empty map writes just a 0.
        Map<String, String> headers = getExtraHeaders();
        dest.writeInt(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<WebsiteMediaItem> CREATOR =
            new Parcelable.Creator<WebsiteMediaItem>() {
                @Override
                public WebsiteMediaItem createFromParcel(Parcel in) {
                    long durationMs = in.readLong();
                    String title = in.readString();
                    String mimeType = in.readString();
                    int index = in.readInt();
                    String url = in.readString();
                    long position = in.readLong();
                    int groupId = in.readInt();
                    int sortOrder = in.readInt();
                    String coverUrl = in.readString();
                    String format = in.readString();
                    String pageUrl = in.readString();
                    String quality = in.readString();
                    boolean live = in.readInt() != 0;
                    boolean favorite = in.readInt() != 0;
                    int count = in.readInt();
                    // A LinkedHashMap keeps the headers in the order they were written; a count of
                    // 0 gives an empty map.
                    Map<String, String> headers = new LinkedHashMap<>(count);
                    for (int i = 0; i < count; i++) {
                        headers.put(in.readString(), in.readString());
                    }
                    // Values come off the Parcel in write order but go into the constructor in its
                    // own order. So index and groupId, read fourth and seventh, are passed first.
                    return new WebsiteMediaItem(index, groupId, sortOrder, durationMs, position,
                            title, mimeType, url, coverUrl, format, pageUrl, quality, headers,
                            live, favorite);
                }

                @Override
                public WebsiteMediaItem[] newArray(int size) {
                    return new WebsiteMediaItem[size];
                }
            };
}
