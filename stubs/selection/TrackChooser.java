/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package selection;

import com.google.common.collect.OooOOOO_2;
import playback.MediaTrackGroup;

public class TrackChooser {
    public static class Candidate {
        public interface Factory {
            OooOOOO_2<?> create(int rendererIndex, MediaTrackGroup group, int[] support);
        }
    }

    public static class Settings {
    }

    public static class AudioCandidate extends Candidate {
        public AudioCandidate(int rendererIndex, MediaTrackGroup group, int trackIndex, Settings settings, int support) { }
    }
}
