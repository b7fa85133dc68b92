/*
 * CheckedTextView that, once constructed, removes the extra font padding and swaps in a Roboto
 * asset font. It uses the medium weight when the typeface from XML is bold and the regular one
 * otherwise.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class MyCheckedTextView extends CheckedTextView implements FontAware {
    public MyCheckedTextView(Context context) {
        super(context);
        initFont();
    }

    public MyCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public MyCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont(){
        setIncludeFontPadding(false);
        // Checked after the super constructor has applied the XML attributes. A BOLD_ITALIC style
        // is not equal to BOLD, so it takes the regular font.
        if (getTypeface() != null && getTypeface().getStyle() == Typeface.BOLD){
            setFont("fonts/Roboto-Medium.ttf");
        } else {
            setFont("fonts/Roboto-Regular.ttf");
        }
    }

    @Override
    public void setFont(String font) {
        try {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font);
            setTypeface(typeface);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
