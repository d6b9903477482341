/*
 * A NamedLookup whose findConfig returns null for every name.
 */
package app.core

class EmptyNameLookup : NamedLookup {
    override fun findConfig(name: String): PageLoader? {
        return null
    }
}
