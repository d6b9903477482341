/* Stand-in for an internal of a library the app had shrunk into its code (a value supplier AppUtilities implements; named by branches no job uses). */
package cast;

public interface FloatBits {
    Object getValue();
}
