package ads.mediation

/**
 * Lambda that reads its numeric input and returns the integer 0.
 */
object ZeroIntLambda : Function1<Any?, Any?> {
    /**
     * A non-Number input makes the cast throw; otherwise the result is always 0.
     */
    override fun invoke(size: Any?): Any? {
        (size as Number).toInt()
        return 0
    }
}
