/* Stand-in for an internal of a library the app had shrunk into its code (a player's seek bar), named by the branch of app/cast/media/MediaActionTask that nothing starts; it lets the program compile and does nothing. */
package app.seek;

public class SeekTarget {
    public Holder holder;

    public static class Holder {
        public Outer outer;
    }

    public static class Outer {
        public SeekController seekController;
    }

    public static class SeekController {
        public void seekTo(long positionMs) {}
    }
}
