/*
 * Creates the log file on demand and appends lines to it, swallowing I/O errors so callers never
 * see them.
 */
package app.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** File helpers of the log writer. */
class FileUtil {

    /** Creates the file and its folders when missing. */
    static void ensureFile(String path) {
        File file = new File(path);
        try {
            File dir = file.getParentFile();
            // Only a missing parent folder is created; a path with no parent skips this step.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException ignored) {
            // logging must never fail the caller
        }
    }

    /** Appends one line to the file. */
    static void appendLine(String line, String path) {
        // Opens in append mode and closes after each line, so every line is written on its own;
        // text is UTF-8 ending in a bare newline.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path, true), StandardCharsets.UTF_8)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException ignored) {
            // logging must never fail the caller
        }
    }
}
