/*
 * Exception that wraps the failure of one op and keeps the stack, frame, program and op index it
 * ran with.
 */
package app.compose.state

import app.compose.debug.OpFrame
import app.compose.debug.OpProgram
import app.compose.debug.OpStack

class OpExecutionException(
    val stack: OpStack<Any?>,
    val frame: OpFrame,
    val program: OpProgram,
    val opIndex: Int,
    cause: Exception,
) : RuntimeException(cause) {
    /**
     * The message starts with the op number, then the stack, frame and program, one per line.
     */
    override val message: String
        get() = """
            |Failed to execute op number $opIndex:
            |${sequence<Any?> {
                // Describes the state the failing op ran in
                yield(stack)
                yield(frame)
                yield(program)
            }.toList().take(50).joinToString("\n")}
            """.trimMargin()
}
