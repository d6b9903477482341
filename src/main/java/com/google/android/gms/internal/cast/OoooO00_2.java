/*
 * Turns discovery callbacks into events logged through session.OooO00o.OooO00o with a code: 351
 * from OooO0OO, 352 from OooO0Oo, 353 for the summary and 354 from OooO0o0. The session's OooOOO0
 * field tracks the phase: 2 after OooO0OO, 3 after OooO0Oo and 4 after the summary. Every handler
 * except OooO0o0 reads and changes the session inside synchronized(session).
 */
package com.google.android.gms.internal.cast;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class OoooO00_2 extends zzv {
    public final zzp OooO00o;

    public OoooO00_2(final zzp session) {
        this.OooO00o = session;
    }

    @Override
    public final void OooO00o(final ArrayList list) {
        final zzp session = this.OooO00o;
        synchronized (session) {
            // Device batches that arrive outside state 2 are dropped.
            if (session.OooOOO0 != 2) {
                return;
            }
            final Iterator<androidx.mediarouter.media.OooOOOO_2.OooO0oO_2> iterator = list.iterator();
            while (iterator.hasNext()) {
                session.OooO0OO(iterator.next());
            }
            // OooO is written only while it is negative, so a value that is already recorded
            // survives later batches.
            if (session.OooO < 0L) {
                session.OooO = session.OooO0O0();
            }
        }
    }

    @Override
    public final void OooO0o0() {
        final zzp session = this.OooO00o;
        // Takes no lock and logs code 354 with no builder, passing null to OooO0Oo.
        session.OooO00o.OooO00o(session.OooO0Oo(null), 354);
    }

    @Override
    public final void OooO0OO() {
        final zzp session = this.OooO00o;
        synchronized (session) {
            // Runs before the fields below are written, so their new values are the ones the
            // session keeps.
            session.OooO0o0();
            // A fresh random UUID string identifies the session and goes into each detailed event
            // this listener builds for it.
            session.OooO0o = UUID.randomUUID().toString();
            session.OooO0oO = session.OooO0O0();
            session.OooOO0 = 1;
            session.OooOOO0 = 2;
            final zzmt builder = zzmu.OooOOO();
            // Each field write on builder.Oooo0 is preceded by builder.OooO0o(), and every builder
            // block in this class keeps that pairing.
            builder.OooO0o();
            zzmu.OooOOo0((zzmu)builder.Oooo0, session.OooO0o);
            builder.OooO0o();
            zzmu.OooOOo((zzmu)builder.Oooo0, session.OooO0oO);
            builder.OooO0o();
            zzmu.OooOo0((zzmu)builder.Oooo0, 1);
            session.OooO00o.OooO00o(session.OooO0Oo(builder), 351);
        }
    }

    @Override
    public final void OooO0O0(@Nullable final androidx.mediarouter.media.OooOOOO_2.OooO0oO_2 device) {
        final zzp session = this.OooO00o;
        synchronized (session) {
            // In state 1 only a bare 353 event is logged. Any other state, including 2 and 3,
            // produces the full summary.
            if (session.OooOOO0 == 1) {
                session.OooO00o.OooO00o(session.OooO0Oo(null), 353);
                return;
            }
            session.OooOOO0 = 4;
            final zzmt builder = zzmu.OooOOO();
            builder.OooO0o();
            zzmu.OooOOo0((zzmu)builder.Oooo0, session.OooO0o);
            builder.OooO0o();
            zzmu.OooOOo((zzmu)builder.Oooo0, session.OooO0oO);
            builder.OooO0o();
            zzmu.OooOo((zzmu)builder.Oooo0, session.OooO0oo);
            builder.OooO0o();
            zzmu.OooOOoo((zzmu)builder.Oooo0, session.OooO);
            builder.OooO0o();
            zzmu.OooOo0((zzmu)builder.Oooo0, session.OooOO0);
            builder.OooO0o();
            zzmu.OooOoO0((zzmu)builder.Oooo0, session.OooO0O0());
            // Builds one zzms entry per record in session.OooO0Oo, each carrying the record's
            // string and long. An empty map yields an empty list.
            final ArrayList list = new ArrayList();
            final Iterator<OoooO0_2> iterator = session.OooO0Oo.values().iterator();
            while (iterator.hasNext()) {
                final OoooO0_2 record = (OoooO0_2)iterator.next();
                final zzse deviceBuilder = zzms.OooOOO();
                deviceBuilder.OooO0o();
                zzms.OooOOo0((zzms)deviceBuilder.Oooo0, record.OooO00o);
                deviceBuilder.OooO0o();
                zzms.OooOOo((zzms)deviceBuilder.Oooo0, record.OooO0O0);
                list.add((zzms)deviceBuilder.OooO0O0());
            }
            builder.OooO0o();
            zzmu.OooOo00((zzmu)builder.Oooo0, list);
            // A given device is resolved through session.OooO0OO, and only its string id goes into
            // the summary.
            if (device != null) {
                final String deviceId = session.OooO0OO(device).OooO00o;
                builder.OooO0o();
                zzmu.OooOo0o((zzmu)builder.Oooo0, deviceId);
            }
            // The event is built before session.OooO0o0() runs, so it holds the values as they
            // stood before that call.
            final zzmq event = session.OooO0Oo(builder);
            session.OooO0o0();
            zzp.OooOOO.OooO0O0("logging ClientDiscoverySessionSummary. Device Count: " + session.OooO0Oo.size());
            session.OooO00o.OooO00o(event, 353);
        }
    }

    @Override
    public final void OooO0Oo() {
        final zzp session = this.OooO00o;
        synchronized (session) {
            // Outside state 2, only a bare 352 event is logged and no fields change.
            if (session.OooOOO0 != 2) {
                session.OooO00o.OooO00o(session.OooO0Oo(null), 352);
                return;
            }
            // Stores session.OooO0O0() in OooO0oo, which the later summary also reports.
            session.OooO0oo = session.OooO0O0();
            session.OooOOO0 = 3;
            final zzmt builder = zzmu.OooOOO();
            builder.OooO0o();
            zzmu.OooOOo0((zzmu)builder.Oooo0, session.OooO0o);
            builder.OooO0o();
            zzmu.OooOo((zzmu)builder.Oooo0, session.OooO0oo);
            session.OooO00o.OooO00o(session.OooO0Oo(builder), 352);
        }
    }
}
