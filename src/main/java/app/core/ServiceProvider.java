/*
 * Creates an object chosen by the integer id fixed at construction. Ids 0, 1 and 2 yield a new
 * b41, MarkerImpl or ProvidedService. Every other id builds a fresh list of sixteen v73 entries,
 * passes it to ValueChecks.verify and returns it. Nothing is cached, so each get() call allocates
 * new objects, and the default branch repeats all sixteen constructions every time.
 */
package app.core;

import dramerex.b41;
import dramerex.v73;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Provider that creates the instance selected by {@link #id}.
 */
public final class ServiceProvider implements InstanceProvider {
    /**
     * Selector read by get(); because it is final, a given provider always returns the same kind
     * of object.
     */
    public final int id;

    public ServiceProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Ids are matched exactly; negative values and any value above 2 fall through to the
        // default branch, so for example id 7 yields the verified list.
        switch (id) {
            case 0:
                return new b41();
            case 1:
                return new MarkerImpl();
            case 2:
                return new ProvidedService();
            default:
                {
                    // Gathers the v73 entries into one collection and checks it before returning it.
                    v73 spec0 = new v73("wR2D10Xhd7AA6QN8obbV6bnwboYMhfn4dJdUcBEHzTV+bur/qJh3jt9MOYgb5vDn",
                            "WAXQgXP0h6bZmwqISdWvILPB4MB4rx/XvC4l/Hdxir0=", Context.class);
                    // Entries take two opaque strings plus a varying number of Class arguments,
                    // ranging from none here to three for spec2 and spec6.
                    v73 spec1 = new v73("JnKlh6qRr9Q9w0ne7V+3ZmP88d0S4hOBZW6VJY9+TenJpQccO7Nfzmt8LyU8YTNl",
                            "lY7HeDO3WqFVABSCibQAUaeQQmrbgI8tZ44V9b84yFY=");
                    v73 spec2 = new v73("3SWPPciYi5aHoI1OBERhDipvlPpAtbhfeYDZhMqijRWqAxjBiv72prN8AzcVA5J9",
                            "qGATBVAPmkb0JAtC4Xtn4NoYNJXa6DpCqKTMQapbRQ7=", NetworkCapabilities.class, Long.class,
                            Long.class);
                    v73 spec3 = new v73("hnBCwtuP5R5SJ5F4x4TxEurUH9ekxtbt0orp9iG05UpBiWU25w8Om1d8AQSEyroz",
                            "BQCW4KS5fDtRyzxfbnwEpoFHbZHw6MRD/bYwqAr8s/O=", String.class);
                    v73 spec4 = new v73("YogFlZs1RNid8jXejn6sh6rwte9QKE4YgqGrhuNwxPzA3TxHPCNCCaIcAYI8Ditv",
                            "75WQ8ES934fay+nbt1cLemZRfpRLLKpYea3z9rNu2r9=", View.class, Activity.class);
                    v73 spec5 = new v73("ktF+VSqkyodZ4tIducgfLzYxzdB5ofNGaymoDbvueLMrjNjMtHTNPm366Piu8CC0",
                            "rXm9R0gBTUHduh38r/rV98JLnl4TdPu3aUnjFtquoyc=", DisplayMetrics.class, View.class);
                    // Holds the ten entries beyond the first six; its slots are filled partly now
                    // and partly after spec6 through spec12 are built.
                    v73[] moreSpecs = new v73[10];
                    moreSpecs[0] = new v73("UGEehKvlkU4SDW4B4NE5sq9Y1SUhBYeK8lA7WvxibEr5oNTwuJn6DZSm7y2VXAMQ",
                            "y8bIUgwiu+rGGWgVlLzktIdB+Ms5jIiuFgNAEdsQzeI=", Long[].class, Integer.class);
                    moreSpecs[1] = new v73("WAUAhz2k/QWNP4dzFKOEkBF2UwrOirTUtp74DpjfC+Z1z8qTVjT5/vt9JmMfeN7e",
                            "LRSvg6qV9YPz1X3n0+wpbaEZqpPsDphSAdJdHcHGltg=");
                    moreSpecs[2] = new v73("4P/F1RcDzGo5UDXZnJw4RMFeX971efDML+7xgh52XcslPWh3smbCiPfsLz3h8Upc",
                            "J8oapsE5KyWFFBPtOWkKQ2mD+NOHxkFD9IjL+qyYEP0=", Context.class, Integer.class);
                    v73 spec6 = new v73("CE5tOv+A3M/hiYupoeeMea7pTAoLkqAWSIWorcc4Mn4bGBP7QNA+DiAmYsyGdi77",
                            "zRuqYvyllHMHZUJ/EPl1E7kaCO145iOH7MbVT0Nbt24=", Integer.class, Context.class, Boolean.class);
                    v73 spec7 = new v73("10DSDhAVErRfZUViHNZ7/Yd2azWfbszOmpJOzD8snScv3SJ7oCvr/zOn6iR/uXQN",
                            "uNeEsVXjzuh0qdN4lD4MggDB7L9Y6WRajWnysv/LH4I=", Context.class);
                    v73 spec8 = new v73("DuE5+y9p56NZeYfGLhoxt0vxV1yd8CTBwk0NIgcJ+5d3wkbDyqX/WPtxlfm0oyLY",
                            "o1bzjIN6n+CUyG9pPZD3I5gMNg4pgPs6Q9EO/JousEA=", Context.class);
                    v73 spec9 = new v73("uOrK1kTnXRTTSJW/YCZX3lyn8uXdJpJys2ygb8g3n+oFt80nTScn8URsSHrAIKla",
                            "bIvSx3Gq9c4v1xFy65vEuq3pJRpdZ5Ra5bUyn86wRYE=", MotionEvent.class, DisplayMetrics.class);
                    v73 spec10 = new v73("PWiojthJG8/WRgA+PUOqmqhrQ0WIHzDD01sltzf5IH2YkZjzf011wvIYbN8mOwRT",
                            "aDgsekf14FKBle3V7IHtjDdBgqTx76akhtQx4u35MSk=", MotionEvent.class, DisplayMetrics.class);
                    v73 spec11 = new v73("sAX/3/HOCTeahXhFfASNpd/c1hPgxO8Q5YUuIxnLYaEKGrUg4RvUMR7m2gTrRspl",
                            "tw44Pm8L1hyUidMqnQUhLFu8E6wuFVyExTmoxz14Zrw=", List.class);
                    v73 spec12 = new v73("vpmI11Nm9X1EmP5JvZKsAr2FaEWFXL6PMO1qU/K8O4XSD+FXy6xvefnQfwxIctFt",
                            "RENHEwAsoA+ES41UT7TKxJylIRCcEJNxtvTLkTylLDs=", InputEvent.class, Context.class);
                    // Slot order, not construction order, decides list position: spec6 lands at
                    // index 3 of this array, after the three entries created inline above, so the
                    // final list puts spec6 tenth.
                    moreSpecs[3] = spec6;
                    moreSpecs[4] = spec7;
                    moreSpecs[5] = spec8;
                    moreSpecs[6] = spec9;
                    moreSpecs[7] = spec10;
                    moreSpecs[8] = spec11;
                    moreSpecs[9] = spec12;
                    // Takes spec0 through spec5 individually, then the moreSpecs array; every slot
                    // of that array is filled by this point, so no null element is passed.
                    com.google.common.collect.OooOO0_2 specs = com.google.common.collect.OooOO0_2.Oooo00o(spec0,
                            spec1, spec2, spec3, spec4, spec5, moreSpecs);
                    // Runs on every default-branch call, before the caller receives the list.
                    ValueChecks.verify(specs);
                    return specs;
                }
        }
    }
}
