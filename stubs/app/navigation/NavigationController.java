/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.navigation;

public class NavigationController {

    public Callback backCallback = new Callback();
    public boolean backEnabled;
    public Host host = new Host();

    public static class Callback { public void setEnabled(boolean enabled) { } }

    public static class Host { public java.util.List<BackStackEntry> backStack = new java.util.ArrayList<>(); }
}
