/*
 * A suspending callback that ignores its scope and shows a short, fixed failure toast on the held
 * context.
 */
package app.profile.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class BillingFailureToast(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, "lunchBilling failed", Toast.LENGTH_SHORT).show()
    }
}
