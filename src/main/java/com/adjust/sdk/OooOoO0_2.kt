/*
 * Runs one of two tasks picked by the integer code: code 0 forwards a deeplink and the stored long
 * to a static helper, and any other code sets up audio capture for a recorder from a media
 * projection. Audio setup runs in a fixed order: build the AudioRecord, then, if the recorder has
 * a MIME type, create and configure an encoder, start recording and then the codec, and finally
 * start the worker threads. Each failed step reports IDLE with the INIT reason and returns, so no
 * thread is started after a failure. Results are written onto the recorder's fields, and the
 * started threads receive the recorder.
 */
package com.adjust.sdk

import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Build
import screenrecorder.AudioRecorder
import com.applovin.impl.OoooOOo_2
import com.applovin.impl.o000oOoO_2
import compat.CaptureCompat
import app.core.DispatchRunnable4
import app.core.ViewHelper
import jobs.IndexedTask
import app.capture.ErrorReason
import app.capture.RecordState

/**
 * Runnable that dispatches to one of two tasks, chosen by [Oooo00o],
 * with two arguments and a timestamp.
 */
class OooOoO0_2(
    @JvmField val Oooo0O0: Any?,
    @JvmField val Oooo0OO: Any?,
    @JvmField val Oooo0: Long,
    @JvmField val Oooo00o: Int
) : Runnable {

    override fun run() {
        when (Oooo00o) {
            // The long field is used only in this branch.
            0 -> ActivityHandler.OooOo(Oooo0O0 as ActivityHandler, Oooo0OO as AdjustDeeplink, Oooo0)
            else -> {
                val projection = Oooo0OO as MediaProjection
                val recorder = Oooo0O0 as AudioRecorder
                // useEncoder is read once for the encoding choice. The branch below reads
                // recorder.hasMimeType again.
                val useEncoder = recorder.hasMimeType
                // The config supplies the sample rate and buffer size, and the encoding when no
                // encoder is used; in that case its encoding must be non-null, since the !! below
                // sits outside the try.
                val config = recorder.audioFormatConfig
                // Encoding 2 is 16-bit PCM, required when feeding the encoder
                val encoding = if (useEncoder) 2 else config.encoding!!
                try {
                    // From API 29 the record captures playback audio through a configuration built
                    // from the projection; below that the projection is not used, and a plain
                    // AudioRecord is built from the same rate, channel mask, encoding and buffer
                    // size.
                    if (Build.VERSION.SDK_INT >= 29) {
                        OoooOOo_2.OooO0o0()
                        val configuration: AudioPlaybackCaptureConfiguration =
                            android.support.v4.media.session.OooO00o_2.OooO0OO(
                                ViewHelper.addAudioUsage(
                                    com.pgl.ssdk.OooO00o_2.OooO0Oo(CaptureCompat.newBuilder(projection))
                                )
                            ).build()
                        val format = AudioFormat.Builder().setEncoding(encoding).setSampleRate(config.sampleRate)
                            .setChannelMask(12).build()
                        recorder.audioRecord = AudioRecord.Builder().setAudioFormat(format)
                            .setBufferSizeInBytes(config.bufferSize).setAudioPlaybackCaptureConfig(configuration)
                            .build()
                    } else {
                        recorder.audioRecord = AudioRecord(1, config.sampleRate, 12, encoding, config.bufferSize)
                    }
                } catch (e: Exception) {
                    // Returning here means no recording starts and no thread is created.
                    recorder.onStateChanged(RecordState.IDLE, ErrorReason.INIT)
                    return
                }
                if (recorder.hasMimeType) {
                    try {
                        // The codec is created from the config's MIME type and configured with the
                        // MediaFormat the config builds.
                        recorder.encoder = MediaCodec.createEncoderByType(config.mimeType)
                        val format: MediaFormat = config.toMediaFormat()
                        val codec = recorder.encoder
                        if (codec != null) {
                            // Flag 1 configures the codec as an encoder
                            codec.configure(format, null, null, 1)
                        }
                        val record = recorder.audioRecord
                        if (record != null) {
                            // Recording starts before the codec, and RECORDING is reported only
                            // after both have started; a null record or codec is skipped without
                            // error.
                            record.startRecording()
                        }
                        val codec1 = recorder.encoder
                        if (codec1 != null) {
                            codec1.start()
                        }
                        recorder.onStateChanged(RecordState.RECORDING, null)
                    } catch (e: Exception) {
                        // A failure in any of these steps reports IDLE with INIT even if recording
                        // has already started.
                        recorder.onStateChanged(RecordState.IDLE, ErrorReason.INIT)
                        return
                    }
                    // Two threads are created and kept on the recorder, then started record first
                    // and encode second, only after RECORDING was reported.
                    recorder.recordThread = Thread(o000oOoO_2(10, recorder))
                    recorder.encodeThread = Thread(IndexedTask(5, recorder))
                    val thread = recorder.recordThread
                    if (thread != null) {
                        thread.start()
                    }
                    val thread1 = recorder.encodeThread
                    if (thread1 != null) {
                        thread1.start()
                    }
                } else {
                    try {
                        val record = recorder.audioRecord
                        if (record != null) {
                            record.startRecording()
                        }
                        recorder.onStateChanged(RecordState.RECORDING, null)
                    } catch (e: Exception) {
                        recorder.onStateChanged(RecordState.IDLE, ErrorReason.INIT)
                        return
                    }
                    // Without an encoder a single worker thread is started and is not kept on the
                    // recorder.
                    Thread(DispatchRunnable4(12, recorder)).start()
                }
            }
        }
    }
}
