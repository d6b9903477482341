/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.registry;

import java.util.List;

public class OooOOO0_2 {
    public List<Object> OooO0o0 = new java.util.ArrayList<>();
}
