package com.dalvevan.chromecast.firetv.mirror

/** Why a Fire TV mirror failed; no file names its kinds. */
enum class MirrorErrorType

/** Told of a Fire TV mirror's course: started, mirroring, failed, stopped. */
interface MirrorStatusListener {
    fun onStart(hasScreenCapturePermission: Boolean)
    fun onError(errorType: MirrorErrorType, errorMsg: String?)
    fun onMirroring()
    fun onStop()
}
