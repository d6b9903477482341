/* Stand-in for an internal of a library the app had shrunk into its code (media3-ui's DefaultTimeBar), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class OooO0O0_2 extends View {
    public final ValueAnimator ooOO = new ValueAnimator();
    public boolean o00Oo0;
    public float o00O0O;
    public final Rect Oooo00o = new Rect();

    public OooO0O0_2(Context context) {
        super(context);
    }
}
