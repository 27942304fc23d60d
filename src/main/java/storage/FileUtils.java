/*
 * Static helpers only; the private constructor below prevents instances.
 */
package storage;

import java.io.File;

// File helpers of the settings screen.
public final class FileUtils {

    private FileUtils() {
    }

    // Deletes the directory's contents, then the directory; true when it is gone.
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or on an I/O error, so a plain file skips
        // straight to its own delete.
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    // A child's result is ignored, but any child left behind makes the final
                    // dir.delete fail and return false.
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
