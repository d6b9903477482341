/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import android.graphics.Point;
import android.view.WindowManager;

public class c72 {
    public static WindowManager b;
    public static Point c;

    public static java.util.concurrent.ExecutorService a;
}
