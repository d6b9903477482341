/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.serialization); it lets the program compile and does nothing of its own. */
package descriptors;

public interface SerialDescriptor2 {
}
