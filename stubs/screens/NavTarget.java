/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package screens;

public class NavTarget {
    public NavController navController = new NavController();

    public static class NavController { public Delegate delegate = new Delegate(); }

    public static class Delegate { public Object graph() { return null; } }
}
