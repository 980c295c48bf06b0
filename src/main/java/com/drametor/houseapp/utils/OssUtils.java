/*
 * Uploads local images one at a time on a new thread, each as a multipart POST, and collects the
 * returned URLs in input order. A loading dialog is shown before the thread starts and is
 * dismissed on the main thread at the end. Success posts one UploadEvent. Any single failure
 * abandons the batch, shows a toast and posts no event.
 */
package com.drametor.houseapp.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传图片到服务器（POST upload，字段 file），完成后在主线程发送 UploadEvent
 */
public class OssUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 单张：结果在 UploadEvent.getKey()
     */
    public static void upload(Activity activity, String path) {
        // With single set to true, the event is built from the only URL instead of the list.
        upload(activity, Collections.singletonList(path), true);
    }

    /**
     * 多张：结果在 UploadEvent.getUrl()
     */
    public static void upLoad(Activity activity, List<String> paths) {
        // An empty list makes no request and posts an event with an empty URL list.
        upload(activity, paths, false);
    }

    private static void upload(Activity activity, List<String> paths, boolean single) {
        Prompt.getInstance().showLoading(activity);
        new Thread(() -> {
            // Filled in the same order as paths, so URL i belongs to path i.
            List<String> urls = new ArrayList<>();
            try {
                for (String path : paths) {
                    urls.add(uploadFile(path));
                }
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> {
                    Prompt.getInstance().dismissAllDialog(activity);
                    MyToast.show("上传失败");
                });
                return;
            }
            // Dialog dismissal and the EventBus post both run on the main thread, so subscribers
            // can touch views directly.
            handler.post(() -> {
                Prompt.getInstance().dismissAllDialog(activity);
                EventBus.getDefault().post(single ? new UploadEvent(urls.get(0)) : new UploadEvent(urls));
            });
        }).start();
    }

    private static String uploadFile(String path) throws IOException {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(HttpCent.getUrl("upload")).post(body).build();
        // try-with-resources closes the response on the success path and on both throw paths.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            JSONObject json = JSONObject.parseObject(response.body().string());
            // A missing or false "success" counts as failure. On success, "data" is taken as the
            // file's URL.
            if (json == null || !json.getBooleanValue("success")) {
                throw new IOException("upload failed: " + (json == null ? "empty answer" : json.getString("msg")));
            }
            return json.getString("data");
        }
    }
}
