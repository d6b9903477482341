package app.result

/** androidx ActivityResultLauncher (what ActivityResultRegistry.register returns) under the name its callers use. */
typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>

/** The result callback of Callback2.kt under the name its callers use. */
typealias Callback2<O> = Callback<O>
