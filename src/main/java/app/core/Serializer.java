package app.core;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads, writes and creates objects stored in files.
 */
public interface Serializer {

    /**
     * Reads an object from the stream.
     *
     * @param reader the input stream.
     * @return the object read.
     */
    Object read(FileInputStream reader);

    /**
     * Writes an object to the stream.
     *
     * @param object the object to write.
     * @param writer the output stream.
     * @throws IOException if writing fails.
     */
    void write(Object object, FileOutputStream writer) throws IOException;

    /**
     * Creates a default object.
     *
     * @return the new object.
     */
    Object create();
}
