package app.util

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** A view model provider over an activity's store, factory and creation extras. */
object ViewModelProviders {
    /** [checked] and [name] are the argument check's leftovers; [extras] is what the provider uses. */
    @JvmStatic
    fun create(checked: CreationExtras, name: String, store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras): ViewModelProvider =
        ViewModelProvider(store, factory, extras)
}
