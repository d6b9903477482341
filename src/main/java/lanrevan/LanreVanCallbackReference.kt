package lanrevan

import ralvilia.RalviLia

internal class LanreVanCallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : kotlin.jvm.internal.OooO00o_2(arity, receiver, owner, name, signature, flags),
    Function1<LanreVanRequest, Unit> {
    /**
     * Adds each request to the receiver, which must be a RalviLia or the cast throws.
     */
    override fun invoke(request: LanreVanRequest) {
        (receiver as RalviLia).add(request)
    }
}
