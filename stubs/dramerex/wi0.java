/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by branches of merged app/core classes that no job uses; it lets the program compile and does nothing. */
package dramerex;

import java.util.HashMap;

public class wi0 {
    public ub3 b = new ub3();

    public void a(HashMap params) {
    }

    public android.content.Context a;
}
