/* Stand-in for an internal of a library the app had shrunk into its code (media/Compose internals); it lets the program compile and does nothing of its own. */
package uinode;

public interface NodeOperations {
    interface Setters {
        interface KeyUpdate extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
        }
    }
}
