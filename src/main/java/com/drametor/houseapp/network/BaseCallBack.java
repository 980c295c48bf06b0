/*
 * Adapts OkGo's AbsCallback to the app's response envelope. convertResponse parses the HTTP body
 * with Gson into T. onSuccess casts that result to BaseResponse, checks isSuccess, re-serializes
 * the data field to JSON and passes it to onSucess or onError(Object). OkGo calls onStart first,
 * then convertResponse, then onSuccess or onError(Response), and onFinish last. The loading dialog
 * shown in onStart is dismissed in onFinish. T must be a BaseResponse type, or the cast in
 * onSuccess fails.
 */
package com.drametor.houseapp.network;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.drametor.houseapp.base.BaseResponse;
import com.drametor.houseapp.utils.Prompt;
import com.drametor.houseapp.widget.MyToast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class BaseCallBack<T> extends AbsCallback<T> {

    private Activity mActivity;
    private boolean isShow = true;
    private boolean isToast = true;
    private Type type;
    private Class<T> clazz;

    public BaseCallBack(Activity mActivity, boolean isShow) {
        this.mActivity = mActivity;
        this.isShow = isShow;
    }
    public BaseCallBack(Activity mActivity, boolean isShow,boolean isToast) {
        this.mActivity = mActivity;
        this.isShow = isShow;
        this.isToast = isToast;
    }

    /**
     * Sets an explicit target class. convertResponse then parses into clazz instead of reading T
     * from the subclass's generic signature.
     */
    public BaseCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseCallBack(Activity mActivity) {
        this(mActivity, true);
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if(isShow){
            Prompt.getInstance().showLoading(mActivity);
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse.isSuccess()) {
            if(isToast){
                MyToast.show(baseResponse.getMsg());
            }
            // Both branches show the server message when isToast is set. The data payload is
            // turned back into a JSON string so each subclass can parse it into its own type.
            onSucess(new Gson().toJson(baseResponse.getData()));
        }else{
            if(isToast){
                MyToast.show(baseResponse.getMsg());
            }
            onError(new Gson().toJson(baseResponse.getData()));
        }
    }

    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        // A failed Response that carries no exception produces no toast, no log and no callback.
        if (exception != null) {
            exception.printStackTrace();
            if(isToast){
                // When offline and isToast is set, the method returns right after the toast, so
                // onError(Object) is not called and nothing is logged. With isToast false, this
                // check is skipped and onError always runs.
                if (!NetworkUtils.isConnected()){
                    MyToast.show("网络连接失败，请重试");
                    return;
                }else {
                    MyToast.show("网络开小差了");
                }
            }
            onError(exception.getMessage());
            LogUtils.e(exception.getMessage());
        }
    }

    @Override
    public void onFinish() {
        // Runs after both success and failure, and does not check isShow, so it is called even
        // when no loading was shown.
        Prompt.getInstance().dismissAllDialog(mActivity);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The target type is resolved once and cached in type. It comes from the subclass's
        // generic superclass, so new BaseCallBack<BaseResponse>(activity){...} yields
        // BaseResponse. This step is skipped when clazz was given.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        // After the block above, exactly one of type and clazz is non-null, so the body stream is
        // consumed only once.
        if (type != null) data = gson.fromJson(jsonReader, type);
        if (clazz != null) data = gson.fromJson(jsonReader, clazz);
        return data;
    }

    /**
     * Receives the response's data field re-serialized as a JSON string, not the parsed T.
     */
    public abstract void onSucess(Object result);

    public void onError(Object result) {

    }
}
