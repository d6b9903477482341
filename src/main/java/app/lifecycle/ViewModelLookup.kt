package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The screens' view model lookup: the provider's view model of the given class. */
object ViewModelLookup {
    @JvmStatic
    fun <T : ViewModel> get(provider: ViewModelProvider, modelClass: KClass<T>): T = provider[modelClass]

    @JvmStatic
    fun <T : ViewModel> getViewModel(provider: ViewModelProvider, modelClass: KClass<T>): T = provider[modelClass]
}
