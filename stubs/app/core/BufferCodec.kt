/* Stand-in for an internal of a library the app had shrunk into its code (a JSON writer, named by AppUtilities.createCharSink, which no job calls); it writes nothing. */
package app.core

import output.OutputTarget

interface BufferCodec {
    companion object {
        operator fun invoke(target: OutputTarget, buffer: CharArray): BufferCodec = object : BufferCodec {}
    }
}
