/*
 * Runs one of many unrelated zero-argument tasks, chosen by kind, and casts payload to the type
 * that branch expects, so a payload of the wrong type throws ClassCastException. The branches set
 * flags and fire callbacks on UI objects, check a feature by reflection, and encode a still image
 * through an H.264 encoder using EGL and GLES. Others look up view models for two activities, open
 * the app's settings from a dialog, and call into SDK classes. The return type differs from branch
 * to branch, so a caller must know which kind it created.
 */
package app.converters

import airplay.mirror.EglRenderer
import airplay.mirror.VideoCodecCallback
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.opengl.GLUtils
import app.ads.render.Renderer
import app.bundle.BundleFactory
import app.cast.util.ComposeState
import app.cast.viewmodel.PhotosCastViewModel
import androidx.compose.runtime.MutableState
import app.core.CompositeCallback
import app.core.DebugLog
import app.core.ViewModelProviderCreator
import app.embedding.SplitInfoBinder
import app.eventlog.EventLogger
import app.lifecycle.ViewModelLoader
import app.picker.ui.PickerViewModel
import app.reflect.TypeInfo
import app.ui.ActionHolder
import app.activity.GuideViewModel
import app.activity.MiniPlayerViewModel
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.view.RecordAudioTipsDialog
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.m3
import com.inmobi.media.Ed
import com.inmobi.media.Ld
import com.inmobi.media.Rk
import com.inmobi.media.V2
import com.inmobi.media.Xn
import com.inmobi.media.gq
import remote.market.analytics.AnalyticsManager
import androidx.compose.runtime.OooO00o

