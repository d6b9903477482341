package app.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The provider's view model of the given class. */
object ViewModelProviders {
    @JvmStatic
    fun <T : ViewModel> get(provider: ViewModelProvider, modelClass: KClass<T>): T = provider[modelClass]
}
