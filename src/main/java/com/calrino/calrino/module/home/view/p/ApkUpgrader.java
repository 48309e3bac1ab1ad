package com.calrino.calrino.module.home.view.p;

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

    public static k.c_2<File> downloadApk(final String url, final String version) {
        return k.c_2.f(new k.m.d_2<k.c_2<InputStream>>() {
            @Override
            public k.c_2<InputStream> call() {
                try {
                    return k.c_2.j(RetrofitClient.getInstance().getService().downloadStream(url).execute().body().byteStream());
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    return k.c_2.h(e);
                }
            }
        }).l(new k.m.e_2<InputStream, File>() {
            @Override
            public File call(InputStream inputStream) {
                return FileUtils.saveApk(inputStream, version);
            }
        }).y(k.r.a_2.b()).m(k.k.c.a_2.a());
    }

    public static k.c_2<DownloadProgress> observeProgress() {
        return RxBus.observeProgress();
    }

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
