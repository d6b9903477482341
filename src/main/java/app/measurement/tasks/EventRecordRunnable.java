/*
 * Either updates the host zzpg's current screen state or forwards a value to a zzlj, depending on
 * the constructor used. Mode 0 treats the fields as a screen record held in the zzpg fields o00Oo0
 * and o00O0O. Mode 1 passes timestamp, value, sessionId and eventName to zzlj.OooOo00.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;

public final class EventRecordRunnable implements Runnable {
    /**
     * In mode 0 sessionId, eventName and value hold the constructor's screenName, screenClass and
     * screenName2; in mode 1 they hold name, origin and the value.
     */
    public final String sessionId;
    public final String eventName;
    public final Object value;
    public final long timestamp;
    public final int mode;
    public final Object owner;

    public EventRecordRunnable(zzjd host, String screenName, String screenClass, String screenName2, long timestamp) {
        mode = 0;
        sessionId = screenName;
        eventName = screenClass;
        value = screenName2;
        this.timestamp = timestamp;
        Objects.requireNonNull(host);
        owner = host;
    }

    public EventRecordRunnable(zzlj host, String name, String origin, Object value, long timestamp) {
        mode = 1;
        sessionId = name;
        eventName = origin;
        this.value = value;
        this.timestamp = timestamp;
        Objects.requireNonNull(host);
        owner = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                String eventName = this.eventName;
                zzjd host = (zzjd) this.owner;
                String sessionId = this.sessionId;
                // With a null sessionId, o00Oo0 becomes eventName and o00O0O is cleared only when
                // no o00Oo0 is set or it already equals eventName; if o00Oo0 is "B" and eventName
                // is "A", both fields stay unchanged.
                if (sessionId == null) {
                    zzpg engine = host.Oooo00o;
                    engine.OooO0OO().OooO();
                    String current = engine.o00Oo0;
                    if (current == null || current.equals(eventName)) {
                        engine.o00Oo0 = eventName;
                        engine.o00O0O = null;
                    }
                } else {
                    // The zzlu takes value first, sessionId second and the timestamp third; the
                    // String cast holds because mode 0's constructor stores a String in value.
                    zzlu record = new zzlu((String) this.value, sessionId, this.timestamp);
                    zzpg engine2 = host.Oooo00o;
                    engine2.OooO0OO().OooO();
                    String current2 = engine2.o00Oo0;
                    if (current2 != null) {
                        current2.equals(eventName);
                    }
                    // In this branch both fields are replaced every time, whatever o00Oo0 held
                    // before.
                    engine2.o00Oo0 = eventName;
                    engine2.o00O0O = record;
                }
            }
            // The call takes the timestamp first, then value, then name and origin.
            default -> {
                Object value = this.value;
                long timestamp = this.timestamp;
                ((zzlj) this.owner).OooOo00(timestamp, value, this.sessionId, this.eventName);
            }
        }
    }
}
