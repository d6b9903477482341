/* Stand-in for an internal of a library the app had shrunk into its code (a persistent set's filter), named by altavo/SetView, which no job uses; it does nothing. */
package filters;

public final class SetFilters {
    public interface Predicate {
    }
}
