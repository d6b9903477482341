/*
 * Holds the flags constant that ReviewServiceProxy reads before marshalling a request.
 */
package review.internal;

public final class ReviewServiceConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ReviewServiceConstants.class.getClassLoader();
    }
}
