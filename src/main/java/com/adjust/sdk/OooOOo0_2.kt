/*
 * Dispatches one task chosen by the integer Oooo00o and casts the single payload Oooo0 to the type
 * that case expects, so each code must be paired with a matching object or run throws
 * ClassCastException. Most codes pass the payload to a static helper. Code 7 recreates an
 * Activity, trying a reflective relaunch on older API levels before falling back to plain
 * recreate. Code 9 runs a blocking render-and-encode loop on the calling thread until the
 * renderer's running flag is cleared. Code 10 empties a cache directory tree, code 11 does
 * nothing, and any unlisted code, negatives included, goes to the else branch.
 */
package com.adjust.sdk

import android.app.Activity
import android.media.MediaCodec
import android.opengl.EGL14
import android.opengl.EGLExt
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Build
import app.ui4.AnimatedValueReceiver
import app.drive.DriveCache
import app.capture.RecordState
import com.applovin.impl.f2
import com.applovin.impl.k4
import com.applovin.impl.q4
import com.applovin.impl.r8
import com.applovin.impl.z1
import com.chartboost.sdk.impl.ng
import com.common.impl.amazon.https.HttpsRemoteController
import com.inmobi.media.ib
import com.inmobi.media.n1
import com.inmobi.media.ub
import com.vungle.ads.internal.omsdk.c
import fileutil.FileHelper
import recreate.RecreateCallbacks
import recreate.RecreateHelper
import recreate.SetTokenRunnable
import recreate.UnregisterCallbacksRunnable
import app.gl.render.EglSurfaceRenderer
import render.TextureDrawer
import java.io.File

/**
 * Both values are fixed at construction, so an instance performs the same task every time it is
 * run.
 */
