// Stand-in for OkGo 3 (com.lzy.okgo), which no registry here serves: sends through OkHttp, calls back on the main thread.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final long DEFAULT_MILLISECONDS = 60000;
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient;
    private final Handler delivery;
    private Application context;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * The application is only stored here and nothing reads it back, while OkGo also hands it out
     * through getContext.
     */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }
}
