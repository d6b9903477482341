/*
 * Lets the audio package refer to the local audio item type by this name.
 */
package audio

typealias AudioItem = remote.common.media.local.audio.AudioItem
