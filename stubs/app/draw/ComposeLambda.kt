/* Stand-in for Compose's drawWithContent modifier under its shrunk name (ActionIconRenderer, a branch no job uses); the modifier is handed back unchanged. */
package app.draw

fun composeLambda(modifier: Any?, block: Function1<Any?, Unit>): Any? = modifier
