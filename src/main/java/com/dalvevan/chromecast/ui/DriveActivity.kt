package com.dalvevan.chromecast.ui

/** The cloud screens' base under the name the player's drive-item observer uses. */
typealias DriveActivity = common.BaseCastActivity
