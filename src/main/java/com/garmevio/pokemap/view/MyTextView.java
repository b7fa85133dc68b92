/*
 * TextView that, once constructed, drops the extra font padding and turns off the fullscreen
 * extract editor. It then replaces its typeface with a Roboto font from assets: medium for a bold
 * XML style and regular otherwise.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class MyTextView extends TextView implements FontAware {
    public MyTextView(Context context) {
        super(context);
        initFont();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont(){
        setIncludeFontPadding(false);
        // IME_FLAG_NO_EXTRACT_UI only matters when the view is editable. It stops the keyboard
        // from covering the screen with its own editor in landscape.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        if (getTypeface() != null && getTypeface().getStyle() == Typeface.BOLD){
            setFont("fonts/Roboto-Medium.ttf");
        } else {
            setFont("fonts/Roboto-Regular.ttf");
        }
    }

    @Override
    public void setFont(String font) {
        try {
            // assetsフォルダ下のフォントファイルからTypefaceを作成
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font);
            // Typefaceを適用
            setTypeface(typeface);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
