/*
 * Passes 16-bit PCM audio through unchanged, and also hands each input chunk to the owner's
 * service callback as floats with a wall-clock timestamp in milliseconds. queueInput reads a
 * read-only duplicate for the conversion, then copies the original bytes into the output buffer.
 */
package app.audio.output

import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import com.dalvevan.airplay_mirror_sender.exoplayer.ServiceHolder
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CastAudioProcessor(val owner: ServiceHolder) : BaseAudioProcessor() {

    /**
     * The output format equals the input format, so the audio keeps its sample rate, channels and
     * encoding.
     */
    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat = inputAudioFormat

    override fun OooO0o0() = notifyConfigChanged()
    override fun OooO0OO() = notifyConfigChanged()
    override fun OooO0Oo() = notifyConfigChanged()

    fun notifyConfigChanged() {
        // Returns at once while the processor is inactive.
        if (!isActive) return
        val sampleRate = OooO0O0.OooO00o
    }

    public override fun queueInput(buffer: ByteBuffer) {
        val size = buffer.remaining()
        if (size == 0) return

        // Reading from a duplicate leaves the original buffer's position untouched for the
        // pass-through copy below; the next line then forces little-endian order whatever the
        // source order was.
        val source = buffer.asReadOnlyBuffer().order(buffer.order())
        source.order(ByteOrder.LITTLE_ENDIAN)

        // Two bytes per sample: 10 remaining bytes give 5 samples, and an odd trailing byte is
        // ignored.
        val sampleCount = source.remaining() / BYTES_PER_SHORT
        val shorts = source.asShortBuffer()
        // Dividing by 32768 maps -32768 to -1.0 and 32767 to about 0.99997.
        val floats = FloatArray(sampleCount) { shorts.get() / PCM16_SCALE }

        owner.service.dataCallback
            .onAudioRawData(floats, System.currentTimeMillis())

        // Pass data through.
        replaceOutputBuffer(size).put(buffer).flip()
    }

    private companion object {
        const val BYTES_PER_SHORT = 2
        const val PCM16_SCALE = 32768f
    }
}
