/*
 * Abstract base joining BaseSignal with RemoteServiceInterface, always passing null to BaseSignal.
 */
package app.core;

public abstract class BaseFlags extends BaseSignal implements RemoteServiceInterface {
    public static final int defaultFlags = 0;

    protected BaseFlags() {
        super(null);
    }
}
