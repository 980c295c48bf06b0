/*
 * Thin wrappers around Glide that set placeholders and transforms for plain images, circular
 * avatars and rounded corners given in dp.
 */
package com.drametor.houseapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drametor.houseapp.R;

public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        // A light colour resource serves as both the loading and the failure image.
        load(context, imageView, url, R.color.c_f7f7f7);
    }

    /**
     * 加载图片，placeholder 同时作为加载失败（如 url 为空）时显示的图
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadCircle(Context context, ImageView imageView, String url) {
        // The logo shows while loading and stays if the url is null or fails.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.logo).error(R.mipmap.logo))
                .into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, int resId) {
        // Loads a local resource, so no placeholder is set.
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void loadRadio(Context context, ImageView imageView, int resId, int radius) {
        // Converts dp to px and rounds to nearest with +0.5f. For example, radius 5 at density 1.5
        // gives 7.5 + 0.5 = 8 px.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context)
                .load(resId)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(px)))
                .into(imageView);
    }
}
