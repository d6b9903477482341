/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import holders.StaticHolder;

public class cs1 {
    public static StaticHolder i;

    public void a(String message, tx0 view, boolean handled) {
    }

    public Object d;
}
