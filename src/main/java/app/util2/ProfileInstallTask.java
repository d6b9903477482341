/*
 * Runnable that writes the app's ART profile through the AndroidX ProfileInstaller, using the
 * stored Context. BackgroundTask runs it on a background executor so the write stays off the
 * caller's thread.
 */
package app.util2;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.profile.ProfileWriteExecutor;

public final class ProfileInstallTask implements Runnable {
    public final Context context;

    public ProfileInstallTask(Context context) {
        this.context=context;
    }
    @Override
    public final void run() {
        // The write is handed to this executor, so its steps run wherever ProfileWriteExecutor
        // schedules them.
        ProfileWriteExecutor executor = new ProfileWriteExecutor();
        ProfileInstaller.DiagnosticsCallback diagnostics = new ProfileInstaller.DiagnosticsCallback() {
            @Override public void onDiagnosticReceived(int code, Object data) {}
            @Override public void onResultReceived(int code, Object data) {}
        };
        // Each run uses a fresh executor and a diagnostics callback that ignores the reports.
        ProfileInstaller.writeProfile(this.context, executor, diagnostics);
    }
}
