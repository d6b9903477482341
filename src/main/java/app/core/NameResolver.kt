package app.core

interface NameResolver {
    /**
     * Loads the token and returns group 1 of the name pattern's match on it,
     * or null when there is no token or no match.
     */
    suspend fun resolveName(): String? {
        // A non-null token that is not a String throws ClassCastException instead of returning
        // null.
        val token = loadToken() as String? ?: return null
        val parsed = ResolverPatterns.namePattern.match(token) ?: return null
        val name = parsed.groups().get(1)
        return name as String
    }

    fun defaultToken(): Any? = null

    suspend fun loadToken(): Any?
}
