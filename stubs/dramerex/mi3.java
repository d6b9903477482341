/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

public class mi3 {
    public Part a = new Part();
    public Part b = new Part();
    public Part c = new Part();
    public Part d = new Part();

    public static class Part {
        public Object a, b, c, d, e, g;
    }
}
