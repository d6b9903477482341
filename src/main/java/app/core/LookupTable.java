/*
 * Builds, once at class load, a map from negative Long ids to au3 constants. The static
 * initializer registers ids per constant in a builder, copies the non-empty groups into a
 * multimap, checks every id against a fixed range, then inverts the multimap into a HashMap while
 * rejecting ids claimed twice. Any failed check throws ou3 out of the initializer, so the class
 * fails to initialize and lookup is never assigned.
 */
package app.core;

import dramerex.au3;
import dramerex.ou3;
import dramerex.xt3;

import collections.EmptyMultimap;

import com.google.common.collect.OooO0oo_2;
import com.google.common.collect.OooOO0O_2;
import com.google.common.collect.OooOO0_2;
import com.google.common.collect.OooOOOo_2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class LookupTable {
    /**
     * Maps id to constant; for example, get(-42L) yields au3.a and get(-58L) yields au3.q, while
     * an id that was never registered gives null.
     */
    public static final HashMap<Long, au3> lookup;
    
    static {
        // Length of the two-id arrays below; indices 0 and 1 are written, so this must be at least
        // 2 or the initializer fails with ArrayIndexOutOfBoundsException.
        final int n = DurationUtils.mix(1443467484, 1773586358, -1100474093, 430778871) ^ 0x1B056974;
        final OooOO0O_2.OooO00o_2 builder = new OooOO0O_2.OooO00o_2<>();
        // Counts the ids kept across all non-empty groups and is passed to the multimap
        // constructor at the end.
        int total = 0;
        final au3 a = au3.a;
        // Only slots 0 and 1 of each such array are filled, which gives the first sixteen
        // constants, au3.a through au3.p, two ids each.
        final Long[] array = new Long[n];
        array[0] = -42L;
        array[1] = -64L;
        builder.OooO00o(a, array);
        final au3 b = au3.b;
        final Long[] array2 = new Long[n];
        array2[0] = -6L;
        array2[1] = -53L;
        builder.OooO00o(b, array2);
        final au3 c = au3.c;
        final Long[] array3 = new Long[n];
        array3[0] = -41L;
        array3[1] = -31L;
        builder.OooO00o(c, array3);
        final au3 d = au3.d;
        final Long[] array4 = new Long[n];
        array4[0] = -40L;
        array4[1] = -28L;
        builder.OooO00o(d, array4);
        final au3 e = au3.e;
        final Long[] array5 = new Long[n];
        array5[0] = -29L;
        array5[1] = -37L;
        builder.OooO00o(e, array5);
        final au3 f = au3.f;
        final Long[] array6 = new Long[n];
        array6[0] = -80L;
        array6[1] = -32L;
        builder.OooO00o(f, array6);
        final au3 g = au3.g;
        final Long[] array7 = new Long[n];
        array7[0] = -17L;
        array7[1] = -36L;
        builder.OooO00o(g, array7);
        final au3 h = au3.h;
        final Long[] array8 = new Long[n];
        array8[0] = -82L;
        array8[1] = -35L;
        builder.OooO00o(h, array8);
        // The local names here and below are crossed: j holds au3.i and i holds au3.j, and
        // likewise l/k and n2/m, so the key that is registered is the au3 field, not the variable.
        final au3 j = au3.i;
        final Long[] array9 = new Long[n];
        array9[0] = -63L;
        array9[1] = -52L;
        builder.OooO00o(j, array9);
        final au3 i = au3.j;
        final Long[] array10 = new Long[n];
        array10[0] = -23L;
        array10[1] = -11L;
        builder.OooO00o(i, array10);
        final au3 l = au3.k;
        final Long[] array11 = new Long[n];
        array11[0] = -69L;
        array11[1] = -68L;
        builder.OooO00o(l, array11);
        final au3 k = au3.l;
        final Long[] array12 = new Long[n];
        array12[0] = -62L;
        array12[1] = -55L;
        builder.OooO00o(k, array12);
        final au3 n2 = au3.m;
        final Long[] array13 = new Long[n];
        array13[0] = -78L;
        array13[1] = -25L;
        builder.OooO00o(n2, array13);
        final au3 m = au3.n;
        final Long[] array14 = new Long[n];
        array14[0] = -71L;
        array14[1] = -3L;
        builder.OooO00o(m, array14);
        final au3 o = au3.o;
        final Long[] array15 = new Long[n];
        array15[0] = -18L;
        array15[1] = -4L;
        builder.OooO00o(o, array15);
        final au3 p = au3.p;
        final Long[] array16 = new Long[n];
        array16[0] = -67L;
        array16[1] = -19L;
        builder.OooO00o(p, array16);
        // From au3.q on, each constant gets a single id. Registration order sets the iteration
        // order below, which decides which key is reported as the existing one if an id repeats.
        builder.OooO00o(au3.q, new Long[] { -58L });
        builder.OooO00o(au3.r, new Long[] { -2L });
        builder.OooO00o(au3.s, new Long[] { -34L });
        builder.OooO00o(au3.t, new Long[] { -30L });
        builder.OooO00o(au3.u, new Long[] { -56L });
        builder.OooO00o(au3.w, new Long[] { -57L });
        builder.OooO00o(au3.x, new Long[] { -66L });
        builder.OooO00o(au3.y, new Long[] { -60L });
        builder.OooO00o(au3.z, new Long[] { -27L });
        builder.OooO00o(au3.A, new Long[] { -26L });
        builder.OooO00o(au3.B, new Long[] { -74L });
        builder.OooO00o(au3.C, new Long[] { -77L });
        builder.OooO00o(au3.E, new Long[] { -38L });
        builder.OooO00o(au3.G, new Long[] { -79L });
        builder.OooO00o(au3.H, new Long[] { -7L });
        builder.OooO00o(au3.I, new Long[] { -51L });
        builder.OooO00o(au3.J, new Long[] { -9L });
        builder.OooO00o(au3.K, new Long[] { -47L });
        builder.OooO00o(au3.L, new Long[] { -70L });
        builder.OooO00o(au3.M, new Long[] { -14L });
        builder.OooO00o(au3.N, new Long[] { -5L });
        builder.OooO00o(au3.O, new Long[] { -39L });
        builder.OooO00o(au3.P, new Long[] { -8L });
        builder.OooO00o(au3.Q, new Long[] { -54L });
        builder.OooO00o(au3.R, new Long[] { -15L });
        builder.OooO00o(au3.S, new Long[] { -12L });
        builder.OooO00o(au3.T, new Long[] { -21L });
        builder.OooO00o(au3.U, new Long[] { -43L });
        builder.OooO00o(au3.F, new Long[] { -20L });
        builder.OooO00o(au3.D, new Long[] { -81L });
        builder.OooO00o(au3.V, new Long[] { -46L });
        builder.OooO00o(au3.W, new Long[] { -61L });
        builder.OooO00o(au3.X, new Long[] { -44L });
        builder.OooO00o(au3.v, new Long[] { -59L });
        builder.OooO00o(au3.Y, new Long[] { -49L });
        builder.OooO00o(au3.Z, new Long[] { -75L });
        builder.OooO00o(au3.a0, new Long[] { -24L });
        builder.OooO00o(au3.f0, new Long[] { -13L });
        builder.OooO00o(au3.g0, new Long[] { -1L });
        builder.OooO00o(au3.b0, new Long[] { -33L });
        builder.OooO00o(au3.c0, new Long[] { -45L });
        builder.OooO00o(au3.d0, new Long[] { -50L });
        builder.OooO00o(au3.e0, new Long[] { -65L });
        builder.OooO00o(au3.h0, new Long[] { -16L });
        builder.OooO00o(au3.i0, new Long[] { -73L });
        builder.OooO00o(au3.j0, new Long[] { -10L });
        builder.OooO00o(au3.k0, new Long[] { -48L });
        builder.OooO00o(au3.l0, new Long[] { -22L });
        builder.OooO00o(au3.m0, new Long[] { -76L });
        builder.OooO00o(au3.n0, new Long[] { -72L });
        // Holds the builder's raw groups, one entry per au3 key together with its collection of
        // ids.
        final Set entries = builder.OooO00o.entrySet();
        final OooOO0O_2 multimap;
        // With no groups at all, the shared empty multimap is used and total stays 0.
        if (entries.isEmpty()) {
            multimap = EmptyMultimap.INSTANCE;
        } else {
            final OooO0oo_2.OooO00o_2 mapBuilder = new OooO0oo_2.OooO00o_2<>(entries.size());
            for (final Object item : entries) {
                final Map.Entry entry = (Map.Entry) item;
                final Object key = entry.getKey();
                // Each group's ids are copied through OooOO0_2.OooOoo0. Only non-empty copies are
                // stored, and total grows by the size of each stored copy.
                final AbstractCollection values = OooOO0_2.OooOoo0((Collection) entry.getValue());
                if (!values.isEmpty()) {
                    mapBuilder.OooO0OO(key, values);
                    total = values.size() + total;
                }
            }
            final OooOOOo_2 built = mapBuilder.OooO00o(true);
            multimap = new OooOO0O_2<>(built, total);
        }
        // Every id must lie in [-82, -1] and belong to exactly one key.
        OooOO0O_2.OooO0O0_2 entryView = multimap.Oooo0o;
        if (entryView == null) {
            entryView = new OooOO0O_2.OooO0O0_2<>(multimap);
            multimap.Oooo0o = entryView;
        }
        final Iterator iterator = entryView.OooOo_3();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // Because ids are negative, the > -1 test catches zero and positives and the < -82
            // test catches ids below the range; for example, -83 or 0 throws while -82 and -1
            // pass.
            if ((Long)entry.getValue() > -1L || (Long)entry.getValue() < -82L) {
                final String s = String.valueOf(entry.getValue());
                // The message ends with the rejected id's decimal text.
                throw new ou3(xt3.a("").concat(s), 0);
            }
        }
        // Inverted in a second pass so that every id is known to be in range before any is mapped.
        final HashMap<Long, au3> table = new HashMap<Long, au3>();
        OooOO0O_2.OooO0O0_2 entryView2 = multimap.Oooo0o;
        if (entryView2 == null) {
            entryView2 = new OooOO0O_2.OooO0O0_2<>(multimap);
            multimap.Oooo0o = entryView2;
        }
        final Iterator iterator2 = entryView2.OooOo_3();
        while (iterator2.hasNext()) {
            final Map.Entry entry2 = (Map.Entry)iterator2.next();
            final au3 key = (au3)entry2.getKey();
            final Long value = (Long)entry2.getValue();
            final long longValue = value;
            // The first key seen for an id wins; a second key for the same id is not kept but
            // aborts the initializer.
            if (!table.containsKey(value)) {
                table.put(value, key);
            }
            else {
                final String existing = String.valueOf(table.get(value));
                final String duplicate = String.valueOf(key);
                // Sizes the message buffer from the id's text length plus 27,
                // CapacityUtils.estimate over the existing key's text, and the duplicate key's
                // length; for id -42 the first argument is 3 + 27 = 30.
                final int capacity = CapacityUtils.estimate(String.valueOf(longValue).length() + 27, 5, existing) + duplicate.length();
                // The message lists the id, then the key already mapped, then the key that
                // repeated it.
                throw new ou3(new StringBuilder(capacity).append(xt3.a("")).append(longValue)
                        .append(xt3.a("")).append(existing).append(xt3.a("")).append(duplicate).toString(), 0);
            }
        }
        // Assigned last, so lookup is set only when both checks have passed.
        lookup = table;
    }
}
