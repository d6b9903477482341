/*
 * Subclass of au0 that hands the given cu0 straight to the superclass constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class CustomParamsProvider extends au0 {
    public CustomParamsProvider(cu0 cu0Var) {
        super(cu0Var);
    }
}
