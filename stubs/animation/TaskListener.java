/* Stand-in for an internal of a library the app had shrunk into its code (Lottie's LottieTask), named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package animation;

public class TaskListener {
    public void onResult(Object value) {}
}
