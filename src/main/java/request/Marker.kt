/*
 * Declares an empty interface with no members to implement.
 */
package request

interface Marker
