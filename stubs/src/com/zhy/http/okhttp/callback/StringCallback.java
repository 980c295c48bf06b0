// Stand-in for zhy OkHttpUtils (com.zhy.http.okhttp), which no registry here serves: GETs through OkHttp, calls back on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
