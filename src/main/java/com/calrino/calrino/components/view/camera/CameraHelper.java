/*
 * Opens the device's front-facing camera through the legacy android.hardware.Camera API, picks a
 * preview size from a camera's supported sizes, and builds timestamped output paths for photos and
 * videos on shared external storage. The three public static methods share no state, so each can
 * be called on its own.
 */
package com.calrino.calrino.components.view.camera;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraHelper {
    /**
     * Scans camera ids 0 to getNumberOfCameras()-1, reusing one CameraInfo, and opens the first
     * camera whose facing matches. It returns null when none matches or the device reports zero
     * cameras, and Camera.open throws a RuntimeException if that camera is already in use.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static Camera findCameraByFacing(int facing) {
        int numberOfCameras = Camera.getNumberOfCameras();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return Camera.open(i);
            }
        }
        return null;
    }

    public static Camera openFrontCamera() {
        return findCameraByFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Candidates come from initSizes when it is non-null, otherwise from sizes, and a candidate is
     * accepted only if sizes also contains it (Camera.Size equality compares width and height).
     * The method returns null when no candidate is in sizes.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> initSizes,
                                                    List<Camera.Size> sizes, int width, int height) {
        final double ASPECT_TOLERANCE = 0.1;

        List<Camera.Size> targetSizes = initSizes != null ? initSizes : sizes;

        double targetRatio = (double) width / height;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        // The first pass keeps sizes whose height/width ratio is within 0.1 of width/height and
        // picks the one whose width is closest to height, keeping the earliest on ties. For width
        // 720 and height 1280 (target 0.5625), 1280x720 has ratio 0.5625 and distance 0, so it
        // beats 1920x1080 (distance 640), while 640x480 (ratio 0.75) is skipped.
        for (Camera.Size size : targetSizes) {
            double ratio = (double) size.height / size.width;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.width - height) < minDiff && sizes.contains(size)) {
                optimalSize = size;
                minDiff = Math.abs(size.width - height);
            }
        }

        // The fallback runs only when no size matched the aspect, repeating the closest-width
        // search without the ratio check.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : targetSizes) {
                if (Math.abs(size.width - height) < minDiff && sizes.contains(size)) {
                    optimalSize = size;
                    minDiff = Math.abs(size.width - height);
                }
            }
        }

        return optimalSize;
    }

    /**
     * 获取媒体文件
     *
     * @param type 文件类型（1 图片，2 视频）
     * @return File 对象
     */
    public static File getOutputMediaFile(int type) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            // Callers must null-check the result, since unmounted storage yields null here.
            return null;
        }

        // Images and videos both go under the public Movies directory, inside a CameraSample
        // subfolder.
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "CameraSample");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("CameraSample", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                .format(new Date());
        File mediaFile;
        // Type 1 gives IMG_<stamp>.jpg and type 2 gives VID_<stamp>.mp4. The stamp is formatted
        // with Locale.US so its digits stay ASCII under any device locale, and with one-second
        // resolution two calls in the same second give the same path.
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        // Only a path is built, and nothing is created on disk here.
        return mediaFile;
    }

}
