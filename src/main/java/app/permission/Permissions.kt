package app.permission

/** androidx ContextCompat (checkSelfPermission) under the name its callers use. */
typealias Permissions = androidx.core.content.ContextCompat
