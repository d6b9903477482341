package compat

/** AndroidX's permission checks under the name the album handlers import. */
typealias PermissionCompat = androidx.core.content.ContextCompat
