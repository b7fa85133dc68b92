/*
 * Support SearchView that restyles its own inflated children once constructed. The search plate
 * gets a white background, and the query text field gets a Roboto asset font and no fullscreen
 * extract editor. A click on the view itself goes to a SearchViewClickListener bound to it.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garmevio.pokemap.R;

public class MySearchView extends SearchView implements FontAware{
    public MySearchView(Context context) {
        super(context);
        initView();
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // These ids name the support SearchView's internal children. If a lookup finds nothing,
        // that step is skipped.
        View searchPlate = findViewById(R.id.search_plate);
        if (searchPlate != null){
            searchPlate.setBackgroundResource(R.color.white);
        }

        // setClickable makes the view take clicks, so the listener gets called.
        setClickable(true);
        setOnClickListener(new SearchViewClickListener(this));

        setFont("fonts/Roboto-Regular.ttf");
    }

    @Override
    public void setFont(String font) {
        TextView textView = findViewById(R.id.search_src_text);
        if (textView != null) {
            try {
                textView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                // assetsフォルダ下のフォントファイルからTypefaceを作成
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font);
                // Typefaceを適用
                textView.setTypeface(typeface);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
