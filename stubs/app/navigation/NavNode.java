/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.navigation;

public class NavNode {

    public NavEntry entry;
    public Owner owner = new Owner();
    public Owner target = new Owner();

    public static class Owner {
        public int id;

        public Object resolve(int id) { return null; }
    }
}
