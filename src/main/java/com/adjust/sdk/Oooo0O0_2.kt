package com.adjust.sdk

import app.iot.mdns.SsdpScanner

/** kind 2: every 25 s while the SSDP scanner runs, it searches again and waits another 25 s. */
class Oooo0O0_2(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        val scanner = target as SsdpScanner
        if (!scanner.running.get()) return
        scanner.sendMSearch()
        scanner.workerHandler.postDelayed(this, 25000L)
    }
}
