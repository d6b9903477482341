/*
 * Subclass of au0 whose only constructor hands its cu0 straight to the superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class CodecWrapperB extends au0
{
    public CodecWrapperB(final cu0 source) {
        super(source);
    }
}
