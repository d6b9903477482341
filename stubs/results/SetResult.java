/* Stand-in for an internal of a library the app had shrunk into its code (a persistent set's result), named by altavo/SetView, which no job uses; it does nothing. */
package results;

public class SetResult<E> {
}
