/*
 * Gives an edit text the bundled Roboto typefaces from the app assets. Each constructor runs
 * initFont after super(), which first turns off the full-screen extract editor and then picks
 * Medium for a bold inflated typeface and Regular otherwise.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class FontEditText extends EditText implements FontAware {

    public FontEditText(Context context) {
        super(context);
        initFont();
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFont();
    }

    private void initFont() {

        setIncludeFontPadding(false);
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from covering the layout with its own
        // full-screen editor, as it can in landscape.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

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
