@file:JvmName("ComposerBridges")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/*
 * The compiled Compose code of this app calls Composer members under shortened names. Each
 * bridge below calls the real member; callers outside this package import them.
 */

/** Composer.Empty: the value an unused remember slot holds. */
val Composer.Companion.OooO00o: Any get() = Composer.Empty

fun Composer.OooOOOo(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The (flags, changed) order of the bridge above, under the real name. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.Oooo000() = skipToGroupEnd()

fun Composer.OooOo(): Any? = rememberedValue()

fun Composer.OooOOo0(value: Any?) = updateRememberedValue(value)

fun Composer.OooOoO(value: Any?): Boolean = changedInstance(value)

fun Composer.Oooo0o0(value: Any?): Boolean = changed(value)

fun Composer.Oooo0o(key: Int) = startReplaceGroup(key)

fun Composer.Oooo00O() = endReplaceGroup()

fun Composer.OooO0oo(key: Int): Composer = startRestartGroup(key)

fun Composer.OoooOOO(): ScopeUpdateScope? = endRestartGroup()

/** The restart block of a scope; it can only be set. */
var ScopeUpdateScope.OooO0Oo: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }

fun <T> Composer.OooOooO(local: CompositionLocal<T>): T = consume(local)

fun Composer.OooO0o(): Boolean = inserting

fun Composer.OooOO0(): Applier<*>? = applier

fun Composer.OooOO0O(): Long = compositeKeyHashCode

fun Composer.OooOOO(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.OooOoo() = startReusableNode()

fun <T> Composer.OooOooo(factory: () -> T) = createNode(factory)

fun Composer.OooOOOO() = useNode()

fun Composer.OooOOo() = endNode()

fun Composer.OooO00o(value: Boolean): Boolean = changed(value)

fun Composer.OooO0Oo(value: Int): Boolean = changed(value)

fun Composer.Oooo00o(): Int = compoundKeyHash

fun Composer.Oooo(): CompositionLocalMap = currentCompositionLocalMap

val Composer.OoooO: Long get() = compositeKeyHashCode

val Composer.OoooO0O: Boolean get() = inserting

/** Ends a node (true) or a replace group (false). */
fun Composer.OoooOO0(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun <V, T> Composer.OooO0O0(value: V, block: T.(V) -> Unit) = apply(value, block)

/** The Composer companion under its shortened name, whose OooO00o is Composer.Empty. */
val Composer.Companion.OooO00o_3: Composer.Companion get() = this
