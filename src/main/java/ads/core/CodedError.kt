/*
 * Base for errors with a typed code; the internal constructor limits subclasses to this module.
 */
package ads.core

import com.google.android.gms.common.annotation.KeepForSdk

@KeepForSdk
public abstract class CodedError<CodeT> internal constructor() {
}
