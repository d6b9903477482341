/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package functions;

public interface ValueFunction {
    Object apply(Object obj);
}