class OooOOo0_2(  // 任务类型
    val Oooo00o: Int,
    val Oooo0: Any
) : Runnable {
    override fun run() {
        when (Oooo00o) {
            0 -> ActivityHandler.OooOO0(Oooo0 as ActivityHandler)
            1 -> f2.OooOOOO(Oooo0 as f2)
            2 -> k4.OooO0O0(Oooo0 as k4)
            3 -> q4.OooOO0o(Oooo0 as q4)
            4 -> r8.OooO0OO(Oooo0 as r8)
            5 -> z1.OooOOO0(Oooo0 as z1)
            6 -> HttpsRemoteController.requestPinRetryAction(Oooo0 as String)
            7 -> {
                val activity = Oooo0 as Activity
                // Returns without recreating when the Activity is already finishing.
                if (activity.isFinishing) return
                val sdkInt = Build.VERSION.SDK_INT
                // On API 28 and above the platform recreate is used directly; the reflective path
                // below only runs on older levels.
                if (sdkInt >= 28) {
                    activity.recreate()
                } else {
                    // 通过反射重建 Activity，失败时退回普通 recreate
                    val isOreo = sdkInt == 26 || sdkInt == 27
                    val relaunchMethod = RecreateHelper.relaunchActivityMethod
                    var recreated = false
                    // The reflective path needs at least one of the two stop methods from
                    // RecreateHelper, and on 26 and 27 also the relaunch method. When this fails,
                    // recreated stays false and the plain recreate at the end runs. For example,
                    // on 25 with relaunchMethod null but stopActivityMethod present, the condition
                    // passes.
                    if ((!isOreo || relaunchMethod != null) &&
                        (RecreateHelper.stopActivityMethodCompat != null || RecreateHelper.stopActivityMethod != null)
                    ) {
                        try {
                            // The main-thread field is read only when a token exists, and the
                            // callback path proceeds only when both values are non-null.
                            val token = RecreateHelper.tokenField.get(activity)
                            val activityThread =
                                if (token != null) RecreateHelper.mainThreadField.get(activity) else null
                            if (token != null && activityThread != null) {
                                val application = activity.application
                                val callbacks = RecreateCallbacks(activity)
                                // Callbacks are registered before the relaunch so they exist while
                                // it happens; the token reaches them through a runnable posted to
                                // the main handler, which runs after this code returns.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = RecreateHelper.mainHandler
                                handler.post(SetTokenRunnable(callbacks, token))
                                try {
                                    if (isOreo) {
                                        // relaunchMethod is non-null here because the outer
                                        // condition requires it whenever isOreo is true; the
                                        // remaining arguments are passed as fixed values.
                                        relaunchMethod!!.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted from finally so unregistration is queued even when
                                    // the relaunch throws; it goes through the same handler after
                                    // SetTokenRunnable, so it runs after that one.
                                    handler.post(UnregisterCallbacksRunnable(application, callbacks))
                                }
                                // Set only when the whole sequence completes; any Throwable skips
                                // it, so the fallback below recreates the Activity.
                                recreated = true
                            }
                        } catch (e: Throwable) {
                            // 反射失败，下面退回普通 recreate
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            8 -> {
                val t = Oooo0 as AnimatedValueReceiver
                // Starts the animator, then schedules pendingAction to run 2000 ms later.
                t.animator.start()
                t.scheduleAfter(2000L, t.pendingAction)
            }

            9 -> {
                val t = Oooo0 as EglSurfaceRenderer

                // run blocks in this loop until running is set to false elsewhere; the flag is
                // checked only at the top of each pass.
                t.running = true

                continueLoop@ while (t.running) {
                    // 1. 让当前线程绑定自己的GL上下文，确保后续所有GL命令发到正确的Surface
                    if (!EGL14.eglMakeCurrent(
                            t.eglDisplay,
                            t.eglSurface,
                            t.eglSurface,
                            t.eglContext
                        )
                    ) {
                        throw RuntimeException("eglMakeCurrent failed")
                    }
                    // 2. 有新帧时更新纹理
                    if (t.frameAvailable) {
                        // The flag is cleared before updateTexImage, so a frame signalled after
                        // this line is picked up on the next pass instead of being lost.
                        t.frameAvailable = false
                        t.surfaceTexture.updateTexImage()
                    }

                    t.currentTimeMs = System.currentTimeMillis()

                    // Throttle: with frameIntervalMs 33 and the last draw at 1000 ms, a pass at
                    // 1020 ms goes straight back to the top. The loop continues without sleeping
                    // between checks.
                    if (t.currentTimeMs - t.lastFrameTimeMs < t.frameIntervalMs) {
                        continue@continueLoop
                    }

                    val drawer = t.drawer

                    GLES20.glUseProgram(drawer.program)
                    // 1. 顶点解析，纯粹是个解析规则
                    GLES20.glEnableVertexAttribArray(drawer.positionHandle)
                    // Positions use three floats per vertex with a 12-byte stride; the texture
                    // coordinates below use four floats with a 16-byte stride.
                    GLES20.glVertexAttribPointer(
                        drawer.positionHandle,
                        3, GLES20.GL_FLOAT, false,
                        3 * 4, TextureDrawer.vertexBuffer
                    )
                    // 2. 纹理解析，同上
                    GLES20.glEnableVertexAttribArray(drawer.texCoordHandle)
                    GLES20.glVertexAttribPointer(
                        drawer.texCoordHandle,
                        4, GLES20.GL_FLOAT, false,
                        4 * 4, TextureDrawer.texCoordBuffer
                    )
                    // The MVP matrix is reset to identity every frame, so the quad is drawn
                    // untransformed and only texMatrix changes the sampling.
                    Matrix.setIdentityM(drawer.mvpMatrix, 0)
                    GLES20.glUniformMatrix4fv(
                        drawer.mvpMatrixHandle, 1, false,
                        drawer.mvpMatrix, 0
                    )
                    GLES20.glUniformMatrix4fv(
                        drawer.texMatrixHandle, 1, false,
                        drawer.texMatrix, 0
                    )

                    // Four vertices drawn as a triangle strip form two triangles covering the
                    // quad.
                    GLES20.glDrawArrays(
                        GLES20.GL_TRIANGLE_STRIP,
                        0, 4
                    )
                    // Attribute arrays and the program are unbound after the draw so that later GL
                    // calls on this context start from a clean state.
                    GLES20.glDisableVertexAttribArray(drawer.positionHandle)
                    GLES20.glDisableVertexAttribArray(drawer.texCoordHandle)
                    GLES20.glUseProgram(0)

                    // 取出编码后的数据交给监听者
                    val drainer = t.frameCallback
                    val encoder = drainer.recorder
                    try {
                        val info = MediaCodec.BufferInfo()
                        val codec = encoder.encoder
                        if (codec != null) {
                            // Waits up to 10000 µs for one encoded buffer, so at most one buffer
                            // is drained per frame. Negative status indices are ignored.
                            val outputIndex = codec.dequeueOutputBuffer(info, 10000L)
                            if (outputIndex >= 0) {
                                val lastPts = drainer.timestampRef
                                val buffer = encoder.encoder?.getOutputBuffer(outputIndex)
                                if (buffer != null) {
                                    val isKeyFrame = (info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
                                    val isConfig = (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                                    val frameData = ByteArray(info.size)
                                    buffer.get(frameData)
                                    val packet: ByteArray
                                    // Key frames get the stored codec config prepended. With a
                                    // 30-byte config and a 5000-byte frame, the packet is 5030
                                    // bytes, with the config at 0..29 and the frame starting at
                                    // offset 30. If no config has been stored yet, the packet is
                                    // just the frame.
                                    if (isKeyFrame) {
                                        // 关键帧前面拼上编码配置数据
                                        val config = encoder.codecConfig
                                        packet = ByteArray((config?.size ?: 0) + info.size)
                                        if (config != null) System.arraycopy(config, 0, packet, 0, config.size)
                                        System.arraycopy(
                                            frameData, 0, packet,
                                            encoder.codecConfig?.size ?: 0, info.size
                                        )
                                    } else {
                                        if (isConfig) {
                                            // The config buffer is kept for later key frames and
                                            // is also passed on by itself as both the frame and
                                            // the packet.
                                            encoder.codecConfig = frameData
                                        }
                                        packet = frameData
                                    }
                                    // The shared timestamp holder is updated before the callback,
                                    // which receives the value read back from it.
                                    lastPts.element = info.presentationTimeUs
                                    encoder.videoDataCallback.onVideoData(
                                        frameData, packet, lastPts.element, isKeyFrame, isConfig
                                    )
                                }
                                // The output buffer is returned to the codec after the callback,
                                // even when getOutputBuffer gave null.
                                encoder.encoder?.releaseOutputBuffer(outputIndex, false)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while draining reports IDLE to the record listener but does
                        // not stop the loop; drawing and swapping continue.
                        encoder.recordListener.onStateChanged(RecordState.IDLE)
                    }

                    // 6. 设置时间戳
                    val presentationTimeNs =
                        t.frameIndex++ * 1000000000L / t.frameRate

                    // The timestamp comes from the frame count, not the wall clock. For example,
                    // frameIndex 45 at frameRate 30 gives 45 * 1e9 / 30 = 1.5e9 ns. Because of the
                    // post-increment, the first frame gets 0.
                    EGLExt.eglPresentationTimeANDROID(
                        t.eglDisplay,
                        t.eglSurface, presentationTimeNs
                    )
                    EglSurfaceRenderer.checkEglError("eglPresentationTimeANDROID")

                    EGL14.eglSwapBuffers(t.eglDisplay, t.eglSurface)
                    EglSurfaceRenderer.checkEglError("eglSwapBuffers")
                    // Updated only after a full draw and swap, so passes skipped by the throttle
                    // do not move the reference time.
                    t.lastFrameTimeMs = t.currentTimeMs
                }
            }

            10 -> {
                val cache = Oooo0 as DriveCache
                // 清理缓存文件
                val cacheFile = File(cache.cacheDir)
                // A cache path that is not a directory, such as a plain file, is deleted directly.
                if (!cacheFile.isDirectory) {
                    cacheFile.delete()
                } else {
                    try {
                        // Deletion goes three levels deep: top-level files, second-level files,
                        // and the entries of third-level directories through
                        // FileHelper.deleteFile. Each emptied directory is then removed on the way
                        // back up, and the cache root is kept. A null listing ends the task at the
                        // top level but only skips that directory at deeper levels.
                        val files = cacheFile.listFiles() ?: return
                        for (dir in files) {
                            if (!dir.isDirectory) {
                                dir.delete()
                                continue
                            }
                            try {
                                val children = dir.listFiles() ?: continue
                                for (child in children) {
                                    if (!child.isDirectory) {
                                        child.delete()
                                        continue
                                    }
                                    try {
                                        val entries = child.listFiles() ?: continue
                                        for (entry in entries) {
                                            FileHelper.deleteFile(entry)
                                        }
                                    } catch (e: Exception) {
                                        // An exception at one level is logged and deletion of the
                                        // enclosing directory is still attempted; that delete
                                        // fails if entries remain.
                                        e.printStackTrace()
                                    }
                                    child.delete()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dir.delete()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            11 -> {
                // 只在主线程排队执行，没有其他操作
            }

            12 -> ng.a(Oooo0 as ng)
            13 -> ib.e(Oooo0 as ib)
            14 -> n1.c(Oooo0 as n1)
            15 -> ub.b(Oooo0 as ub)
            else -> c.a(Oooo0 as c)
        }
    }
}
