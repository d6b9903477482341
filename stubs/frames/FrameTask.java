/* Stand-in for an internal of a library the app had shrunk into its code (media3), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package frames;

public class FrameTask {
    public static class Pipeline {
        public Object processor;
    }

    public final Pipeline pipeline = new Pipeline();
}
