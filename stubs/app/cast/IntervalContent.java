/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers app/cast/SwitchFunction0 and app/cast/ValueFactory that no job uses; it lets the program compile and does nothing. */
package app.cast;

import kotlin.jvm.functions.Function1;

public class IntervalContent {
    public IntervalContent(Function1 confirmStateChange) { }
}
