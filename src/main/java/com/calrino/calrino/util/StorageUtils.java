package com.calrino.calrino.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class StorageUtils {
    /**
     * Where the last capture intent asked the camera to write.
     */
    private static Uri captureUri;

    /**
     * The external cache folder when external storage is mounted or built in, else the internal
     * one (the same folder WebResourceCache keeps web files in).
     */
    public static String getCacheDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }

    /**
     * Bytes in the folder and its subfolders; 0 for a missing folder.
     */
    public static double getDirSize(File dir) {
        double size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a missing path, a plain file or an unreadable folder, so each
        // of these counts as 0.
        if (files == null) {
            return size;
        }
        for (File file : files) {
            // Subfolders are summed recursively, at any depth.
            size += file.isDirectory() ? getDirSize(file) : file.length();
        }
        return size;
    }

    /**
     * Bytes as B, K, M or G with up to two decimals, e.g. 1536 gives "1.5K".
     */
    public static String formatFileSize(double size) {
        // "#.##" drops trailing zeros and rounds to two places: 1024 gives "1K", 1500 gives
        // "1.46K".
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return format.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024 * 1024)) + "M";
        }
        return format.format(size / (1024 * 1024 * 1024)) + "G";
    }

    /**
     * A file of that name in the app's picture folder, where camera captures go.
     */
    public static File getFilesFile(String fileName, Context context) {
        // Unlike getHeaderFile, this does not create the folder.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
    }

    /**
     * A file of that name in the app's "header" folder, where cropped avatars go.
     */
    public static File getHeaderFile(String fileName, Context context) {
        // An app-specific external folder, removed when the app is uninstalled.
        File dir = context.getExternalFilesDir("header");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * Camera intent that writes the photo to file; the file's uri is kept for getCaptureUri. The
     * uri is a file:// one, so from Android 7 the VM policy that forbids handing those out is
     * lifted.
     */
    public static Intent createCaptureIntent(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        // Kept here because the camera's result intent need not carry the uri when EXTRA_OUTPUT is
        // set.
        captureUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        return intent;
    }

    public static Uri getCaptureUri() {
        return captureUri;
    }

    /**
     * The file behind a file:// uri; a content:// uri is copied to a file in the cache folder.
     */
    public static File getFileFromUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Named after the current millisecond, so each copy is a new file. Every copy gets ".jpg",
        // whatever its content.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e("StorageUtils", "getFileFromUri", e);
        }
        return file;
    }

    /**
     * The file's bytes as Base64 on one line; "" when it cannot be read.
     */
    public static String encodeFileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            // read may return fewer bytes than asked for, so this loops until the array is full or
            // the stream ends. A file that shrank in the meantime yields only offset bytes.
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            }
            // NO_WRAP keeps the output on one line, with no line breaks inserted.
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e("StorageUtils", "encodeFileToBase64", e);
            return "";
        }
    }

    /**
     * Writes the bitmap as a PNG of that name into the shared Pictures folder and asks the media
     * scanner to add it to the gallery.
     */
    public static File saveBitmap(Bitmap bitmap, String fileName, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("StorageUtils", "saveBitmap", e);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
