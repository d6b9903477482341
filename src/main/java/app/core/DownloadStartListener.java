package app.core;

import dramerex.et0;

import android.webkit.DownloadListener;

import app.logging.AdsLogger;

/**
 * Download listener that ignores downloads.
 */
public final class DownloadStartListener implements DownloadListener {
    /**
     * All arguments are ignored, so nothing here starts or reports a download.
     */
    @Override
    public final void onDownloadStart(
            String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only reads the static logger table; the download itself is not handled.
        AdsLogger[] loggers = et0.D;
    }
}
