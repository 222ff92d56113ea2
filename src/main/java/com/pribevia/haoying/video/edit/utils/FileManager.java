/*
 * Resolves the app's storage directories and builds time-named file paths inside them. A single
 * instance, created when the class is first used, records the top activity's external files
 * directory (or its internal files directory as a fallback) and its internal files directory.
 * Cache paths are looked up again on every call and created if absent.
 */
package com.pribevia.haoying.video.edit.utils;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.calvirix.architecture.tools.ActivityStack;

import java.io.File;

public class FileManager {
    private static String sd_root;  //sd卡路径
    private static String userRoot;  //应用目录

    /**
     * Built during class initialization, so the constructor's activity lookups run on the first
     * use of any static member.
     */
    private static final FileManager manager = new FileManager();
    private FileManager() {
        File externalFiles = ActivityStack.INSTANCE.getTopActivity().getExternalFilesDir(null);
        // Without external storage the app's own files directory stands in for it.
        sd_root = externalFiles != null ? externalFiles.getAbsolutePath() : ActivityStack.INSTANCE.getTopActivity().getFilesDir().getAbsolutePath();
        userRoot = ActivityStack.INSTANCE.getTopActivity().getFilesDir().getAbsolutePath();
    }

    public String getUserRootDir() {
        return userRoot;
    }

    public static FileManager get() {
        return manager;
    }

    /**
     * 初始化文件夹
     */
    public void init(String userId) {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // The root is created only when external storage is mounted.
        if(sdCardExist) {
            FileUtils.createOrExistsDir(sd_root);
        }else {
            System.out.println("创建文件夹失败SD卡不可用");
        }
    }

    /**
     * 新建文件路径
     */
    public static String newFilePath(String dir, String filetype) {
        // For directory /x, type .mp4 and a clock of 123 ms this gives /x/123.mp4; two calls in
        // the same millisecond return the same path.
        String filename = String.format("%s%s",System.currentTimeMillis(), filetype);
        return dir + File.separator + filename;
    }

    /**
     * 新建文件路径
     */
    public static String newFileInOutCacheDir(String filename) {
        // The argument goes after the timestamp, so it acts as a suffix such as .mp4.
        return newFilePath(FileManager.get().getFileCacheDirectory(), filename);
    }

    /**
     * 获取文件缓存目录
     */
    public String getFileCacheDirectory() {
        File files = ActivityStack.INSTANCE.getTopActivity().getExternalCacheDir();
        String directory;
        if(files != null){
            directory = files.getAbsolutePath() + "/file_cache";
        } else {
            // Without an external cache directory, the cache goes under the root chosen in the
            // constructor.
            directory = sd_root + "/file_cache";
        }
        FileUtils.createOrExistsDir(directory);
        return directory;
    }
}
