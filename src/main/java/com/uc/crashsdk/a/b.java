/*
 * Reads and writes small files whose bytes are XORed with an eight-value key and followed by a
 * two-byte checksum, and can gzip a file to a sibling path. a(String) reads a whole file and
 * decodes it with a(byte[], int[]). a(String, String) encodes text with b(byte[], int[]) and
 * overwrites the file. a(String, String, boolean) compresses files of at most 3145728 bytes.
 * Failures go to g.a, and the methods return null, false or the unchanged path instead of
 * throwing.
 */
package com.uc.crashsdk.a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class b {
    // Placeholder keys; each must hold eight values.
    public static final int[] a = {0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] b = {0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] c = {0, 0, 0, 0, 0, 0, 0, 0};

    public static String a(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] content = new byte[(int) file.length()];
            fileInputStream.read(content);
            // The stream is closed as soon as the bytes are read, and the reference is set to null
            // so the finally block passes null to g.a.
            g.a(fileInputStream);
            fileInputStream = null;
            // A file shorter than two bytes, or one whose checksum does not match, gives null here
            // and therefore null from the method.
            byte[] decrypted = a(content, a);
            if (decrypted == null || decrypted.length <= 0) {
                return null;
            }
            int lastIndex = decrypted.length - 1;
            // A trailing line feed is not part of the value.
            if (decrypted[lastIndex] == 10) {
                // Example: decoded bytes 'a', 'b', 10 give the string "ab".
                return new String(decrypted, 0, lastIndex);
            }
            return new String(decrypted);
        } catch (Exception e) {
            g.a(e);
            return null;
        } finally {
            g.a(fileInputStream);
        }
    }

    public static String a(String path, String suffix, boolean compress) {
        if (!compress) {
            return path;
        }
        // When g.a(path) is true, the path is returned untouched and nothing is compressed.
        if (g.a(path)) {
            return path;
        }
        File file = new File(path);
        // Missing files and files over 3145728 bytes fall through and return the path unchanged.
        if (file.exists() && file.length() <= 3145728L) {
            byte[] content = g.e(file);
            if (content != null && content.length > 0) {
                ByteArrayOutputStream byteArrayOutputStream = null;
                GZIPOutputStream gzipOutputStream = null;
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    gzipOutputStream.write(content);
                    byteArrayOutputStream.flush();
                } catch (Throwable th) {
                    g.a(th);
                } finally {
                    g.a(byteArrayOutputStream);
                    g.a(gzipOutputStream);
                }
                boolean compressed;
                try {
                    // If the byte stream was never created, this line throws, compressed becomes
                    // false and the original path is returned.
                    content = byteArrayOutputStream.toByteArray();
                    compressed = true;
                } catch (Throwable th) {
                    g.a(th);
                    compressed = false;
                }
                if (!compressed || content == null || content.length <= 0) {
                    return path;
                }
                String targetPath = path + suffix;
                String writePath;
                boolean replaceOriginal;
                // When the target equals the source's file name, the data goes to a .tmp file
                // first, then the original is deleted and the temp file renamed onto it. Example:
                // path "/x/log.txt" with suffix ".gz" writes "/x/log.txt.gz", leaves the original
                // file in place and returns the new path.
                if (targetPath.equals(file.getName())) {
                    writePath = targetPath + ".tmp";
                    replaceOriginal = true;
                } else {
                    writePath = targetPath;
                    replaceOriginal = false;
                }
                File outputFile = new File(writePath);
                // If writing fails, the caller gets the original path, as if nothing had been
                // compressed.
                if (!g.a(outputFile, content)) {
                    return path;
                }
                if (replaceOriginal) {
                    file.delete();
                    outputFile.renameTo(file);
                }
                return targetPath;
            }
        }
        return path;
    }

    public static boolean a(String path, String text) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                // Any existing file is deleted first, so the file is recreated empty before any
                // encoded bytes are written.
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
        } catch (Throwable th) {
            g.a(th);
        }
        if (fileOutputStream == null) {
            return false;
        }

        // getBytes uses the platform default charset, the same charset new String uses in the
        // reader.
        byte[] encrypted = b(text.getBytes(), a);
        if (encrypted == null) {
            g.a(fileOutputStream);
            return false;
        }
        boolean written = false;
        try {
            fileOutputStream.write(encrypted);
            written = true;
        } catch (Throwable th) {
            g.a(th);
        } finally {
            g.a(fileOutputStream);
        }
        return written;
    }

    // The last two bytes hold the XOR checksum of the plain bytes, masked with the first two key values.
    public static byte[] a(byte[] data, int[] key) {
        // key must hold exactly eight values and data at least two bytes; otherwise the result is
        // null.
        if (data.length < 2 || key == null || key.length != 8) {
            return null;
        }
        int length = data.length - 2;
        byte[] plain;
        try {
            plain = new byte[length];
        } catch (Exception e) {
            g.a(e);
            return null;
        }
        byte checksum = (byte) 0;
        for (int i = 0; i < length; i++) {
            // Byte i is XORed with key[i % 8], so the key repeats every eight bytes; for example,
            // byte 9 uses key[1]. The checksum builds up over the decoded bytes.
            byte value = (byte) (data[i] ^ key[i % 8]);
            plain[i] = value;
            checksum = (byte) (value ^ checksum);
        }
        // Both trailer bytes must match the recomputed checksum. A single altered byte changes the
        // checksum, and null is returned.
        if (data[length] == ((byte) ((key[0] ^ checksum) & 255)) && data[length + 1] == ((byte) ((key[1] ^ checksum) & 255))) {
            return plain;
        }
        return null;
    }

    public static byte[] b(byte[] data, int[] key) {
        // Unlike the decoder, this accepts an empty array. It returns just key[0] and key[1] as
        // the trailer, because the checksum of no bytes is 0.
        if (data == null || key == null || key.length != 8) {
            return null;
        }
        int length = data.length;
        byte[] encrypted;
        try {
            encrypted = new byte[(length + 2)];
        } catch (Exception e) {
            g.a(e);
            return null;
        }
        byte checksum = (byte) 0;
        for (int i = 0; i < length; i++) {
            byte value = data[i];
            encrypted[i] = (byte) (key[i % 8] ^ value);
            // The checksum is taken over the plain bytes, which is the same value the decoder
            // recomputes after XORing.
            checksum = (byte) (value ^ checksum);
        }
        // Example: plain bytes 0x01 and 0x03 give checksum 0x02, stored as key[0]^0x02 followed by
        // key[1]^0x02.
        encrypted[length] = (byte) (key[0] ^ checksum);
        encrypted[length + 1] = (byte) (key[1] ^ checksum);
        return encrypted;
    }
}
