/* Stand-in for an internal of a library the app had shrunk into its code (media3), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package effect;

import androidx.media3.common.VideoFrameProcessingException;
import java.util.ArrayList;
import java.util.List;

public class EffectProcessor {
    public static class Listener {
        public void onError(VideoFrameProcessingException error) {}
    }

    public final List<Listener> listeners = new ArrayList<>();
}
