/*
 * Deletes the contents of the app's external cache directory on whatever thread runs it. Files are
 * deleted directly; directories are emptied first, with third-level entries removed recursively,
 * then deleted themselves. Failures are printed and either skipped or end the run.
 */
package cachecleanup

import com.dalvevan.chromecast.ChromecastApp

// Clears the external cache directory up to three levels deep
class CacheCleaner : Runnable {
    override fun run() {
        val cacheDir = ChromecastApp.instance.externalCacheDir!!
        if (cacheDir.isDirectory) {
            try {
                for (file in cacheDir.listFiles() ?: return) {
                    try {
                        if (file.isDirectory)
                        else {
                            file.delete()
                            continue
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure on a top-level entry ends the whole run, leaving later entries
                        // in place.
                        return
                    }
                    try {
                        // A top-level directory whose listing returns null is skipped entirely,
                        // including its own deletion below.
                        for (subFile in file.listFiles() ?: continue) {
                            if (subFile.isDirectory)
                            else {
                                subFile.delete()
                                continue
                            }
                            try {
                                subFile.listFiles()?.forEach {
                                    it.deleteRecursively()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Runs after its children are removed, since File.delete fails on a
                            // non-empty directory.
                            subFile.delete()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A cache path that is not a directory is deleted as is.
            cacheDir.delete()
        }
    }
}
