/* Stand-in for Material Components' dropdown end-icon delegate (package-private there), named by a branch of app/core/EventRunnable that no job uses: the field and callback that branch reads; the callback does nothing. */
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownController {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    public void onPopupStateChanged(boolean showing) { }
}
