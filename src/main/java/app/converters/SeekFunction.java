/*
 * Turns each frame time passed in as a Long into an offset for the runner, anchored on the first
 * frame's time, and does nothing while runner.OooO0oo() is true.
 */
package app.converters;

import OooOoO0.o000000o_2;

public final class SeekFunction implements app.func.OooOO0O_2 {
    public final o000000o_2 player;
    public final float rate;

    public SeekFunction(o000000o_2 player, float rate) {
        this.player = player;
        this.rate = rate;
    }

    @Override
    public final Object invoke(Object o) {
        long position = (Long) o;
        o000000o_2 runner = player;
        if (!runner.OooO0oo()) {
            Oooooo0.o00O0O_2 clock;
            Oooooo0.o00O0O_2 clock1 = clock = runner.OooO0oO;
            Oooooo0.o0000OoO_2 timeline = (Oooooo0.o0000OoO_2) clock;
            // The first frame records the start time and marks the state as running.
            if (timeline.OooO() == Long.MIN_VALUE) {
                ((Oooooo0.o0000OoO_2) clock1).OooOOoo(position);
                Oooooo0.o00Oo0_2 mutable = (Oooooo0.o00Oo0_2) runner.OooO00o.Oooo0;
                Boolean flag = Boolean.TRUE;
                ((Oooooo0.o0000o0_2) mutable).setValue(flag);
            }
            // The offset is measured from the recorded start: start 1000 and position 1600 give
            // 600.
            long offset = position - timeline.OooO();
            float r = rate;
            // A non-zero rate divides the offset first, so 600 at rate 2 becomes 300.0 before
            // OooO0OO turns it back into a long; at rate 0 the raw offset is kept.
            if (r != 0.0F) {
                offset = oO0oOOO0.OooO00o_2.OooO0OO((double) offset / r);
            }
            runner.OooOOOO(offset);
            // The offset goes to OooOOOO and then to OooO, whose second argument is true only when
            // rate is 0.
            runner.OooO(offset, r == 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
