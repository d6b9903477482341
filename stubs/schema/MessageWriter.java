/* Stand-in for an internal of a library the app had shrunk into its code (protobuf's message writer), named by app/core/MessageSchema, which no job uses; it does nothing. */
package schema;

public interface MessageWriter {
}
