/*
 * Downloads a url to a file with one shared OkHttpClient. The work runs as a task on the executor
 * from ThreadPoolManager. The body is streamed in 8 KB chunks to dir/fileName, and percent
 * progress is reported as it goes. The listener gets either onComplete with the file or onFailure
 * with the exception, both on the worker thread.
 */
package com.calrino.calrino.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a file on the shared thread pool. The listener is called on that thread.
 */
public class DownloadManager {
    private static DownloadManager instance;
    /**
     * One client for all downloads, since the class is a singleton. Concurrent downloads share it.
     */
    private final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        /**
         * Percent done, 0 to 100; not called when the server gives no length.
         */
        void onProgress(int num);

        void onComplete(File file);

        void onFailure(Exception e);
    }

    private DownloadManager() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Writes the body to dir/fileName, creating dir when missing. A failed or unsuccessful
     * request leaves no file behind.
     */
    public void download(final String url, final String dir, final String fileName, final DownloadListener listener) {
        ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, fileName);
                Request request = new Request.Builder().url(url).build();
                // try-with-resources closes the response, and with it the connection, on every
                // path, including the early throw below.
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an exception, so it takes the same
                        // delete-and-onFailure path as a network error.
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    ResponseBody body = response.body();
                    // contentLength() is -1 when the server sends no length. The total > 0 check
                    // below then suppresses progress.
                    long total = body.contentLength();
                    long done = 0;
                    // Both streams close at the end of this block, before onComplete runs. The
                    // file is therefore fully flushed when the listener sees it.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // done is a long, so done*100 cannot overflow an int for large
                                // files. For example, done=4096 and total=8192 gives 409600/8192 =
                                // 50.
                                listener.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // Runs only if the whole body was copied without an exception.
                    listener.onComplete(file);
                } catch (Exception e) {
                    // Any Exception lands here, including one thrown from onProgress or
                    // onComplete. The partial or finished file is then deleted before onFailure is
                    // called.
                    file.delete();
                    listener.onFailure(e);
                }
            }
        });
    }
}
