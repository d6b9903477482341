/*
 * Runs one ad load for loader n1: a T0 built from the bytes and loader state yields an AdResponse
 * that goes back to n1, while failures reach n1 as status reports.
 */
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.ads.network.common.model.AdResponse
import kotlinx.coroutines.CoroutineScope

internal class l1(
  private val b: ByteArray,
  private val c: n1
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val state = c.l

    val t: T0 = com.inmobi.media.a(b, state.a, c.i)
    try {
      // Each X event from T0 goes through the companion to n1.a; a result that is not an
      // AdResponse fails the cast and ends in the Throwable branch.
      val adResponse = t.a { x -> a(c, x) } as AdResponse
      c.i?.let { e0.a(c.l.e, c.l.f, adResponse, it) }
      c.a(adResponse)
    } catch (e: Z) {
      val failure = e.b
      if (failure is vk) {
        c.b(failure.a)
      }
      // Every Z ends here; when its cause is a vk, that cause's a is reported first.
      c.b(e.a, true, 0)
    } catch (cancelled: Throwable) {
      c.i?.a(
        "n1", "doAdLoadWork: $cancelled"
      )
      Ba.a(j3(cancelled))
      c.b(mapOf("errorCode" to 2363.toShort()))
      c.b(
        InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR), 0
      )

    }
  }

  companion object {
    @JvmStatic
    fun a(loader: n1, event: X) {
      n1.a(loader, event)
    }
  }
}
