/* Stand-in for the file helper the merged com/adjust/sdk/OooOOo0_2 (the Drive cache's clean-up) calls: it deletes a file or a whole folder. */
package fileutil;

public class FileHelper {
    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
