/* Stand-in for a renamed Compose internal named by ViewUtils.rememberLifecycleEvents, which no screen here calls; it lets the program compile and does nothing of its own. */
package app.layout.lambdas

class IndexedLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
