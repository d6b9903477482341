/* Stand-in for an internal of a library the app had shrunk into its code (a result callback), named by app/core/ViewEffectFactory, which no job uses; it does nothing. */
package callbacks;

public interface ResultCallback {
}
