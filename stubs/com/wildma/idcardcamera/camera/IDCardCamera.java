// Stand-in for IDCardCamera (com.wildma.idcardcamera), an ID card camera screen not served here. It asks the system
// camera for a picture and keeps the picture it hands back in the cache folder.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class IDCardCamera {

    /** The system camera answers RESULT_OK when it took a picture. */
    public static final int RESULT_CODE = Activity.RESULT_OK;

    private static File cacheDir;

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        cacheDir = FileUtils.cacheDir(activity);
        return new IDCardCamera(activity);
    }

    public void openCamera(int requestCode) {
        // The system camera replaces the card-frame screen; without EXTRA_OUTPUT it hands back
        // only a thumbnail.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /** Saves the picture the camera handed back and gives its path, or null when there is none. */
    public static String getImagePath(Intent data) {
        Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (bitmap == null || cacheDir == null || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) {
            return null;
        }
        File file = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
