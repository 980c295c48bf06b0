/*
 * Shows a list of image URLs full screen in a ViewPager, starting at the position extra. A
 * "current/total" label is updated whenever the page changes. Each page is a plain ImageView built
 * on demand, and tapping it closes the screen.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.utils.GlideUtils;

import java.util.List;

/**
 * 查看大图：左右滑动，显示 当前/总数，点击图片关闭
 */
public class BigImagePagerActivity extends BaseActivity {

    private ViewPager vpBigImage;
    private TextView tvImageIndex;
    /**
     * Read from the "imgurls" extra; the adapter and the label both depend on it being set before
     * the adapter is attached.
     */
    private List<String> imgUrls;

    @Override
    protected int getLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initView() {
        hideTitle();
        vpBigImage = findViewById(R.id.vp_big_image);
        tvImageIndex = findViewById(R.id.tv_image_index);
    }

    @Override
    public void initData() {
        imgUrls = getIntent().getStringArrayListExtra("imgurls");
        // Zero-based start page, 0 when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        vpBigImage.setAdapter(new ImagePagerAdapter());
        vpBigImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The label is set by hand as well, because moving to the page that is already current,
        // such as 0, fires no onPageSelected.
        vpBigImage.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows a 1-based index, so position 0 of 5 URLs reads "1/5".
        tvImageIndex.setText((position + 1) + "/" + imgUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The ImageView returned by instantiateItem is its own key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(BigImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.load(BigImagePagerActivity.this, imageView, imgUrls.get(position), android.R.color.black);
            // A tap on any image closes the whole viewer.
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object passed in is the ImageView from instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
