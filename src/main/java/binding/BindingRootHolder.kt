package binding

import androidx.viewbinding.ViewBinding

/** androidx's ViewBinding under the name its Kotlin callers use. */
typealias BindingRootHolder = ViewBinding
