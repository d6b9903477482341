/*
 * Joins OooO0Oo_2 and AdNameListener, giving onNameChanged an empty default.
 */
package ads.callback

import ads.core.AdNameListener
import ads.core.OooO0Oo_2

public interface NameValidatingCallback : OooO0Oo_2, AdNameListener {
    public override fun onNameChanged(name: String) {}
}
