// Stand-in for Luban (top.zibin.luban), an image compression library not served here: compresses each image it is
// given into the app's cache folder (a sampled Bitmap decode, then JPEG).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Every file is decoded and written again as a JPEG, whatever its size, so a small image still
     * yields a new file in the cache folder; Luban by default hands back files of 100 KB or less
     * unchanged.
     */
    static File compress(Context context, File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (side / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + source);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(List<String> paths) {
            for (String path : paths) {
                files.add(new File(path));
            }
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a background thread; the listener is called on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final File file : files) {
                if (listener != null) {
                    listener.onStart();
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File result = compress(context, file);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final Exception e) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(e);
                                    }
                                }
                            });
                        }
                    }
                }).start();
            }
        }

        /** Compresses on the calling thread. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : files) {
                results.add(compress(context, file));
            }
            return results;
        }
    }
}
