package app.auth

import app.cast.viewmodel.PhotosCastViewModel
import app.photos.picker.PickerManager
import app.photos.picker.PickerSessionClient
import app.photos.picker.UserEmailFetcher
import com.dalvevan.chromecast.ui.GooglePhotosActivity

/**
 * Receives the access code of the Photos screen's authorization (kind 8); an empty code means the
 * user is not authorized. The code's email is looked up, the picker's client made and the connection state posted.
 */
class AuthorizationCallback(
    val kind: Int,
    val viewModel: PhotosCastViewModel,
    val activity: GooglePhotosActivity,
) : (String) -> Unit {
    override fun invoke(code: String) {
        if (code.isNotEmpty()) {
            UserEmailFetcher.fetchUserEmail(code)
            // The picker's client carries the access code as its token and reports to PickerManager.
            PickerManager.pickerClient = PickerSessionClient(PickerSessionClient.PickerConfig(activity, code).apply { pickerListener = PickerManager })
        }
        viewModel.connectionState.postValue(code.isNotEmpty())
    }
}
