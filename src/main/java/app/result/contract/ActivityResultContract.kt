package app.result.contract

import android.content.Context
import android.content.Intent

/**
 * Describes how an input of type [I] is turned into an [Intent] to launch, and how the
 * returned result code and [Intent] are turned into an output of type [O].
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Creates the [Intent] to launch for the given input.
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result code and the returned [Intent] into an [O] output.
     *
     * @param resultCode The returned result code.
     * @param intent The returned [Intent]; this may be `null`.
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a synchronous result for the given input. The default implementation returns `null`.
     */
    public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        null

    /**
     * A wrapper for a result returned from the [getSynchronousResult] method.
     *
     * @property value The wrapped value.
     */
    public class SynchronousResult<T>(@JvmField public val value: T)
}
