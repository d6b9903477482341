/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import android.util.SparseArray;

public class v1 {
    public static final SparseArray c = new SparseArray();
}
