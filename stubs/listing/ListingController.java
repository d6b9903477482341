/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package listing;

public class ListingController {
    public void update(Object items) {
    }
}
