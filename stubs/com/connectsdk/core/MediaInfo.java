// Stand-in for Connect SDK's MediaInfo (the SDK is not served): what a renderer is asked to play.
package com.connectsdk.core;

/**
 * Holds only the URL, MIME type, title and subtitle; Connect SDK's MediaInfo and its Builder also
 * carry a description and icons, which this stub lacks.
 */
public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;
    private final SubtitleInfo subtitleInfo;

    private MediaInfo(Builder builder) {
        url = builder.url;
        mimeType = builder.mimeType;
        title = builder.title;
        subtitleInfo = builder.subtitleInfo;
    }

    public String getUrl() { return url; }
    public String getMimeType() { return mimeType; }
    public String getTitle() { return title; }
    public SubtitleInfo getSubtitleInfo() { return subtitleInfo; }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private SubtitleInfo subtitleInfo;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitleInfo(SubtitleInfo subtitleInfo) {
            this.subtitleInfo = subtitleInfo;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
