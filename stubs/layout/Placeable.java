/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package layout;

public class Placeable {
    public static class PlacementScope {
        public PlacementScope(Object... args) { }

        public int roundToPx(float value) { return Math.round(value); }

        public static void placeRelativeAt(Object... args) { }

        public static void placeAt(Object... args) { }
    }
}
