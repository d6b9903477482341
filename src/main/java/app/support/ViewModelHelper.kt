package app.support

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** A view model provider over an activity's store, factory and creation extras. */
object ViewModelHelper {
    @JvmStatic
    fun createKey(checked: CreationExtras, name: String, store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras): ViewModelProvider =
        app.util.ViewModelProviders.create(checked, name, store, factory, extras)
}
