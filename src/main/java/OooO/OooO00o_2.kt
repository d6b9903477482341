package OooO

/** androidx ActivityResultContract under its shrunk name. */
typealias OooO00o_2<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
