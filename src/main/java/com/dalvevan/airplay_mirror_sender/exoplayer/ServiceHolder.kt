/*
 * Carries the running session service into the audio capture processor.
 */
package com.dalvevan.airplay_mirror_sender.exoplayer

class ServiceHolder(@JvmField val service: CastMediaSessionService)
