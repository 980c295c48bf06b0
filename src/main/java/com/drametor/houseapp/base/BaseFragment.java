/*
 * A base fragment that inflates getLayout once and keeps the view. Later onCreateView calls return
 * that cached view and bind it again, so initView and initData run only for the first inflation.
 * onDestroyView unbinds it. callBack mirrors the activity version, with the hosting activity as
 * context and the same method-code dispatch to onSucess, onError and onFinish. Refresh and
 * load-more listener methods are empty defaults for subclasses.
 */
package com.drametor.houseapp.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.network.BaseCallBack;
import com.lzy.okgo.request.PostRequest;

public abstract class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The view outlives onDestroyView and lives as long as the fragment instance, so views built
     * in initView keep their state.
     */
    private View view;
    Unbinder unbinder;
    private Context context;
    private LayoutInflater mInflater;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the view is destroyed and recreated, the cached view is returned and bound again.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        } else {
            context = getActivity();
            mInflater = LayoutInflater.from(context);
            // A null parent means the layout root's own params are not applied at inflation.
            view = inflater.inflate(getLayout(), null);
            unbinder = ButterKnife.bind(this, view);
            initView(view);
            initData();
        }
        return view;
    }

    protected abstract void initData();

    protected abstract void initView(View view);

    protected abstract int getLayout();


    /**
     * 修改颜色透明度
     *
     * @param color
     * @param fraction
     * @return
     */
    public int changeAlpha(int color, float fraction) {
        // Same as the activity version: only alpha is multiplied and truncated, so 200 with 0.25
        // gives 50.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    // 销毁视图
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            // Unbinding clears bound fields; onCreateView binds the cached view again.
            unbinder.unbind();
        }
    }

    /**
     * No-op defaults, so subclasses override only the listener they use.
     */
    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {

    }

    public void callBack(PostRequest postRequst, int method) {
        callBack(postRequst, true, true, method);
    }

    public void callBack(PostRequest postRequst, boolean showLoading, boolean msg, int method) {
        postRequst
                .execute(new BaseCallBack<BaseResponse<Object>>(getActivity(), showLoading, msg) {
                    @Override
                    public void onSucess(Object data) {
                        // 分发
                        BaseFragment.this.onSucess(data, method);
                    }

                    @Override
                    public void onError(Object data) {
                        super.onError(data);
                        BaseFragment.this.onError(data, method);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        BaseFragment.this.onFinish();
                    }
                });
    }


    // 成功回调
    public void onSucess(Object data, int method) {

    }

    // 错误回调
    public void onError(Object mag, int method) {

    }


    // 完成回调
    public void onFinish() {


    }
}
