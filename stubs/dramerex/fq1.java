/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import android.content.Intent;

public class fq1 {
    public final Starter c = new Starter();

    public static class Starter {
        public void a(Intent intent) {
        }
    }

    public Object d;
}
