package com.uc.crashsdk.a;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Stand-in for the crash library's helpers: only the members that b calls.
 */
public final class g {

    /** Closes quietly; null is fine. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /** Reports the error (prints its stack trace). */
    public static void a(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }

    /** True for null or empty text. */
    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }

    /** All bytes of the file, or null when it cannot be read. */
    public static byte[] e(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Throwable t) {
            return null;
        } finally {
            a(in);
        }
    }

    /** Writes the bytes to the file; true on success. */
    public static boolean a(File file, byte[] data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return true;
        } catch (Throwable t) {
            a(t);
            return false;
        } finally {
            a(out);
        }
    }
}
