/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class ew1 {
    public final AtomicBoolean d = new AtomicBoolean();
    public FrameLayout c;
    public FrameLayout b;
    public android.view.View e;
}
