/*
 * ImageView that tints its image with a fixed red. Each constructor calls initFilter, which
 * ignores the attributes and enables the filter.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ColorFilterImageView extends ImageView {

    public static final int FILTER_COLOR = Color.rgb(226,0,1);

    public ColorFilterImageView(Context context) {
        super(context);
        initFilter(null);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilter(attrs);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilter(attrs);
    }

    public void initFilter(AttributeSet attrs){
        setFilter(true);
    }

    /**
     * SRC_ATOP paints the color only where the image is opaque, so the image keeps its shape.
     * Passing false leaves any existing filter in place rather than clearing it.
     */
    public void setFilter(boolean enable){
        if (enable) {
            //単色の上に合成させる
            this.setColorFilter(FILTER_COLOR, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
