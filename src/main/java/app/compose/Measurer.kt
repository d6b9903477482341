/*
 * A marker interface with no members; SizeRange implements it.
 */
package app.compose

interface Measurer
