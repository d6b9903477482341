/*
 * Builds billing log entries and hands them to a LogEventSender, whose transport the constructor
 * sets up through LogTransportRuntime. currentLog is the shared base record. logEvent,
 * logEventWithTime, logStatus and logFullInteraction each rebuild it with a new id and keep the
 * result, so later calls inherit that id, while a nonzero time goes only into a per-call copy.
 * Each entry is a zzkh builder seeded with a base record plus one payload, sent through
 * eventLogger. Failures are reported through zzc.OooO instead of being thrown.
 */
package app.billing.override;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziw;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzji;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjr;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzkf;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.internal.play_billing.zzkn;
import com.google.android.gms.internal.play_billing.zzkr;

import destination.UploadDestination;
import payload.PayloadEncoding;
import transformer.IndexedTransformer;
import transport.LogTransportRuntime;

public final class PlayBillingLogger implements BillingLoggerApi {
    /**
     * Shared by every logging method, and assigned even when transport setup fails, so this field
     * is never null.
     */
    public final LogEventSender eventLogger;

    /**
     * Base record that seeds every entry. The id-taking methods replace it with a rebuilt copy, so
     * the id persists for later calls.
     */
    public zzjr currentLog;

    public PlayBillingLogger(Context context, zzjr untrackedEvent) {
        LogEventSender eventLoggerLocal = new LogEventSender();
        try {
            // The runtime must be initialized before getInstance. A Throwable anywhere in this
            // block, the factory included, leaves transport unassigned.
            LogTransportRuntime.initialize(context);
            eventLoggerLocal.transport = LogTransportRuntime.getInstance().newFactory(UploadDestination.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new IndexedTransformer(12));
        } catch (Throwable th) {
            // Logging stays disabled when the transport cannot be set up
            eventLoggerLocal.initFailed = true;
        }
        this.eventLogger = eventLoggerLocal;
        this.currentLog = untrackedEvent;
    }

