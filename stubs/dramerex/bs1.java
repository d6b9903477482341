/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by branches of merged app/core classes that no job uses; it lets the program compile and does nothing. */
package dramerex;

import android.app.Activity;

public class bs1 {
    public bs1(cs1 owner, String message, tx0 view, String url, String label, Activity activity, Object continuation) {
    }
}
