// Stand-in for Connect SDK's SubtitleInfo (the SDK is not served): a subtitle track's URL.
package com.connectsdk.core;

public class SubtitleInfo {
    private final String url;

    private SubtitleInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private final String url;

        public Builder(String url) {
            this.url = url;
        }

        public SubtitleInfo build() {
            return new SubtitleInfo(url);
        }
    }
}
