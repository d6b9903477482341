/* Stand-in for Play Core's public InstallState (com.google.android.play:app-update, not in the local repository) that install.state.InstallStateValue extends, and its factory from a broadcast. */
package com.google.android.play.core.install;

import android.content.Intent;

import app.update.service.AppUpdateLogger;
import install.state.InstallStateValue;

public abstract class InstallState {
    public abstract long bytesDownloaded();

    public abstract int installErrorCode();

    public abstract int installStatus();

    public abstract String packageName();

    public abstract long totalBytesToDownload();

    /** The state a Play Store install broadcast carries in its extras. */
    public static InstallStateValue OooO0o(Intent intent, AppUpdateLogger logger) {
        return new InstallStateValue(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L),
                intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
    }
}
