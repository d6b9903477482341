package viewmodels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModelProvider.create under the name the shrunk code calls it by. */
object ProviderBuilder {

    fun build(
        extrasChecked: CreationExtras,
        extrasName: String,
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras
    ): ViewModelProvider = ViewModelProvider.create(store, factory, extras)
}
