/* Stand-in for an internal of a library the app had shrunk into its code (media3, Tink, Compose), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package id3;

public interface Id3FrameDecoder {
    interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
