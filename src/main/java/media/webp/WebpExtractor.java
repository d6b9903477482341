/*
 * Recognises WebP data by header checks and otherwise hands reading, output setup and seeking
 * straight to one WebpReader built with two -1 arguments and the image/webp MIME type. sniff keeps
 * its own four-byte PacketReader for header words, and release holds nothing to free.
 */
package media.webp;

import java.io.IOException;

import media.common.PacketReader;

import media.extractor.ComposeDefaults;
import media.extractor.ExtractorInput;
import media.extractor.FloatValue;
import media.extractor.JsExecutor;
import media.extractor.TrackSelectionPolicy;
import media.extractor.WebpReader;

public final class WebpExtractor implements JsExecutor {
    public final WebpReader webp = new WebpReader(-1, -1, "image/webp");

    public final PacketReader buffer = new PacketReader(4);

    @Override
    public int read(ExtractorInput input, ComposeDefaults position) throws IOException {
        return this.webp.read(input, position);
    }

    @Override
    public void init(FloatValue output) {
        this.webp.init(output);
    }

    // Accepts input whose first four bytes are "RIFF" and whose bytes 8..11 are "WEBP".
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        this.buffer.reset(4);
        // The cast means sniff accepts only inputs that are also TrackSelectionPolicy instances;
        // any other ExtractorInput throws ClassCastException here.
        TrackSelectionPolicy defaultInput = (TrackSelectionPolicy) input;
        defaultInput.peekFully(this.buffer.data, 0, 4, false);
        if (this.buffer.readLittleEndianUnsignedInt() == 1179011410L) {
            // This peek refills the buffer, but its value is never read before the next peek
            // overwrites it.
            defaultInput.peekFully(this.buffer.data, 0, 4, false);
            this.buffer.reset(4);
            defaultInput.peekFully(this.buffer.data, 0, 4, false);
            return this.buffer.readLittleEndianUnsignedInt() == 1346520407L;
        } else {
            return false;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        this.webp.seek(position, timeUs);
    }
}
