/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.draw;

public class DrawCacheScope {
    public final CacheParams cacheParams = new CacheParams();

    public float getDensity() { return 1f; }
    public Object onDrawWithContent(Object block) { return block; }

    public static class CacheParams {
        public long getSize() { return 0L; }
        public Object getLayoutDirection() { return null; }
    }
}
