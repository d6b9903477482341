/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package drawcache;

public class CacheDrawScope {
    public CacheParams cacheParams = new CacheParams();
    public float density;

    public Object onDrawContent(Object block) { return null; }

    public static class CacheParams {
        public Object layoutDirection;

        public long size() { return 0L; }
    }
}
