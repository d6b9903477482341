/*
 * Wraps a stream so that after mark(n) at most n further bytes can be read or skipped, while reset
 * lifts the limit again. Each read or skip first passes its request through clampToRemaining,
 * which shrinks it to the remaining budget or returns -1 once the budget is spent. consume then
 * subtracts the count the underlying stream actually delivered.
 */
package app.util5;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LengthLimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no limit is set.
    public int remaining;

    public LengthLimitedInputStream(@NonNull SourceStream sourceStream) {
        super(sourceStream);
        // 0x80000000 equals Integer.MIN_VALUE, so a new stream starts with no limit.
        this.remaining = 0x80000000;
    }

    public final long clampToRemaining(long byteCount) {
        if (this.remaining == 0) {
            return -1;
        }
        // With remaining 5, a request for 8 becomes 5 and a request for 3 stays 3; with remaining
        // 0 the result is -1.
        return (this.remaining == Integer.MIN_VALUE || byteCount <= ((long) this.remaining)) ? byteCount : (long) this.remaining;
    }

    public final void consume(long count) {
        // A count of -1, as returned at end of stream, leaves the budget unchanged.
        if (!(this.remaining == Integer.MIN_VALUE || count == -1)) {
            this.remaining = (int) (((long) this.remaining) - count);
        }
    }

    @Override
    public final int available() throws IOException {
        if (this.remaining == 0x80000000) {
            return super.available();
        }
        return Math.min(this.remaining, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The budget equals the read limit, so reads stop before they could pass the point where
        // the mark may be invalidated.
        this.remaining = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        byteCount = clampToRemaining(byteCount);
        if (byteCount == -1) {
            // A spent budget yields 0 rather than -1, since skip returns the number of bytes
            // skipped.
            return 0;
        }
        byteCount = super.skip(byteCount);
        consume(byteCount);
        return byteCount;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int count) throws IOException {
        count = (int) clampToRemaining((long) count);
        if (count == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, count);
        consume((long) read);
        return read;
    }
}
