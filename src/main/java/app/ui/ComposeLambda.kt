/*
 * Holds four bodies, chosen by caseIndex. Case 0 builds a clickable modifier. Case 1 stores a
 * picked file in a fragment's view model. Case 2 renders a ContentCard from a state value. Any
 * other index forwards a Throwable to an ErrorHandler. Each case casts its parameters and argument
 * to the types it needs, so a mismatched caseIndex and argument fails with ClassCastException.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.Composer
import app.cast.viewmodel.DriveFileViewModel
import app.context.ExecutionContext
import app.grid.ItemScope
import app.handler.ErrorHandler
import app.model.ContentModel
import androidx.compose.ui.Modifier
import app.runtime.StateValue
import app.screen.ContentCard
import app.state.ShapeState
import app.state.StateHolder
import com.dalvevan.chromecast.cast.drive.FileItem
import com.dalvevan.chromecast.ui.DriveFolderFragment
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.OooOooO
import androidx.compose.runtime.Oooo000
import androidx.compose.runtime.Oooo00O
import androidx.compose.runtime.Oooo0o

/**
 * Several three-argument lambdas compiled into one class; [caseIndex] selects the body that runs,
 * and [argument] holds what that body captured.
 */
class ComposeLambda(
    val caseIndex: Int,
    val argument: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            p1 as Modifier
            val composer = p2 as Composer
            p3 as Int
            composer.Oooo0o(-756081143)
            val text = composer.OooOooO(LocalMutationMarker) as MutationMarker
            val sessionState: StateHolder?
            if (text is ComposeSpec) {
                composer.Oooo0o(-1604682242)
                composer.Oooo00O()
                sessionState = null
            } else {
                composer.Oooo0o(-1604549624)
                var rc = composer.OooOo()
                if (rc === Composer.Empty) {
                    rc = ShapeState()
                    composer.OooOOo0(rc)
                }
                sessionState = rc as StateHolder
                composer.Oooo00O()
            }
            val result = Modifier.clickable(sessionState, text, true, null, argument as () -> Unit)
            composer.Oooo00O()
            result
        }
        1 -> {
            p1 as Int
            p2 as View
            val file = p3 as FileItem
            val value = (argument as DriveFolderFragment).fileViewModel.value as DriveFileViewModel
            // Assigning the file to fileList's value is the whole effect; the position and view
            // parameters are only cast.
            value.fileList.value = file
            Unit
        }
        2 -> {
            p1 as ItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            // Both arguments come from bits of flags: flags 0x10 passes (0, false) and flags 0x11
            // passes (1, true). When OooOOOo returns false, the card is skipped and Oooo000 is
            // called instead.
            if (composer.OooOOOo(flags and 1, (flags and 0x11) != 16)) {
                ContentCard((argument as StateValue).value as ContentModel, composer, 0)
            } else {
                composer.Oooo000()
            }
            Unit
        }
        else -> {
            val error = p1 as Throwable
            p3 as ExecutionContext
            (argument as ErrorHandler).invoke(error)
            Unit
        }
    }
}
