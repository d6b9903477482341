/*
 * Holds a single shared ReviewLogger created with a fixed tag.
 */
package review.internal;

public final class ReviewLogs {
    public static final ReviewLogger LOGGER = new ReviewLogger("PhoneskyVerificationUtils");
}
