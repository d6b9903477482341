/* Stand-in for an internal of a library the app had shrunk into its code (a protobuf message type marker), named by app/core/MessageSchema, which no job uses; it does nothing. */
package app.core;

public interface Marker5 {
}
