/*
 * Subclass of au0 whose constructor passes qa.OooO0OO() to the superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.qa;

public final class AdRequestHolder extends au0 {
    public AdRequestHolder() {
        super(qa.OooO0OO());
    }
}
