// Stand-in for OkGo 3 (com.lzy.okgo), which no registry here serves: sends through OkHttp, calls back on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        // This replaces the whole parameter set, so a second call drops the first one's values,
        // whereas OkGo merges the given params into those already set.
        this.params = params;
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        Handler delivery = OkGo.getInstance().getDelivery();
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(delivery, callback, Response.error(e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(delivery, callback, Response.error(
                                new IOException("HTTP " + response.code() + " " + response.message())), false);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    deliver(delivery, callback, Response.success(body), true);
                } catch (Throwable t) {
                    deliver(delivery, callback, Response.error(t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(Handler delivery, AbsCallback<T> callback, Response<T> response, boolean success) {
        delivery.post(() -> {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
