package lambdas

/** A listener chosen by kind. Kind 11, the exit dialog's dismissal, only returns to the home screen. */
class IndexedLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
