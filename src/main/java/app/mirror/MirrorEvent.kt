/*
 * Data holder pairing a MirrorEventType with untyped subtype and parameter values.
 */
package app.mirror

data class MirrorEvent(val eventType: MirrorEventType, val subType: Any?, val param: Any?) {
}
