/*
 * Button that, right after construction, replaces its typeface with a Roboto font from the app's
 * assets. It picks the medium weight when the style resolved from XML is bold.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class MyButton extends Button implements FontAware {
    public MyButton(Context context) {
        super(context);
        initFont();
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont(){
        setIncludeFontPadding(false);
        // Runs after super so the XML textStyle is already applied. Only plain BOLD matches, so
        // bold italic gets the regular font.
        if (getTypeface() != null && getTypeface().getStyle() == Typeface.BOLD){
            setFont("fonts/Roboto-Medium.ttf");
        } else {
            setFont("fonts/Roboto-Regular.ttf");
        }
    }

    @Override
    public void setFont(String font) {
        // If the asset is missing, createFromAsset throws and the old typeface stays.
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