    public void logResponse(@Nullable zzkr details) {
        // Null details are dropped silently, without the error log used for failures.
        if (details == null) {
            return;
        }
        try {
            zzkf builder = zzkh.OooOo0();
            // The entry is based on currentLog as it stands, with no id change.
            builder.OooOO0(this.currentLog);
            builder.OooO();
            zzkh.OooOo00((zzkh) builder.Oooo0, details);
            this.eventLogger.send((zzkh) builder.OooO0o0());
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logInteraction(@Nullable zziw event) {
        try {
            // Uses currentLog unchanged, and logWithEvent drops a null event.
            logWithEvent(event, this.currentLog);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logEvent(@Nullable zziw event, int microId) {
        try {
            zzjp builder = (zzjp) this.currentLog.OooOOOO();
            builder.OooO();
            zzjr.Oooo00O((zzjr) builder.Oooo0, microId);
            // The rebuilt record is stored before logInteraction runs, so that call and later ones
            // carry microId. With a null event the id still changes but nothing is sent.
            this.currentLog = (zzjr) builder.OooO0o0();
            logInteraction(event);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logEventWithTime(zziw clientInfo, int microId, long time) {
        try {
            zzjp builder = (zzjp) this.currentLog.OooOOOO();
            builder.OooO();
            zzjr.Oooo00O((zzjr) builder.Oooo0, microId);
            zzjr uniqueEventId = (zzjr) builder.OooO0o0();
            this.currentLog = uniqueEventId;
            // A time of 0 means no timestamp, and the id-updated record is used as is. A nonzero
            // time goes only into the local uniqueEventId, so currentLog keeps the id but never
            // the time.
            if (time != 0) {
                zzjp timeBuilder = (zzjp) uniqueEventId.OooOOOO();
                timeBuilder.OooO();
                zzjr.Oooo0((zzjr) timeBuilder.Oooo0, time);
                uniqueEventId = (zzjr) timeBuilder.OooO0o0();
            }
            logWithEvent(clientInfo, uniqueEventId);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logInteractionWithFlag(zziw clientInfo, long time, boolean flag) {
        try {
            zziu eventBuilder = (zziu) clientInfo.OooOOOO();
            // The flag is set on a builder taken from the event's OooOoO0() sub-message, and the
            // rebuilt zzke is then placed into the event builder to produce flaggedEvent. A null
            // clientInfo throws here and is caught below.
            zzjz flagBuilder = (zzjz) clientInfo.OooOoO0().OooOOOO();
            flagBuilder.OooO();
            zzke.OooOo0((zzke) flagBuilder.Oooo0, flag);
            eventBuilder.OooO();
            zziw.OooOo00((zziw) eventBuilder.Oooo0, (zzke) flagBuilder.OooO0o0());
            zziw flaggedEvent = (zziw) eventBuilder.OooO0o0();
            zzjr eventLog;
            // Uses the same time rule as logEventWithTime, but currentLog is neither given a new
            // id nor replaced.
            if (time == 0) {
                eventLog = this.currentLog;
            } else {
                zzjp timeBuilder = (zzjp) this.currentLog.OooOOOO();
                timeBuilder.OooO();
                zzjr.Oooo0((zzjr) timeBuilder.Oooo0, time);
                eventLog = (zzjr) timeBuilder.OooO0o0();
            }
            logWithEvent(flaggedEvent, eventLog);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logStatus(@Nullable zzja clientInfo, int microId) {
        try {
            zzjp builder = (zzjp) this.currentLog.OooOOOO();
            builder.OooO();
            zzjr.Oooo00O((zzjr) builder.Oooo0, microId);
            this.currentLog = (zzjr) builder.OooO0o0();
            // By this point currentLog already holds the new id, so a failure while logging the
            // status does not undo it.
            try {
                logWithStatus(clientInfo, this.currentLog);
            } catch (Throwable th) {
                zzc.OooO("BillingLogger", "Unable to log.", th);
            }
        } catch (Throwable th2) {
            zzc.OooO("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * Combines logEvent's id update with the flag and time handling of logInteractionWithFlag.
     */
    @Override
    public void logFullInteraction(zziw clientInfo, int uniqueEventId, long time, boolean flag) {
        try {
            zzjp builder = (zzjp) this.currentLog.OooOOOO();
            builder.OooO();
            zzjr.Oooo00O((zzjr) builder.Oooo0, uniqueEventId);
            // currentLog takes the new id before the flag and time are applied, so the time stays
            // out of the stored record.
            this.currentLog = (zzjr) builder.OooO0o0();
            zziu eventBuilder = (zziu) clientInfo.OooOOOO();
            zzjz flagBuilder = (zzjz) clientInfo.OooOoO0().OooOOOO();
            flagBuilder.OooO();
            zzke.OooOo0((zzke) flagBuilder.Oooo0, flag);
            eventBuilder.OooO();
            zziw.OooOo00((zziw) eventBuilder.Oooo0, (zzke) flagBuilder.OooO0o0());
            zziw flaggedEvent = (zziw) eventBuilder.OooO0o0();
            zzjr eventLog;
            if (time == 0) {
                eventLog = this.currentLog;
            } else {
                zzjp timeBuilder = (zzjp) this.currentLog.OooOOOO();
                timeBuilder.OooO();
                zzjr.Oooo0((zzjr) timeBuilder.Oooo0, time);
                eventLog = (zzjr) timeBuilder.OooO0o0();
            }
            logWithEvent(flaggedEvent, eventLog);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logOther(zzji clientInfo) {
        try {
            // The entry is built on currentLog without changing it, as in logResponse, but with a
            // zzji payload.
            zzkf builder = zzkh.OooOo0();
            builder.OooOO0(this.currentLog);
            builder.OooO();
            zzkh.OooOo((zzkh) builder.Oooo0, clientInfo);
            zzkh entry = (zzkh) builder.OooO0o0();
            this.eventLogger.send(entry);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void logKind(zzkn clientInfo) {
        try {
            LogEventSender logEventSender = this.eventLogger;
            zzkf builder = zzkh.OooOo0();
            builder.OooOO0(this.currentLog);
            builder.OooO();
            // Same pattern as logOther, with a zzkn payload set through OooOoO.
            zzkh.OooOoO((zzkh) builder.Oooo0, clientInfo);
            logEventSender.send((zzkh) builder.OooO0o0());
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Shared sink for the event-based methods. The record passed in seeds the entry, not
     * currentLog, which lets callers add a time without storing it.
     */
    public void logWithEvent(@Nullable zziw event, zzjr uniqueEventId) {
        if (event == null) {
            return;
        }
        try {
            zzkf builder = zzkh.OooOo0();
            builder.OooOO0(uniqueEventId);
            builder.OooO();
            zzkh.OooOo0O((zzkh) builder.Oooo0, event);
            zzkh entry = (zzkh) builder.OooO0o0();
            this.eventLogger.send(entry);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Status counterpart of logWithEvent, called here only from logStatus. A null status is
     * ignored.
     */
    public void logWithStatus(@Nullable zzja status, zzjr uniqueEventId) {
        if (status == null) {
            return;
        }
        try {
            zzkf builder = zzkh.OooOo0();
            builder.OooOO0(uniqueEventId);
            builder.OooO();
            zzkh.OooOo0o((zzkh) builder.Oooo0, status);
            zzkh entry = (zzkh) builder.OooO0o0();
            this.eventLogger.send(entry);
        } catch (Throwable th) {
            zzc.OooO("BillingLogger", "Unable to log.", th);
        }
    }
}
