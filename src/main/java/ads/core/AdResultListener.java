/*
 * Callback with a single method that receives an AdResult, so it can be written as a lambda.
 */
package ads.core;

public interface AdResultListener {
    void onResult(AdResult result);
}
