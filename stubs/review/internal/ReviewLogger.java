/* Stand-in for Play Core's internal logger (shrunk, under review.internal) that ReviewLogs creates; it keeps its tag. */
package review.internal;

public class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }
}
