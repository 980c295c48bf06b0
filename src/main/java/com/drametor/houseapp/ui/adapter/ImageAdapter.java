/*
 * Supplies image cells from the URL list held by SimpleBaseAdapter, sizing each cell as a square
 * one third of the screen width minus margins. Tapping a cell opens BigImagePagerActivity with the
 * full URL list and the tapped index.
 */
package com.drametor.houseapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.ui.activity.home.BigImagePagerActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends SimpleBaseAdapter<String> {

    public ImageAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call; the recycled view argument is not reused.
        View inflate = mInflater.inflate(R.layout.item_image, null);

        ShapeImageView imageView = inflate.findViewById(R.id.iv_image);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Subtracts 36dp of spacing, then divides by three; on a 1080 px screen at density 3, 36dp
        // is 108 px, giving (1080 - 108) / 3 = 324 px.
        params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36))/3;
        // The height copies the width, so the cell is square.
        params.height = params.width;
        imageView.setLayoutParams(params);
        GlideUtils.load(context,imageView,mList.get(position));

        imageView.setOnClickListener(v ->{
            Bundle bundle = new Bundle();
            // mList is copied into an ArrayList because putStringArrayList accepts only that type.
            ArrayList<String> listBean = new ArrayList<>();
            listBean.addAll(mList);
            bundle.putStringArrayList("imgurls",listBean);
            bundle.putInt("position",position);
            UIUtils.jumpToPage(BigImagePagerActivity.class,bundle);

        });
        return inflate;
    }
}
