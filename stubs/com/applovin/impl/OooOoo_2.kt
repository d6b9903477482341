/* Stand-in for a class shrunk under a library's name: the answer to the notification-permission request of a branch of the merged com/common/impl/amazon/https/DispatchingFunction0 that no screen in the build makes; it does nothing of its own. */
package com.applovin.impl

import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.result.Callback

class OooOoo_2(val activity: FragmentActivity, val viewModel: HomeViewModel) : Callback<Any?> {
    override fun accept(o: Any?) {}
}
