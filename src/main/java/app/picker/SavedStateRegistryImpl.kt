/*
 * Acts as both a saveable state registry and a state holder. Registry calls go to a
 * DefaultStateRegistry built from the restored slots and the parent registry, and holder calls go
 * to the wrapped DefaultStateHolder. performSave first removes the wrapped holder's state for
 * every key in composedKeys, then returns the registry's saved map.
 */
package app.picker

import androidx.compose.runtime.OooO00o_2
import callbacks.RegistryLambda
import collections.KeySet
import collections.KeySets
import collections.MutableKeySet
import content.ComposableContent
import effects.DisposableEffects
import functions.EffectCallback
import app.converters.DispatchFunction1
import saveable.DefaultStateHolder
import saveable.DefaultStateRegistry
import saveable.SaveableLocals
import saveable.StateHolder
import saveable.StateRegistry

class SavedStateRegistryImpl(
    parentRegistry: StateRegistry?,
    slots: Map<String, List<Any?>>?,
    wrappedHolder: DefaultStateHolder,
) : StateRegistry, StateHolder {
    @JvmField
    val savedStateRegistry: DefaultStateRegistry
    @JvmField
    val wrappedHolder: DefaultStateHolder
    @JvmField
    val composedKeys: MutableKeySet<Any?>

    init {
        val canBeSaved = RegistryLambda(1, parentRegistry)
        @Suppress("UNUSED_VARIABLE")
        val localRegistry = SaveableLocals.localRegistry
        savedStateRegistry = DefaultStateRegistry(slots, canBeSaved)
        this.wrappedHolder = wrappedHolder
        composedKeys = KeySets.mutableKeySetOf()
    }

    override fun canBeSaved(value: Any?): Boolean {
        return savedStateRegistry.canBeSaved(value)
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): StateRegistry.Entry {
        return savedStateRegistry.registerProvider(key, valueProvider)
    }

    override fun removeState(key: Any) {
        wrappedHolder.removeState(key)
    }

    override fun provideState(key: Any, content: ComposableContent, composer: OooO00o_2, changed: Int) {
        val restartComposer = composer.OooO0oo(-858296452)
        var dirty: Int
        // Each parameter owns a three-bit field of changed. Unless the caller already filled that
        // field, a true OooOoO result sets 4, 32 or 256, and a false result sets 2, 16 or 128.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.OooOoO(key)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.OooOoO(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.OooOoO(this)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the low bit of each field. The result equals 146 (2+16+128) only
        // when all three fields took the false case and bit 0 is clear.
        if (restartComposer.OooOOOo(dirty and 1, (dirty and 0x93) != 146)) {
            wrappedHolder.provideState(key, content, restartComposer, dirty and 0x7e)
            val invalid = restartComposer.OooOoO(this) or restartComposer.OooOoO(key)
            var effect = restartComposer.OooOo()
            // The effect is rebuilt when this or key reports true, or when the slot still holds
            // OooO00o_2.OooO00o_3.OooO00o. Otherwise the stored effect is reused.
            if (invalid || effect === OooO00o_2.OooO00o_3.OooO00o) {
                effect = DispatchFunction1(1, this, key)
                restartComposer.OooOOo0(effect)
            }
            DisposableEffects.register(key, effect as EffectCallback, restartComposer)
        } else {
            restartComposer.Oooo000()
        }
        val scope = restartComposer.OoooOOO()
        if (scope != null) {
            scope.OooO0Oo = StateProviderRestart(this, key, content, changed)
        }
    }

    override fun consumeRestored(key: String): Any? {
        return savedStateRegistry.consumeRestored(key)
    }

    override fun performSave(): Map<String, List<Any?>> {
        // Walks the key set's metadata groups and removes the held state of every occupied slot
        val keys: KeySet<Any?> = composedKeys
        val elements = keys.elements
        val metadata = keys.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // A group is skipped only when each of its eight bytes has the high bit set and
                // the low bit clear, since then none of those bytes can be below 128.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for groups before lastIndex and 7 at lastIndex, where (0).inv()
                    // is -1 and ushr 31 gives 1. For example, four metadata longs give lastIndex
                    // 2, so group 2 checks seven bytes.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 marks an occupied slot whose element sits at index
                        // i*8+j, so group 1, byte 3 is element 11.
                        if ((slot and 0xffL) < 128L) {
                            val key = elements[(i shl 3) + j]
                            wrappedHolder.removeState(key)
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return savedStateRegistry.performSave()
    }
}
