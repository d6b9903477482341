/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.serialization); it lets the program compile and does nothing of its own. */
package kotlinx.serialization.internal;

import descriptors.SerialDescriptor2;

public class o00000o0_2 implements SerialDescriptor2 {
    public SerialDescriptor2 original;
}
