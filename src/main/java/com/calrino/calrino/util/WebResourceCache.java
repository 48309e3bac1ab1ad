/*
 * Serves web resources from files in the app cache directory for URLs registered with
 * putCacheEntry. A registered URL whose file is present and younger than its maximum age is
 * returned as a stream. A stale file is deleted. A missing file is handed to DownloadManager, and
 * a static list of loading URLs keeps the same URL from being requested twice. In every other case
 * getCachedResponse returns null, so the caller must fetch normally.
 */
package com.calrino.calrino.util;

import android.content.Context;
import android.os.Environment;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebResourceCache {
    /**
     * Only URLs put here are ever served or downloaded; an unregistered URL always returns null.
     */
    private Map<String, CacheEntry> cacheEntries = new HashMap<>();
    private File cacheDir = null;

    /**
     * Holds the file name, MIME type, encoding and maximum age used to build and expire a
     * response.
     */
    private static class CacheEntry {
        public String fileName;
        public String encoding;
        String mimeType;
        long maxAgeMillis;

        private CacheEntry(String url, String fileName, String mimeType, String encoding, long maxAgeMillis) {
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.maxAgeMillis = maxAgeMillis;
        }
    }

    /**
     * The list is static, so in-flight downloads are tracked across all instances, while
     * registrations are kept per instance.
     */
    private static final List<String> loadingUrls = new ArrayList<>();

    public String getCacheDirPath(Context context) {
        // External cache is used when storage is mounted or cannot be removed; otherwise the
        // internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }

    public WebResourceCache(Context context) {
        cacheDir = new File(getCacheDirPath(context));
    }


    public WebResourceResponse getCachedResponse(String url) {
        FileInputStream inputstream = null;
        try {
            CacheEntry entry = cacheEntries.get(url);
            if (entry == null) {
                return null;
            }

            File file = new File(cacheDir.getPath() + File.separator + entry.fileName);
            if (file.exists()) {
                // While a URL's download is listed, null is returned even though the file exists,
                // so a file that may still be being written is not handed out.
                if (loadingUrls.contains(url)) {
                    return null;
                }
                // Age is measured from the file's last modification. For example, with a maximum
                // age of 60,000 ms, a file written 90 s ago is deleted and null is returned. The
                // next call then finds no file and starts a download.
                if (System.currentTimeMillis() - file.lastModified() > entry.maxAgeMillis) {
                    file.delete();

                    return null;
                }
                // The open stream is handed to the response and is not closed in this method.
                inputstream = new FileInputStream(file);
                return new WebResourceResponse(entry.mimeType, entry.encoding, inputstream);
            } else {
                if (!loadingUrls.contains(url)) {
                    // The URL is added to loadingUrls before download starts, so repeated
                    // misses do not start duplicate downloads.
                    loadingUrls.add(url);
                    DownloadManager.getInstance().download(url, cacheDir.getPath(), entry.fileName, new DownloadManager.DownloadListener() {
                        @Override
                        public void onProgress(int num) {

                        }

                        @Override
                        public void onComplete(File file) {
                            // Success and failure both remove the URL, so a failed download can be
                            // retried on a later miss.
                            loadingUrls.remove(url);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            loadingUrls.remove(url);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            // Any error, including file or download errors, is logged, and the method falls
            // through to return null.
            LogUtils.error("Error reading file over network: ", ex);
        }

        return null;
    }

    public void putCacheEntry(String url, String fileName, String mimeType, String encoding, long maxAgeMillis) {
        CacheEntry entry = new CacheEntry(url, fileName, mimeType, encoding, maxAgeMillis);
        // Registering the same URL again replaces the earlier entry.
        cacheEntries.put(url, entry);
    }
}
