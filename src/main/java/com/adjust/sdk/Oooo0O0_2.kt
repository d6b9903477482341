package com.adjust.sdk

import app.iot.mdns.SsdpScanner

/** kind 2: the SSDP search time is up; the scanner's search callback hears it. */
class Oooo0O0_2(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        (target as SsdpScanner).timeoutCallback.onSearchDone()
    }
}
