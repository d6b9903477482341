/*
 * Declares an empty interface that adds no members or behavior to implementers.
 */
package app.ui

interface MutationMarker
