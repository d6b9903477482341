/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers app/cast/SwitchFunction0 and app/cast/ValueFactory that no job uses; it lets the program compile and does nothing. */
package ads;

import app.compose.state.ValueHolder;
import registry.AdRegistry;

public class AdState extends AdRegistry {
    public static final AdState INSTANCE = new AdState();
    public static final ValueHolder currentAd = new ValueHolder();
    public static boolean initialized;
    public static boolean paused;
    public static boolean enabled;
}
