/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package codec;

public class CodecPool {
    public interface Resource {
        void release();
    }

    public static class Entry {
        public Resource resource;
    }
}
