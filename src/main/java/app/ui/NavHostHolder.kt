package app.ui

/** Ties a navigation holder to the host it was made for; kind says which. */
class NavHostHolder(@JvmField val kind: Int, @JvmField val target: Any?)
