/*
 * Suspend function object that ignores its scope and returns Ll.a's result for the stored context,
 * vl and collector config.
 */
package com.inmobi.media

import android.content.Context
import com.inmobi.media.core.config.models.SignalsConfig
import kotlinx.coroutines.CoroutineScope

internal class Il(
  private val b: Context,
  private val c: vl,
  private val d: SignalsConfig.SynapseCollectorConfig
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return Ll.a(b, c, d)
  }
}
