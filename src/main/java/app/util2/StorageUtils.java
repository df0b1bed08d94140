/*
 * Static helpers for preferences and files. loadList and saveList store a DailyBean list as a JSON
 * string in the shared prefs field, which must be assigned before either is called. getConfigValue
 * and putConfigValue use a separate "sp_config" file. The rest copies, names and deletes files on
 * external storage and lists denied permissions.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.app.base.bean.DailyBean;

public class StorageUtils {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    /**
     * A missing key yields a new empty list; otherwise Gson rebuilds the list from the stored
     * JSON.
     */
    public static List<DailyBean> loadList(String key) {
        List<DailyBean> list = new ArrayList<>();

        String listString = prefs.getString(key, null);
        if (listString != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DailyBean>>() {
            }.getType();
            list = gson.fromJson(listString, type);
        }
        return list;
    }

    public static String getConfigValue(Context context, String name, String defVal) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_config",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, defVal);
    }

    public static void putConfigValue(Context context, String name, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_config",
                Context.MODE_PRIVATE);
        // apply writes in the background, while saveList uses commit, which blocks until written.
        sharedPreferences.edit().putString(name, value).apply();
    }

    public static void saveList(String key, List<DailyBean> list) {
        Gson gson = new Gson();
        prefsEditor = prefs.edit();

        String listString = gson.toJson(list);
        prefsEditor.putString(key, listString);
        prefsEditor.commit();
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     * @return 成功返回0, 失败返回-1
     */
    public static int copyFile(String oldPath, String newPath) {
        // Both streams close automatically; the return value is 0 after a full copy and -1 on any
        // exception.
        try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
             FileOutputStream fs = new FileOutputStream(newPath)) {
            int byteread = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 1024
            // bytes.
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
            return 0;
        } catch (Exception e) {
            Log.e("AlbumPlayActivity", "ex:" + e);
            return -1;
        }

    }

    /**
     * Returns only a path; no file is created on disk, and null means storage is unavailable or
     * the folder could not be made.
     */
    public static File createFileInDir(String dircPath, String Suffix) {

        boolean sdCardMounted = isSdCardMounted();
        if (!sdCardMounted) {
            return null;
        }
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {// 判断SD卡是否存在
            return null;
        }

        File file = null;
        File dircFile = new File(dircPath);
        if (!dircFile.exists()) {
            boolean mkdir = dircFile.mkdirs();
            if (!mkdir) {
                Log.e("SDCardUtils", "文件夹创建失败");
                return null;
            }
        }
        // 创建文件
        String name = "V" + String.valueOf(System.currentTimeMillis()).substring(7);
        file = new File(dircFile + File.separator + name + Suffix);//拼接一个文件绝对位置路径名
        return file;
    }

    public static List<String> findDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        // An empty permission list returns an empty list, which callers treat as all granted.
        if (permissions.length == 0) {
            return deniedPermissions;
        }

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions;
    }

    public static boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 递归删除文件夹目录下的所有文件
     *
     * @param file
     */
    public static void deleteRecursive(File file) {
        // Children go first because File.delete fails on a non-empty directory; the boolean
        // results of delete are not checked.
        if (file.isFile()) { // 如果为文件则删除文件
            file.delete();
        } else if (file.isDirectory()) { // 为目录时
            File[] files = file.listFiles(); // 获取目录下的所有文件或文件夹
            if (files == null || files.length == 0) { // 目录下没有文件或者目录,删除本身
                file.delete();
                return;
            }
            for (File f : files) { // 递归删除目录中的子目录下
                deleteRecursive(f);
            }
            file.delete(); // 删除已空的目录
        }
    }

    /**
     * 删除文件或文件夹
     *
     * @param path
     */
    public static void deletePath(String path) {
        // Null or empty paths and paths that do not exist are skipped; any exception is printed
        // and not rethrown.
        if (path == null || path.length() == 0) {
            return;
        }
        try {
            File file = new File(path);
            if (file.exists()) {
                deleteRecursive(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