class TaskInvoker(@JvmField val kind: Int, @JvmField val payload: Any) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0, 3, 4, 6 and 9 return Unit, kind 1 returns true and kind 11 returns false. The
        // other numbered kinds return a value read from the payload. Any other kind expects a List
        // whose first element is a TypeInfo, and throws if that list is empty.
        when (kind) {
            0 -> {
                (payload as AnimationSpec).isRunning = false
                return Unit
            }
            1 -> {
                (payload as ActionHolder).action.invoke()
                return true
            }
            // A null or non-Boolean value in the state makes this cast throw.
            2 -> return (payload as MutableState).value as Boolean
            3 -> {
                (payload as Renderer).onStop()
                return Unit
            }
            4 -> {
                (payload as ComposeState).callback?.invoke()
                return Unit
            }
            5 -> {
                val binder = payload as SplitInfoBinder
                val loaderHolder = binder.loader
                var consumerClass: Class<*>? = null
                try {
                    // The class is resolved through the binder's loader, so its absence is caught
                    // and reported as false instead of failing the call.
                    val loaded = loaderHolder.classLoader.loadClass("java.util.function.Consumer")
                    consumerClass = loaded
                } catch (e: ClassNotFoundException) {
                    // Consumer is not available; reported as false below.
                }
                return if (consumerClass != null)
                    // getMethod finds only public methods and throws NoSuchMethodException when
                    // the target class lacks setSplitInfoCallback taking a Consumer; that
                    // exception is not caught here.
                    CompositeCallback.isPublicMethod(
                        binder.targetClass().getMethod("setSplitInfoCallback", consumerClass)
                    )
                else false
            }
            6 -> {
                // Path of an image file that becomes one video frame. The encoder, EGL objects,
                // program and texture are kept in EglRenderer and persist across calls.
                val path = payload as String
                val currentSurface = EglRenderer.inputSurface
                val height = EglRenderer.height
                val width = EglRenderer.width
                if (currentSurface == null) {
                    // First frame: create the encoder and bind an EGL context to its input surface.
                    EglRenderer.encoder?.stop()
                    EglRenderer.encoder?.release()
                    EglRenderer.encoder = null
                    EglRenderer.inputSurface = null
                    EglRenderer.encoder = MediaCodec.createEncoderByType("video/avc")
                    // The frame size comes from EglRenderer.width and EglRenderer.height read
                    // above, so both must be set before the first call.
                    val format = MediaFormat.createVideoFormat("video/avc", width, height)
                    format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                    // The encoder is set to 2,000,000 bits per second at 30 frames per second,
                    // with a key frame requested every second.
                    format.setInteger("bitrate", 2000000)
                    format.setInteger("frame-rate", 30)
                    format.setInteger("i-frame-interval", 1)
                    EglRenderer.encoder?.configure(format, null, null, 1)
                    EglRenderer.encoder?.setCallback(VideoCodecCallback())
                    // createInputSurface is valid only after configure and before start, and that
                    // rule fixes the order of these three calls.
                    EglRenderer.inputSurface = EglRenderer.encoder?.createInputSurface()
                    EglRenderer.encoder?.start()
                    val encoderSurface = EglRenderer.inputSurface!!
                    val display = EGL14.eglGetDisplay(0)
                    EglRenderer.eglDisplay = display
                    val version = IntArray(2)
                    // eglInitialize writes the major and minor EGL version into version[0] and
                    // version[1].
                    EGL14.eglInitialize(display, version, 0, version, 1)
                    val configAttributes = intArrayOf(12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344)
                    val configs = arrayOfNulls<EGLConfig>(1)
                    val configCount = IntArray(1)
                    // Only one matching config is requested, and configs[0] is used for both the
                    // context and the window surface.
                    EGL14.eglChooseConfig(EglRenderer.eglDisplay, configAttributes, 0, configs, 0, 1, configCount, 0)
                    val contextAttributes = intArrayOf(12440, 2, 12344)
                    EglRenderer.eglContext = EGL14.eglCreateContext(
                        EglRenderer.eglDisplay, configs[0],
                        EGL14.EGL_NO_CONTEXT, contextAttributes, 0
                    )
                    val surfaceAttributes = intArrayOf(12344)
                    // The window surface wraps the encoder's input surface, so whatever is drawn
                    // on it becomes encoder input.
                    val windowSurface = EGL14.eglCreateWindowSurface(
                        EglRenderer.eglDisplay, configs[0],
                        encoderSurface, surfaceAttributes, 0
                    )
                    EglRenderer.eglSurface = windowSurface
                    // Making the context current on this thread is what lets the following GLES
                    // calls build the program inside it, so they must run on this same thread.
                    EGL14.eglMakeCurrent(EglRenderer.eglDisplay, windowSurface, windowSurface, EglRenderer.eglContext)
                    val vertexShader = GLES20.glCreateShader(35633)
                    GLES20.glShaderSource(
                        vertexShader,
                        "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\nvoid main() {\n  gl_Position = aPosition;\n  vTexCoord = aTexCoord;\n}"
                    )
                    GLES20.glCompileShader(vertexShader)
                    val fragmentShader = GLES20.glCreateShader(35632)
                    GLES20.glShaderSource(
                        fragmentShader,
                        "precision mediump float;\nuniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvoid main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}"
                    )
                    GLES20.glCompileShader(fragmentShader)
                    val program = GLES20.glCreateProgram()
                    GLES20.glAttachShader(program, vertexShader)
                    GLES20.glAttachShader(program, fragmentShader)
                    GLES20.glLinkProgram(program)
                    // The id of the linked program is kept in EglRenderer.program for later draws.
                    EglRenderer.program = program
                } else {
                    // On later calls the encoder is flushed and then restarted, because in
                    // callback mode MediaCodec needs start after flush to resume. The previous
                    // frame's texture is deleted before a new one is uploaded.
                    EglRenderer.encoder?.flush()
                    EglRenderer.encoder?.start()
                    GLES20.glDeleteTextures(1, intArrayOf(EglRenderer.textureId), 0)
                }
                try {
                    // A file that cannot be decoded gives null, so the assertion throws and the
                    // catch below runs.
                    val bitmap = BitmapFactory.decodeFile(path)!!
                    val textures = IntArray(1)
                    GLES20.glGenTextures(1, textures, 0)
                    val textureId = textures[0]
                    // The texture is bound and its parameters are set before GLUtils uploads the
                    // bitmap into it.
                    GLES20.glBindTexture(3553, textureId)
                    GLES20.glTexParameteri(3553, 10241, 9729)
                    GLES20.glTexParameteri(3553, 10240, 9729)
                    GLES20.glTexParameteri(3553, 10242, 33071)
                    GLES20.glTexParameteri(3553, 10243, 33071)
                    GLUtils.texImage2D(3553, 0, bitmap, 0)
                    // The pixels are already in the texture, so the bitmap is recycled straight
                    // after the upload.
                    bitmap.recycle()
                    EglRenderer.textureId = textureId
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // drawFrame receives both the bitmap size and the encoder size, and it is
                    // called twice with the same arguments for the same texture.
                    EglRenderer.drawFrame(bitmapWidth, bitmapHeight, width, height)
                    EglRenderer.drawFrame(bitmapWidth, bitmapHeight, width, height)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure during decode, upload or drawing is printed and cleanup is left to
                    // EglRenderer.release; the branch still returns Unit.
                    EglRenderer.release()
                }
                return Unit
            }
            7 -> {
                val activity = payload as PickerActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // The view model comes from the activity's own store, factory and default creation
                // extras, and the extras are also passed as the first argument.
                return ViewModelLoader.get(
                    ViewModelProviderCreator.create(
                        defaultViewModelCreationExtras,
                        "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras
                    ),
                    PickerViewModel::class
                ) as PickerViewModel
            }
            8 -> {
                val activity = payload as GooglePhotosActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // Same lookup as kind 7, here for PhotosCastViewModel on GooglePhotosActivity.
                return ViewModelLoader.get(
                    ViewModelProviderCreator.create(
                        defaultViewModelCreationExtras,
                        "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras
                    ),
                    PhotosCastViewModel::class
                ) as PhotosCastViewModel
            }
            9 -> {
                (payload as MiniPlayerViewModel).stopPlay()
                return Unit
            }
            10 -> return (payload as GuideViewModel).maxRetries
            11 -> {
                // One bundle goes to the debug log, AnalyticsManager and EventLogger before the
                // settings page is opened.
                val bundle = BundleFactory.bundleOf(Pair("status", "gosetting"))
                DebugLog.log("eventName:click_no_record_audio---bundle:", "msg", bundle)
                AnalyticsManager.logEvent("click_no_record_audio", bundle)
                EventLogger.log(bundle, "click_no_record_audio")
                val dialog = payload as RecordAudioTipsDialog
                val context = dialog.context
                // Open this app's system settings page so the permission can be granted.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(268435456)
                // The package-scheme Uri points the settings page at this app's own details.
                intent.setData(Uri.fromParts("package", context?.packageName, null))
                context?.startActivity(intent)
                // The dialog's onGoSettings callback runs only after the start request is made.
                dialog.onGoSettings?.invoke()
                return false
            }
            // Kinds 12 to 21 each pass the payload to a static method of the class it is cast to,
            // and return that method's result unchanged.
            12 -> return Banner.OooO00o(payload as Banner)
            13 -> return e6.c(payload as e6)
            14 -> return l0.l(payload as l0)
            15 -> return m3.b(payload as m3)
            16 -> return Ed.a(payload as Ed)
            17 -> return Ld.e(payload as Ld)
            18 -> return Rk.o(payload as Rk)
            19 -> return V2.a(payload as V2)
            20 -> return Xn.c(payload as Xn)
            21 -> return gq.a(payload as gq)
            else -> return ((payload as List<*>)[0] as TypeInfo).classifier
        }
    }
}
