/*
 * Stores downloaded packages in the app's external upgrade_apk directory. saveApk streams bytes
 * into a temporary file named after the app label and version, then renames it into place.
 * getApkFile yields that same path so callers can check for a finished download. Errors go to the
 * crash reporter instead of being thrown.
 */
package com.calrino.calrino.module.home.view.p;

import android.content.pm.PackageInfo;

import com.calrino.calrino.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class FileUtils {
    static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the files under a directory, descending into subdirectories, or the file itself when
     * given a file; null, missing paths and any errors are absorbed.
     */
    static void deleteRecursively(File file) {
        try {
            if (file == null) {
                return;
            }
            if (!file.exists()) return;
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File child : files) {
                        if (child.exists()) {
                            if (child.isDirectory()) {
                                deleteRecursively(child);
                            } else {
                                child.delete();
                            }
                        }
                    }
                }
            } else {
                file.delete();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    static File getApkFile(String version) {
        // Stays empty if the label lookup fails, so the name then starts with "_v".
        String appName = "";
        try {
            PackageInfo packageInfo = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            appName = packageInfo.applicationInfo.loadLabel(BaseApplication.getInstance().getPackageManager()).toString();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        // For label App and version 2.1, this gives App_v2.1.apk inside the upgrade_apk directory.
        return new File(getApkDirectory(), appName + "_v" + version + ".apk");
    }

    static File getApkDirectory() {
        return BaseApplication.getInstance().getExternalFilesDir("upgrade_apk");
    }

    static File saveApk(InputStream in, String version) {
        File file = FileUtils.getApkFile(version);
        // Writing to a .tmp sibling first means the final name appears only after a complete write
        // and rename, so a partial file is never mistaken for a finished package.
        File tmp = new File(file.getPath() + ".tmp");
        if (FileUtils.writeToFile(tmp, in) && tmp.renameTo(file)) {
            return file;
        }
        return null;
    }

    /**
     * Copies in 1 KB chunks and deletes the partial file on failure. It closes both streams in
     * every case, so the caller must not reuse the input.
     */
    static boolean writeToFile(File file, InputStream in) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = in.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return true;
        } catch (Exception e) {
            if (file != null && file.exists()) {
                file.delete();
            }
            CrashReport.postCatchedException(e);
            return false;
        } finally {
            closeQuietly(fos);
            closeQuietly(in);
        }
    }

}
