/*
 * Gives a check box the bundled Roboto typefaces from the app assets. Each constructor runs
 * initFont after super(), which picks Medium for a bold inflated typeface and Regular otherwise,
 * then loads the file through setFont.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class FontCheckBox extends CheckBox implements FontAware {

    public FontCheckBox(Context context) {
        super(context);
        initFont();
    }

    public FontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public FontCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFont();
    }

    private void initFont() {

        setIncludeFontPadding(false);

        // The bold test works only after super() has applied the XML text style; a null typeface
        // falls through to Regular.
        if (getTypeface() != null && getTypeface().getStyle() == Typeface.BOLD) {
            setFont("fonts/Roboto-Medium.ttf");
        } else {
            setFont("fonts/Roboto-Regular.ttf");
        }
    }

    @Override
    public void setFont(String fontName) {
        try {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
            setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
