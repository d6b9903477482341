/* Stand-in for an internal of a library the app had shrunk into its code (an ad SDK's show callback), named by app/core/InterstitialShower, which no job uses; it does nothing. */
package app.core;

public interface AdShowCallback {
    void show();
}
