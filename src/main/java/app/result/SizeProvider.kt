package app.result

import kotlin.random.Random

object ActivityResultContracts : () -> Int {
    // Random request code in [65536, Int.MAX_VALUE].
    override fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
