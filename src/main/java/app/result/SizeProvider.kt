package app.result

import oOOoOoOO.OooO0OO_2

object ActivityResultContracts : () -> Int {
    // Random request code in [65536, Int.MAX_VALUE].
    override fun invoke(): Int = OooO0OO_2.Oooo00o.OooO(2147418112) + 65536
}
