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
        ProfileWriteExecutor executor = new ProfileWriteExecutor();
        ProfileInstaller.DiagnosticsCallback diagnostics =
                ProfileInstaller.OooO00o;
        // Each run uses a fresh executor and the shared diagnostics callback taken from
        // ProfileInstaller.OooO00o.
        ProfileInstaller.writeProfile(this.context, executor, diagnostics, false);
    }
}
