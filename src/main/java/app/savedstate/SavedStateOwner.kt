/*
 * Wraps a SavedStateBackend, forwarding its store calls unchanged, and adds a lifecycle and a
 * saved-state registry on top. At construction it rebuilds a controller from any Bundle found
 * under the registry key. It then passes getOrPut a lambda that fills a new Bundle through that
 * controller's performSave. Otherwise the controller is made when savedStateRegistry is first
 * read, so both paths share the savedStateController field. The LifecycleRegistry is likewise
 * built on first read and cached.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.lifecycle.LifecycleRegistration
import app.lifecycle.SavedStateController
import app.lifecycle2.LifecycleBinding
import app.lifecycle.OooO0O0_2
import app.lifecycle.OooO0o0_2

class SavedStateOwner(val delegate: SavedStateBackend) : SavedStateStore, OooO0o0_2 {
    var savedStateController: SavedStateController? = null
    init {
        val value = delegate.getRestoredValue("androidx.savedstate.SavedStateRegistry")
        val bundle = value as? Bundle
        // savedStateController was set to null by its initializer before init runs, so this branch
        // depends only on a Bundle having been restored.
        if (bundle != null && savedStateController == null) {
            val controller = SavedStateController(LifecycleBinding(this, LifecycleRegistration(this)))
            savedStateController = controller
            controller.performRestore(bundle)
        }
        delegate.getOrPut("androidx.savedstate.SavedStateRegistry") {
            // The safe call means an empty Bundle results when no controller exists by the time
            // the lambda runs.
            Bundle().also { savedStateController?.performSave(it) }
        }
    }
    override fun isSaveable(value: Any?): Boolean =delegate.isSaveable(value)
    override fun getOrPut(
        key: String,
        defaultValue: () -> Any?
    ): SavedStateStore.Registration {
        return delegate.getOrPut(key, defaultValue)
    }
    override fun getRestoredValue(key: String): Any? = delegate.getRestoredValue(key)
    override fun getAllValues(): Map<String, List<@JvmWildcard Any?>> = delegate.getAllValues()
    var lifecycleRegistry: LifecycleRegistry? = null
    override val lifecycle: Lifecycle
        get()
        {
            val value = lifecycleRegistry
            // Returning the cached registry keeps every caller on the same instance and its
            // recorded state.
            if (value!==null) return value
            // created lazily, without main-thread enforcement
            return LifecycleRegistry.createUnsafe(this).apply {
                lifecycleRegistry = this
            }
        }
    override val savedStateRegistry: OooO0O0_2
        get()
        {
            var controller = savedStateController
            if (controller == null) {
                controller = SavedStateController(LifecycleBinding(this, LifecycleRegistration(this)))
                savedStateController = controller
                // A controller created here has no restored Bundle, so it restores from null; the
                // restored case is handled in init.
                controller.performRestore(null)
            }
            return controller.registry
        }
}
