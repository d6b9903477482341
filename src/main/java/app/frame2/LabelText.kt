/*
 * Holds one shared CacheDirManager reference, which is null until some caller assigns it.
 */
package app.frame2

import appupdate.api.CacheDirManager

object LabelText {
    var cacheDirManager: CacheDirManager? = null
}
