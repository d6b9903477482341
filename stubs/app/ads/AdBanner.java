/* Stand-in for the app's banner-ad scaffold composable (no ad network runs here); it shows nothing. */
package app.ads;

public class AdBanner {
    public static void show(Object... args) { }
}
