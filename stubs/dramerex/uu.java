/* Stand-in for an internal of a library the app had shrunk into its code (protobuf's parsing state, shrunk into Google Mobile Ads), named by app/core/MessageSchema, which no job uses; it does nothing. */
package dramerex;

public class uu {
}
