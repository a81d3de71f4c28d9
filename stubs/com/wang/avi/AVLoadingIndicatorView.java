// Stand-in for the AVLoadingIndicatorView library view (not served): a plain view that shows.
package com.wang.avi;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Draws a solid fill here; the library draws an animated indicator.
        setBackgroundColor(Color.parseColor("#3F51B5"));
    }

    /** One plain indicator stands for every named one. */
    public void setIndicator(String indicatorName) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
