// Stand-in: AndroidX's BackStackRecord (one fragment transaction) under its shrunk name; it adds and commits through the public API.
package androidx.fragment.app

class OooO00o_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun OooO0o0(containerId: Int, fragment: Fragment, tag: String?, op: Int) {
        transaction.add(containerId, fragment, tag)
    }

    fun OooO0Oo(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
