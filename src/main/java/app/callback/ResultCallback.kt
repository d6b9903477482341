package app.callback

/** A deferred result: invoking it produces the value. */
fun interface ResultCallback {

    fun invoke(): Any?
}
