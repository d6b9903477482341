/*
 * Contract with no implementation here. Its signatures take messages as Object or cu0, read input
 * from a uu stream with an nl0 registry or from a byte array range, and write output through a
 * MessageWriter.
 */
package app.core;

import dramerex.cu0;
import dramerex.hk;
import dramerex.nl0;
import dramerex.uu;
import dramerex.yi1;

import java.io.IOException;

import schema.MessageWriter;

public interface MessageSchema {
    void parseFrom(final Marker5 target, final uu input, final nl0 registry) throws IOException;
    
    void mergeInto(final Object target, final Object source);
    
    void copyExtension(final Object message, final MessageWriter writer);
    
    /**
     * Reads data from offset up to limit with the given hk context, and signals failure with yi1
     * rather than IOException.
     */
    void parseInstance(final Object message, final byte[] data, final int offset, final int limit, final hk context) throws yi1;
    
    boolean isInitialized(final Object message);
    
    int getSerializedSize(final cu0 message);
    
    boolean equalsFields(final cu0 first, final cu0 second);
    
    cu0 getSchema();
    
    void makeImmutable(final Object message);
    
    int computeSize(final cu0 message);
}
