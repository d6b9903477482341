/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.serialization); it lets the program compile and does nothing of its own. */
package descriptors;

import types.MediaItemType;

public class ContextDescriptor implements SerialDescriptor2 {
    public MediaItemType kClass;
}
