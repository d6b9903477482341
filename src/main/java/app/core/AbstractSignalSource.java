/*
 * Base type joining BinderStub and ServiceCallback; it builds its superclass with null and sets
 * DEFAULT_FLAGS to zero.
 */
package app.core;

public abstract class AbstractSignalSource extends BinderStub implements ServiceCallback {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractSignalSource() {
        super(null);
    }
}
