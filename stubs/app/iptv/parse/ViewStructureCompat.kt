// Compose's ViewStructureCompat under the name the renamed content-capture copy uses.
package app.iptv.parse

typealias ViewStructureCompat = androidx.compose.ui.platform.coreshims.ViewStructureCompat
