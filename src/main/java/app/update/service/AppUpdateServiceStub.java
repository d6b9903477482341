/*
 * Abstract server-side base that joins CallbackBinder's transaction handling with the
 * AppUpdateService methods; its static constant is always zero.
 */
package app.update.service;

public abstract class AppUpdateServiceStub extends CallbackBinder implements AppUpdateService {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
