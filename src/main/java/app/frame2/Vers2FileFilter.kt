/*
 * Accepts any entry whose name contains VERS2, which selects the install-count markers inside
 * .VERS.
 */
package app.frame2

import java.io.File
import java.io.FilenameFilter

class Vers2FileFilter : FilenameFilter {

    override fun accept(parent: File?, name: String?): Boolean {
        return name!!.contains("VERS2")
    }
}
