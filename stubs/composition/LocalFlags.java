/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers app/cast/SwitchFunction0 and app/cast/ValueFactory that no job uses; it lets the program compile and does nothing. */
package composition;

import state.StaticLocal;

public class LocalFlags {
    public static final StaticLocal DEFAULT_LOCAL = new StaticLocal();
}
