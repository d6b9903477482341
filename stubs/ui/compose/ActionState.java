/* Stand-in for a renamed Compose internal (a list item's owner state) that ValueChangeLambda hands to its renderer in a
   dispatcher case no job of the app uses; its render calls (from the restart lambdas ComposeLambda3/4/5/7) do nothing. */
package ui.compose;

import androidx.compose.runtime.Composer;

import java.util.concurrent.atomic.AtomicReference;

import app.ui3.ContextMenuColors;

public class ActionState {

    public void render(Object arg0, Object arg1, Composer composer, int changed) {
    }

    public void renderWithThird(Object arg0, Object arg1, Object arg2, Composer composer, int changed) {
    }

    public void renderOption(String label, Boolean enabled, ContextMenuColors colors, Object arg3, Object arg4,
            Composer composer, int changed) {
    }

    public void renderAll(Object arg0, Object arg1, Object arg2, AtomicReference arg3, Object arg4, Object arg5,
            Object arg6, Composer composer, int changed) {
    }
}
