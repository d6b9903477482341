package app.core;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Data that can be fed into message digests.
 */
public interface DigestSource {

    /**
     * @return the size of the data.
     */
    long size();

    /**
     * Updates the digests with a range of the data.
     *
     * @param digests the digests to update.
     * @param startOffset the start offset.
     * @param byteCount the number of bytes.
     * @throws IOException if reading fails.
     */
    void updateDigests(MessageDigest[] digests, long startOffset, int byteCount) throws IOException;
}
