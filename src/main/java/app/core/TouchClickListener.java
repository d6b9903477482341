package app.core;

import dramerex.cw1;

import android.view.View;

/**
 * Combined click and touch listener.
 */
public interface TouchClickListener extends View.OnClickListener, View.OnTouchListener {

    /**
     * An interface field is implicitly static and final, so every implementer shares this one
     * value.
     */
    public cw1 DEFAULT_HANDLER = cw1.a;
}
