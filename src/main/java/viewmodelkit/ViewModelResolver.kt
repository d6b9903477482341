package viewmodelkit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.reflect.KClass

/** ViewModelProvider.get under the name the shrunk code calls it by. */
object ViewModelResolver {

    fun <T : ViewModel> resolve(provider: ViewModelProvider, modelClass: KClass<T>): T = provider[modelClass]
}
