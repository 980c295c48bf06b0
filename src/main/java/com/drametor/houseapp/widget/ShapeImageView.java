package com.drametor.houseapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the layouts; the circle and rounded shapes come from GlideUtils' transforms.
 */
public class ShapeImageView extends ImageView {

    /**
     * Only the inflation constructor exists, so this view can be created from a layout but not
     * from code alone.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
