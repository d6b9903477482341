/*
 * Two dialogs in AdsDialog that show the pro plans' prices and an offer's discount. Each text is
 * read from a ProViewModel state flow, so a dialog recomposes when that value changes.
 */
package app.ui2

import ads.ui.AdsDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.ProViewModel

/** The pro screen's plans with their prices; dismissing hides it. */
@Composable
fun Billing() {
    // Comes from the current ViewModelStoreOwner, so Billing shares this instance with other
    // composables under that owner.
    val proViewModel: ProViewModel = viewModel()
    val weekPrice by proViewModel.weekPriceState.collectAsState()
    val monthPrice by proViewModel.monthPriceState.collectAsState()
    val yearPrice by proViewModel.yearPriceState.collectAsState()
    val lifetimePrice by proViewModel.lifetimePriceState.collectAsState()
    // Billing keeps no visibility state of its own; closing it clears the view model's flag.
    AdsDialog(onDismissRequest = { proViewModel.isBillingVisible.value = false }) {
        Column {
            listOf(weekPrice, monthPrice, yearPrice, lifetimePrice).forEach { Text(it) }
        }
    }
}

/** The offer popup: the discount on offer. */
@Composable
fun OfferPopup(proViewModel: ProViewModel, onDismiss: () -> Unit) {
    val discount by proViewModel.discountPercentState.collectAsState()
    AdsDialog(onDismissRequest = onDismiss) { Text(discount) }
}
