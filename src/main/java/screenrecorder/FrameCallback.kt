/*
 * Pairs a surface recorder with a shared timestamp holder.
 */
package screenrecorder

import kotlin.jvm.internal.Ref

class FrameCallback(val recorder: VideoRecorderSurface, val timestampRef: Ref.LongRef)
