/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import app.core.BooleanCallback;

public class i6 {
    public static final i6 d = new i6();
    public boolean a;
    public boolean b;
    public BooleanCallback c;

    public boolean a() {
        return false;
    }

    public void a(boolean focused) {
    }
}
