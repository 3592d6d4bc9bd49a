/*
 * Stand-in for androidx.percentlayout's PercentRelativeLayout (percentlayout is not served here):
 * a RelativeLayout; the app sizes nothing by percent, so no percent attributes are read.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
