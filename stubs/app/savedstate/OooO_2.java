/* Stand-in for an internal of a library the app had shrunk into its code (Compose runtime, InMobi, a Samsung pairing library), named by branches of the merged app/converters/FactoryFunction0 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.savedstate;

import Oooooo0.o000OoO_2;

public class OooO_2 {
    public static final o000OoO_2 OooO00o = new o000OoO_2();
}
