/*
 * An empty generic base class with a nested marker Listener interface.
 */
package cast.player

abstract class CastSessionBase<S>  {
    interface Listener<S>
}
