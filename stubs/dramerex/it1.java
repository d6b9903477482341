/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.HashMap;
import java.util.Map;

public class it1 {
    public int a;
    public gt1 b;
    public Map<String, String> d = new HashMap<>();
    public wf1 f;
    public wf1 g;
    public Object k;
    public og3 m;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
}
