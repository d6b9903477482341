/* Stand-in for an internal of a library the app had shrunk into its code (Compose collections); it lets the program compile and does nothing of its own. */
package scatter;

public class HashedArraySet {
    public int size;
    public int[] hashes = new int[0];
    public Object[] items = new Object[0];
}
