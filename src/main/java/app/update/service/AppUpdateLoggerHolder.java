/*
 * Provides one process-wide logger instance, created when the class is first loaded and shared by
 * its callers.
 */
package app.update.service;

public final class AppUpdateLoggerHolder {
    public static final AppUpdateLogger logger = new AppUpdateLogger("PhoneskyVerificationUtils");
}
