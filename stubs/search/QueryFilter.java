/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers app/cast/SwitchFunction0 and app/cast/ValueFactory that no job uses; it lets the program compile and does nothing. */
package search;

public class QueryFilter {
    public String pattern;
}
