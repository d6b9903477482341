/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.serialization); it lets the program compile and does nothing of its own. */
package modules;

import descriptors.SerialDescriptor2;
import java.util.List;
import types.MediaItemType;

public class SerializerRegistry {
    public static class Entry {
        public SerialDescriptor2 descriptor;
    }

    public Entry findContextual(MediaItemType type, List<Object> typeArguments) {
        return null;
    }
}
