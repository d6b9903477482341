/*
 * Callback contract with eight hooks, covering creation, preparation, reset, disposal, pause,
 * resume, stop and destruction.
 */
package app.core;

public interface LifecycleListener {
    void onCreate();

    void prepare();

    void reset();

    void dispose();

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();
}
