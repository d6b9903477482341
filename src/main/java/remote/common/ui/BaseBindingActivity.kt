package remote.common.ui

import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity

/** The binding screens' base under the name its callers test for (any binding). */
typealias BaseBindingActivity = ChromecastBaseBindingActivity<*>
