/* Stand-in for the ad SDK's native ad loads by slot that the home asks for (app/core/EventRunnable case 13); no ad network runs here, so no ad is ever loaded and the callbacks are never run. */
package ads;

public final class AdLoader {
    public enum Slot { HOME }

    public static int loadCount;

    public static boolean isLoaded() {
        return false;
    }

    public static void load(Slot slot, Object onLoaded, Object onFailed) {
        loadCount++;
    }
}
