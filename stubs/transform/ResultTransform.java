/* Stand-in for an internal of a library the app had shrunk into its code (a function AppUtilities implements; named by branches no job uses). */
package transform;

public interface ResultTransform {
    Object apply(Object o);
}
