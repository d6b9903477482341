/* Stand-in for a helper of a library the app had shrunk into its code (ad SDK), named by app/core/TaskCallable2: makes the directory a file is to be written in. */
package files;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    public static void ensureParentExists(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
    }
}
