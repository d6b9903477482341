/*
 * Callback interface with one no-argument method that returns nothing.
 */
package ads.model;

public interface OnAdReady {
    void onAdReady();
}
