/*
 * Downloads an APK with OkHttp off the main thread into update.apk in the app's external files
 * directory, then starts the system installer from the main thread. A failed request, a
 * non-success status or a failed rename each show the same toast through the main-looper handler.
 * One shared client and handler serve every call through the lazily created instance.
 */
package com.drametor.houseapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.drametor.houseapp.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包并调起安装
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs its callbacks on a background thread, so toasts and startActivity are posted
     * here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void installApk(Activity activity, String url) {
        // The name is fixed, so each finished download replaces the file from the one before.
        File file = new File(activity.getExternalFilesDir(null), "update.apk");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.post(() -> MyToast.show("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The response is closed to release the connection, since its body is never
                    // read.
                    response.close();
                    handler.post(() -> MyToast.show("下载失败"));
                    return;
                }
                // Written aside and then renamed, so a download started meanwhile never hands over a half-written file.
                File part = File.createTempFile("update", ".part", file.getParentFile());
                // Closing the body stream together with the file stream releases the response once
                // the copy ends.
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                // renameTo reports failure by returning false instead of throwing, so the temp
                // file is deleted and the toast shown here.
                if (!part.renameTo(file)) {
                    part.delete();
                    handler.post(() -> MyToast.show("下载失败"));
                    return;
                }
                handler.post(() -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // From Android 7 a file:// Uri may not leave the app: the installer reads it through the FileProvider.
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                            : Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // NEW_TASK starts the installer in its own task, and the read grant lets it
                    // open the content Uri.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                });
            }
        });
    }
}
