/* Stand-in for Play Core's internal logger (shrunk, under app.update.service) that AppUpdateLoggerHolder creates; it keeps its tag. */
package app.update.service;

public class AppUpdateLogger {
    public final String tag;

    public AppUpdateLogger(String tag) {
        this.tag = tag;
    }
}
