/*
 * Subclass of go that passes its ParamsContainer straight to the superclass.
 */
package app.core;

import dramerex.go;

public final class DelegatingRequest extends go {
    public DelegatingRequest(ParamsContainer paramsContainer) {
        super(paramsContainer);
    }
}
