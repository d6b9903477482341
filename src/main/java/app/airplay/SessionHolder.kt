/*
 * Declares an empty generic interface that has no members.
 */
package app.airplay

interface SessionHolder<T>
