package app.measurement.tasks;

import app.core.CallbackDispatcher;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpp;

import java.util.Objects;

public final class EventLogTask implements Runnable {
    public final int eventCode;
    public final String message;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final zzgu logger;

    public EventLogTask(zzgu logger, int eventCode, String message, Object param1, Object param2, Object param3) {
        this.eventCode = eventCode;
        this.message = message;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        Objects.requireNonNull(logger);
        this.logger = logger;
    }

    @Override
    public final void run() {
        AppSettings settings = ((zzic) logger.Oooo0).Oooo0o0;
        zzic.OooOO0(settings);
        if (settings.initialized) {
            if (logger.Oooo0OO == '\u0000') {
                zzal config = ((zzic) logger.Oooo0).Oooo0OO;
                if (config.Oooo0o == null) {
                    synchronized (config) {
                        if (config.Oooo0o == null) {
                            zzic service = (zzic) config.Oooo0;
                            ApplicationInfo appInfo = service.Oooo00o.getApplicationInfo();
                            String myProcessName = ProcessUtils.getMyProcessName();
                            if (appInfo != null) {
                                String processName = appInfo.processName;
                                boolean isMainProcess;
                                if (processName != null && processName.equals(myProcessName)) {
                                    isMainProcess = true;
                                } else {
                                    isMainProcess = false;
                                }

                                config.Oooo0o = isMainProcess;
                            }

                            if (config.Oooo0o == null) {
                                config.Oooo0o = Boolean.TRUE;
                                zzgu serviceLogger = service.Oooo0o;
                                zzic.OooOO0o(serviceLogger);
                                serviceLogger.Oooo0oO.OooO00o("My process not in the list of running processes");
                            }
                        }
                    }
                }

                // 'C' marks the main process, 'c' any other process
                char processMarker;
                if (config.Oooo0o) {
                    processMarker = 'C';
                } else {
                    processMarker = 'c';
                }

                logger.Oooo0OO = processMarker;
            }

            if (logger.Oooo0o0 < 0L) {
                ((zzic) logger.Oooo0).Oooo0OO.OooOOOO();
                logger.Oooo0o0 = 161000L;
            }

            int level = this.eventCode;
            char marker = logger.Oooo0OO;
            long version = logger.Oooo0o0;
            String format = this.message;
            Object first = this.param1;
            Object second = this.param2;
            Object third = this.param3;
            char levelChar = "01VDIWEA?".charAt(level);
            String formatted = zzgu.OooOo00(true, format, first, second, third);
            int levelLength = String.valueOf(levelChar).length();
            int markerLength = String.valueOf(marker).length();
            int versionLength = String.valueOf(version).length();
            int capacity = CallbackDispatcher.sumFour(levelLength + 1, markerLength, versionLength, 1) + formatted.length();
            String entry = new StringBuilder(capacity).append("2").append(levelChar).append(marker).append(version).append(":").append(formatted).toString();
            if (entry.length() > 1024) {
                entry = entry.substring(0, 1024);
            }

            zzhf sampler = settings.errorSampler;
            if (sampler != null) {
                AppSettings samplerSettings = sampler.OooO0o0;
                samplerSettings.checkReady();
                if (sampler.OooO0o0.getPreferences().getLong(sampler.OooO00o, 0L) == 0L) {
                    sampler.OooO00o();
                }

                if (entry == null) {
                    entry = "";
                }

                SharedPreferences preferences = samplerSettings.getPreferences();
                String countKey = sampler.OooO0O0;
                long count = preferences.getLong(countKey, 0L);
                String valueKey = sampler.OooO0OO;
                if (count <= 0L) {
                    SharedPreferences.Editor editor = samplerSettings.getPreferences().edit();
                    editor.putString(valueKey, entry);
                    editor.putLong(countKey, 1L);
                    editor.apply();
                } else {
                    // Keep the newest entry with a probability of about 1 / (count + 1)
                    zzpp utils = ((zzic) samplerSettings.owner).Oooo;
                    zzic.OooOO0(utils);
                    long random = utils.OoooooO().nextLong() & Long.MAX_VALUE;
                    long newCount = count + 1L;
                    boolean keep;
                    if (random < Long.MAX_VALUE / newCount) {
                        keep = true;
                    } else {
                        keep = false;
                    }

                    SharedPreferences.Editor editor = samplerSettings.getPreferences().edit();
                    if (keep) {
                        editor.putString(valueKey, entry);
                    }

                    editor.putLong(countKey, newCount);
                    editor.apply();
                }
            }

        } else {
            Log.println(6, this.logger.OooOOoo(), "Persisted config not initialized. Not logging error/warn");
        }
    }
}
