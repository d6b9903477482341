/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.input;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

public class PointerEventData {
    public List<PointerChange> changes = new ArrayList<>();
    public MotionEvent event;

    public MotionEvent inputEvent() {
        return event;
    }
}
