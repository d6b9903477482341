/* Stand-in for the Android TV remote's shared packet buffer (a library internal under a renamed name): one buffer, filled under its lock; Builder.build() hands out the bytes written and releases the lock. */
package app.net.packet;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public class PacketBuffer {
    private static PacketBuffer current;
    public final ByteBuffer buffer = ByteBuffer.allocate(65536);
    public final ReentrantLock lock = new ReentrantLock();

    public PacketBuffer() {
        current = this;
    }

    public static class Builder {
        public static byte[] build() {
            PacketBuffer packet = current;
            byte[] data = Arrays.copyOf(packet.buffer.array(), packet.buffer.position());
            if (packet.lock.isHeldByCurrentThread()) packet.lock.unlock();
            return data;
        }
    }
}
