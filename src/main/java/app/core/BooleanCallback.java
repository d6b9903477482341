/*
 * Callback interface that receives one boolean result through onResult.
 */
package app.core;

public interface BooleanCallback {
    void onResult(boolean value);
}
