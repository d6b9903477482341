package app.gl.render

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.adjust.sdk.OooOOo0_2
import render.TextureDrawer
import screenrecorder.FrameCallback

/**
 * Draws the screen frames that arrive on [inputSurface] into the encoder's input [surface] with
 * OpenGL ES 2, on its own render thread. The EGL setup runs at construction (so [inputSurface] is
 * ready for the virtual display); the draw loop is the merged runnable OooOOo0_2 (case 9), which
 * [start] runs on the render thread until [running] is cleared.
 */
class EglSurfaceRenderer(surface: Surface, val width: Int, val height: Int, val frameRate: Int) {
    val renderThread = HandlerThread("EglSurfaceRenderer").apply { start() }
    val renderHandler = Handler(renderThread.looper)

    @Volatile
    var running = false
    val eglDisplay: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val eglContext: EGLContext
    val eglSurface: EGLSurface
    val drawer: TextureDrawer
    val surfaceTexture: SurfaceTexture
    val inputSurface: Surface

    /** Set when the screen has queued a new frame; the loop clears it before updating the texture. */
    @Volatile
    var frameAvailable = false
    var currentTimeMs = 0L
    var lastFrameTimeMs = 0L

    /** The least time between two drawn frames, from the frame rate (33 ms at 30 fps). */
    val frameIntervalMs = 1000L / frameRate
    var frameIndex = 0L

    /** Where the loop hands the encoded frames; the recorder sets it before [start]. */
    lateinit var frameCallback: FrameCallback

    init {
        val version = IntArray(2)
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw RuntimeException("eglInitialize failed")
        }
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0)
        checkEglError("eglChooseConfig")
        eglContext = EGL14.eglCreateContext(
            eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        checkEglError("eglCreateContext")
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
        checkEglError("eglCreateWindowSurface")
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
        drawer = TextureDrawer()
        surfaceTexture = SurfaceTexture(drawer.textureId)
        surfaceTexture.setDefaultBufferSize(width, height)
        surfaceTexture.setOnFrameAvailableListener { frameAvailable = true }
        inputSurface = Surface(surfaceTexture)
        // The context is released here so the render thread can make it current.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    }

    /** Runs the draw loop; post it to [renderHandler]. */
    fun start() {
        OooOOo0_2(9, this).run()
    }

    companion object {
        private const val EGL_RECORDABLE_ANDROID = 0x3142

        @JvmStatic
        fun checkEglError(op: String) {
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                throw RuntimeException(op + ": EGL error 0x" + Integer.toHexString(error))
            }
        }
    }
}
