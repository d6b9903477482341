/*
 * Focus listener that forwards every focus change to EditInputLayout.setFocusState for the layout
 * it was built with.
 */
package app.ui.focus;

import android.view.View;

import com.dalvevan.chromecast.iptv.view.EditInputLayout;

/**
 * Forwards focus changes to the EditInputLayout.
 */
public final class EditInputFocusListener implements View.OnFocusChangeListener {
    
    public final EditInputLayout layout;
    
    public EditInputFocusListener(EditInputLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Passes both gains and losses, so the layout can update its state in either direction.
        EditInputLayout.setFocusState(layout, hasFocus);
    }
}
