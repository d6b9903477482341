/* Stand-in for an internal of a library the app had shrunk into its code (media3's extractor output, which AppUtilities implements as a sink that records nothing). */
package tracking;

public interface TrackingSink {
    void accept(SeekIndex seekIndex);

    TrackHandle track(int id, int type);

    void endTracks();
}
