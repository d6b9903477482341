/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' ad-load status), named by app/core/AdResultMapper, which no job uses; it does nothing. */
package dramerex;

public enum km0 {
    FILL, TIMEOUT, CANCELLED, EXCEPTION, NOT_FOUND, NO_FILL, ERROR
}
