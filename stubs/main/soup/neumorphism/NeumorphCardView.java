/*
 * Stand-in for soup.neumorphism.NeumorphCardView (the Neumorphism library is not served by Maven
 * Central): a FrameLayout on a soft rounded card whose shadow elevation can be set; only the members
 * the app calls.
 */
package soup.neumorphism;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    private final GradientDrawable card = new GradientDrawable();

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        card.setColor(Color.parseColor("#ECF0F3"));
        card.setStroke(2, Color.parseColor("#FFFFFF"));
        setBackground(card);
    }

    /** The depth of the card's shadow, in pixels. */
    public void setShadowElevation(float elevation) {
        // This sets the platform view elevation, while the real library draws its own light and
        // dark shadows instead.
        setElevation(elevation);
    }
}
