/* Stand-in for an internal of a library the app had shrunk into its code (Lottie's LottieTask), named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationTask {
    public static class Result {
        public Object value;
        public Throwable exception;
    }

    public final List<TaskListener> failureListeners = new ArrayList<>();
    public Result result;
    public final List<TaskListener> successListeners = new ArrayList<>();
}
