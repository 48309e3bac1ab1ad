package com.calrino.calrino.module.mine.crop.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.calrino.calrino.event.FlagHolder;
import com.calrino.calrino.util.StorageUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where a crop goes: a PNG of the given name in the avatar folder (StorageUtils.getHeaderFile).
 */
public class CropTask {
    private final String fileName;

    /**
     * Private, so instances come only from Job.build().
     */
    private CropTask(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Writes the cropped bitmap to the file and posts a FlagHolder telling whether it was written.
     */
    public void save(Bitmap bitmap, Context context) {
        boolean success;
        // FileOutputStream creates or truncates the file when it opens. A failed compress or write
        // can therefore leave an empty or partial file. Try-with-resources closes the stream on
        // every path.
        try (OutputStream out = new FileOutputStream(StorageUtils.getHeaderFile(fileName, context))) {
            // Quality 100 has no effect on PNG, which is lossless. compress can also return false
            // without throwing.
            success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("CropTask", "save", e);
            success = false;
        }
        // One FlagHolder is posted per finished call. It is true only if compress succeeded and
        // close did not throw.
        EventBus.getDefault().post(new FlagHolder(success));
    }

    public static class Job {
        private final String fileName;

        public Job(String fileName) {
            this.fileName = fileName;
        }

        public CropTask build() {
            return new CropTask(fileName);
        }
    }
}
