package com.welneVio.welnevio.Ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout on a soft rounded card: raised by default, pressed in (darker, with an inner
 * edge) after setShadowInner(), as a selected item shows.
 */
public class NeomorphFrameLayout extends FrameLayout {

    private final GradientDrawable card = new GradientDrawable();

    public NeomorphFrameLayout(Context context) {
        this(context, null);
    }

    public NeomorphFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        setShadowOuter();
        setBackground(card);
    }

    /** The raised look. */
    public void setShadowOuter() {
        card.setColor(Color.parseColor("#ECF0F3"));
        card.setStroke(2, Color.parseColor("#FFFFFF"));
        invalidate();
    }

    /** The pressed-in look of a chosen item. */
    public void setShadowInner() {
        card.setColor(Color.parseColor("#D1D9E6"));
        card.setStroke(2, Color.parseColor("#A3B1C6"));
        invalidate();
    }
}
