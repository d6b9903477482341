/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' result callback), named by app/core/ScopeLaunchListener, which no job uses; it does nothing. */
package callback;

public interface ResultCallback {
    void onResult(ResultData result);
}
