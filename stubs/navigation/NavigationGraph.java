/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package navigation;

public class NavigationGraph {
    public static class Companion {
        public Companion(Object... args) { }

        public static Destination findStartDestination(Object graph) { return new Destination(); }
    }

    public static class Destination {
        public Impl impl = new Impl();
    }

    public static class Impl { public int id; }
}
