/*
 * FileFilter that accepts only directories, for scanning sibling cache directories.
 */
package app.cache;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isDirectory();
    }
}
