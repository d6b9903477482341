/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package loader;

import android.content.Context;

public class LoaderBuilder {
    public static class Options {
        public Object config;
    }

    public Options options = new Options();
    public Context context;
}
