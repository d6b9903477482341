/*
 * Receives name changes; the empty default body makes overriding optional.
 */
package ads.core

import com.google.android.gms.common.annotation.KeepForSdk

@KeepForSdk
public interface AdNameListener {
  public fun onNameChanged(name: String) {}
}
