/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

import android.content.Context;

import java.util.concurrent.Executor;

public class bp3 {
    public static String[] h = new String[0];
    public Context b;
    public Executor c;
}
