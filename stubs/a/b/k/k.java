package a.b.k;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the channel library's reader: finds the channel JSON kept in the package file's zip
 * comment.
 */
public class k {

    public static class i {
        private static final int EOCD_SIZE = 22;
        private static final int EOCD_SIGNATURE = 0x06054b50;

        /**
         * Returns the zip comment of the file as UTF-8 text, or null when the file is no zip, holds
         * no comment, or cannot be read. Never throws.
         */
        public static String a0(File apk) {
            try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
                long length = file.length();
                if (length < EOCD_SIZE) {
                    return null;
                }
                int tail = (int) Math.min(length, 0xFFFF + EOCD_SIZE);
                byte[] buffer = new byte[tail];
                file.seek(length - tail);
                file.readFully(buffer);
                for (int pos = tail - EOCD_SIZE; pos >= 0; pos--) {
                    int signature = (buffer[pos] & 0xFF)
                            | (buffer[pos + 1] & 0xFF) << 8
                            | (buffer[pos + 2] & 0xFF) << 16
                            | (buffer[pos + 3] & 0xFF) << 24;
                    if (signature != EOCD_SIGNATURE) {
                        continue;
                    }
                    int commentLength = (buffer[pos + 20] & 0xFF) | (buffer[pos + 21] & 0xFF) << 8;
                    if (pos + EOCD_SIZE + commentLength != tail) {
                        // Not the real record: its comment would not end at the file's end.
                        continue;
                    }
                    if (commentLength == 0) {
                        return null;
                    }
                    return new String(buffer, pos + EOCD_SIZE, commentLength, StandardCharsets.UTF_8);
                }
                return null;
            } catch (Throwable t) {
                return null;
            }
        }
    }
}
