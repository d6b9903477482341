// Stand-in for Compose's AndroidComposeView and its semantics owner as the content-capture change check (app/dispatch/TaskRunnable2, last case) reads them (renamed internals): no Compose view is hosted, so there is nothing to measure and no semantics root.
package app.autofill

class CaptureComposeView {
    val semanticsOwner = SemanticsOwner()

    fun OooOo(sendPointerUpdate: Boolean) {}

    class SemanticsOwner {
        fun OooO00o(): Any? = null
    }
}

/** androidx.collection's IntSet as the check walks it: the ids and the packed group metadata of an empty set. */
class CaptureNodeIds {
    val elements = IntArray(0)
    val metadata = longArrayOf(-0x7f7f7f7f7f7f7f01L)
}
