/*
 * Empty marker interface with no members or behavior.
 */
package ssdp.marker

interface ServiceMarker
