/*
 * Holds a MessageDigest and a chunk size given at construction, plus a finished flag that starts
 * false. The constructor only stores these values.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzfv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestFunnel implements zzfv {
    public final int chunkSize;
    public final MessageDigest digest;
    public boolean finished = false;

    public DigestFunnel(MessageDigest messageDigest, int i) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.digest = messageDigest;
        this.chunkSize = i;
    }
}
