/*
 * Compiles and links the two shaders at construction, looks up their attribute and uniform
 * locations, and creates one external texture with linear filtering and edge clamping. Callers
 * draw with the shared quad buffers and the two matrices. If a shader fails to compile or the
 * program fails to link, a RuntimeException carrying GL's log is thrown, so construction fails
 * instead of yielding a broken program.
 */
package render

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * The GL program that draws the screen's external (OES) texture as one full-screen quad. It must be
 * built with an EGL context current; the texture it creates stays bound on unit 0 for the draws.
 */
class TextureDrawer {
    /**
     * Kotlin runs property initializers and init blocks in textual order, so the program exists
     * before the handle lookups below read it.
     */
    val program: Int = createProgram(VERTEX_SHADER, FRAGMENT_SHADER)
    /**
     * GL returns -1 when the name is not an active attribute or uniform of the linked program.
     */
    val positionHandle: Int = GLES20.glGetAttribLocation(program, "aPosition")
    val texCoordHandle: Int = GLES20.glGetAttribLocation(program, "aTextureCoord")
    val mvpMatrixHandle: Int = GLES20.glGetUniformLocation(program, "uMVPMatrix")
    val texMatrixHandle: Int = GLES20.glGetUniformLocation(program, "uTexMatrix")
    /**
     * Starts all zero, so vertices drawn with it unchanged collapse to one point.
     */
    val mvpMatrix = FloatArray(16)
    /**
     * Identity by default, so texture coordinates pass through unchanged until a caller copies a
     * transform in.
     */
    val texMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    val textureId: Int

    /**
     * Unit 0 is used because sTexture is never assigned, and a sampler uniform defaults to unit 0.
     */
    init {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        // External textures allow only NEAREST or LINEAR filtering and CLAMP_TO_EDGE wrapping, and
        // they have no mipmaps.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    }

    companion object {
        /**
         * uTexMatrix transforms the full four-component coordinate, and only xy reach the fragment
         * shader.
         */
        private const val VERTEX_SHADER = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;
            }
        """

        /**
         * samplerExternalOES exists only with this extension enabled, so the directive comes
         * before any use.
         */
        private const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """

        /** The quad as a triangle strip: x, y, z per vertex. */
        @JvmField
        val vertexBuffer: FloatBuffer = floatBuffer(
            -1f, -1f, 0f,
            1f, -1f, 0f,
            -1f, 1f, 0f,
            1f, 1f, 0f
        )

        /** The texture corner of each vertex: s, t, r, q. */
        @JvmField
        val texCoordBuffer: FloatBuffer = floatBuffer(
            0f, 0f, 0f, 1f,
            1f, 0f, 0f, 1f,
            0f, 1f, 0f, 1f,
            1f, 1f, 0f, 1f
        )

        /**
         * glVertexAttribPointer needs direct, native-order memory. At 4 bytes a float, the quad's
         * 12 values take 48 bytes. The position is reset to 0 so reads start at the first value.
         */
        private fun floatBuffer(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }

        private fun loadShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            // trimIndent removes the raw strings' shared indentation and their blank first and
            // last lines.
            GLES20.glShaderSource(shader, source.trimIndent())
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            // A status of 0 (GL_FALSE) means compilation failed. The log is read before the shader
            // is deleted, since it is lost afterwards.
            if (status[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw RuntimeException("shader compile failed: $log")
            }
            return shader
        }

        private fun createProgram(vertexSource: String, fragmentSource: String): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource))
            GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
            GLES20.glLinkProgram(program)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            // A link status of 0 means failure, and the program's log is read before the program
            // is deleted.
            if (status[0] == 0) {
                val log = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw RuntimeException("program link failed: $log")
            }
            return program
        }
    }
}
