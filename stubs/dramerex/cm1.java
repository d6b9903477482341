/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by branches of merged app/core classes that no job uses; it lets the program compile and does nothing. */
package dramerex;

import java.util.HashMap;

public class cm1 {
    public Object b;
    public boolean d;

    public byte[] a(HashMap params) {
        return new byte[0];
    }

    public static String a(byte[] data) {
        return null;
    }
}
