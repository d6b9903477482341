/*
 * Holds one nullable FileItem in LiveData so a DriveActivity can observe it through a
 * PlayerLiveDataObserver that is tied to the activity's lifecycle.
 */
package app.cast.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel.PlayerLiveDataObserver
import app.drive.FileItem
import com.dalvevan.chromecast.ui.DriveActivity

class DriveFileViewModel : ViewModel() {

   val fileList = MutableLiveData<FileItem?>()

   /**
    * Observe [fileList]
    */
   internal fun observeFiles(activity: DriveActivity, observer: PlayerLiveDataObserver) {
      fileList.observe(activity, observer)
   }

}
