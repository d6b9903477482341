/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.List;

public class cd3 {
    public cd3(int holdSeconds, s23 autoPlayStart, String clickUrl, List<String> interactions) {
    }
}
