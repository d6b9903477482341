/* Stand-in for Play Core's public InstallState (com.google.android.play:app-update, not in the local repository) that install.state.InstallStateValue extends. */
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract long bytesDownloaded();

    public abstract int installErrorCode();

    public abstract int installStatus();

    public abstract String packageName();

    public abstract long totalBytesToDownload();
}
