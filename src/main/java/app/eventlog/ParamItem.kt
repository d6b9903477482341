/*
 * One event parameter: a Bundle key and its value, which may be null.
 */
package app.eventlog

data class ParamItem(val name: String, val value: Any?)
