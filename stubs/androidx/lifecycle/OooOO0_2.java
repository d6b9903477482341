/* Stand-in for AndroidX Lifecycle's Lifecycle under a shrunk name, named by the AppLovin show case of app/core/LoadRunnable that no job uses; it does nothing. */
package androidx.lifecycle;

public class OooOO0_2 {
}
