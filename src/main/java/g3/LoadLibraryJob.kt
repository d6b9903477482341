package g3

import app.cast.viewmodel.loadAudios
import kotlinx.coroutines.CoroutineScope

/** The audio screen's library load (app.cast.viewmodel.loadAudios) as a coroutine block. */
class LoadLibraryJob(private val viewModel: AudioBrowseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.loadAudios(viewModel)
    }
}
