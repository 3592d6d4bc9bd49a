/*
 * A ScrollView, created from XML attributes, that never takes over a touch gesture itself and so
 * passes every touch on to its child views first.
 */
package com.calretec.libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScratchScrollView extends ScrollView {

    public ScratchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // Never intercept touches so child views receive them
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

}
