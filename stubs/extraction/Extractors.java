/* Stand-in for an internal of a library the app had shrunk into its code (media3, Tink, Compose), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package extraction;

public interface Extractors {
    Extractor[] createExtractors();
}
