/*
 * Runs the in-app upgrade. downloadApk fetches a package on an I/O thread, saves it, and emits the
 * saved file on the main thread. observeProgress relays the byte counts that are posted while the
 * body is read. installIfDownloaded and installApk hand a saved file to the system installer, and
 * clearCache empties the download directory.
 */
package com.calrino.calrino.module.home.view.p;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import com.calrino.calrino.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.InputStream;

public class ApkUpgrader {

    public static Observable<File> downloadApk(final String url, final String version) {
        // defer runs the blocking execute() call at subscription time, on the io scheduler set
        // below, rather than when downloadApk is called.
        return Observable.defer(new Func0<Observable<InputStream>>() {
            @Override
            public Observable<InputStream> call() {
                try {
                    // A null body or a network failure lands in the catch, which reports it and
                    // emits it as the stream's error.
                    return Observable.just(RetrofitClient.getInstance().getService().downloadStream(url).execute().body().byteStream());
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    return Observable.error(e);
                }
            }
        }).map(new Func1<InputStream, File>() {
            @Override
            public File call(InputStream inputStream) {
                // Reading the stream here pulls the bytes through the progress wrapper; saveApk
                // yields null if writing or renaming fails.
                return FileUtils.saveApk(inputStream, version);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<DownloadProgress> observeProgress() {
        return RxBus.observeProgress();
    }

    /**
     * Checks the same path that saveApk renames into, so only a fully written package counts as
     * downloaded.
     */
    public static boolean installIfDownloaded(String version, Activity activity) {
        File file = FileUtils.getApkFile(version);
        if (file.exists()) {
            ApkUpgrader.installApk(file);
            return true;
        }
        return false;
    }

    public static void clearCache() {
        File apkDirectory = FileUtils.getApkDirectory();
        if (null != apkDirectory && apkDirectory.listFiles() != null && apkDirectory.listFiles().length != 0) {
            FileUtils.deleteRecursively(apkDirectory);
        }
    }

    public static void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StrictMode.VmPolicy vmPolicy = null;
        if (Build.VERSION.SDK_INT >= 24) {
            vmPolicy = StrictMode.getVmPolicy();
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog().build());
        }
        BaseApplication.getInstance().startActivity(intent);
        if (vmPolicy != null) {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
