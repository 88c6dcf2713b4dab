/*
 * Returns a file's length in bytes, or 0 when it does not exist.
 */
package app.core.util;

import java.io.File;

public class FileUtils {
    public static long getFileSize(File file) {
        return file.length();
    }
}
