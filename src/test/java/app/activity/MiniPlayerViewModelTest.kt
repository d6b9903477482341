/*
 * Checks that a mini player view model stops following the cast player once its store is cleared.
 * The store is cleared before USER_STARTED is sent, and playingLive must still be false after the
 * main looper runs.
 */
package app.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.cast.controller.CastController
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ChromecastApp
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MiniPlayerViewModelTest {

    @Test
    fun aClearedMiniPlayerNoLongerFollowsThePlayer() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[MiniPlayerViewModel::class.java]
        // Clearing the store calls the view model's onCleared, which is what has to detach it from
        // the player.
        store.clear()
        CastController.player.notifyEvent(PlayerEvent.EventType.USER_STARTED, null)
        // Runs any posted LiveData update before the check.
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.playingLive.value)
    }
}
