package ads.mediation

/**
 * Nullary lambda whose [invoke] always returns `true`.
 */
object AlwaysTrueSupplier : Function0<Boolean> {
    /**
     * Stateless, so one instance serves every caller.
     */
    override fun invoke(): Boolean = true
}
