/*
 * Connects a FullPostRecyclerAdopter.ViewHolder to the views in its item layout and later detaches
 * them. The constructor looks up each view by id and stores it in the holder's package-private
 * fields. unbind nulls the same six fields and may run only once per binding.
 */
package com.welneVio.welnevio.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welneVio.welnevio.R;

public class FullPostRecyclerAdopter$ViewHolder_ViewBinding implements Unbinder {
    private FullPostRecyclerAdopter.ViewHolder target;

    public FullPostRecyclerAdopter$ViewHolder_ViewBinding(FullPostRecyclerAdopter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has another type, so the inflated layout must contain all six ids with these view
        // classes.
        target.post_title = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'post_title'", TextView.class);
        target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", LinearLayout.class);
        target.post_discrepton = Utils.findRequiredViewAsType(source, R.id.post_discrepton, "field 'post_discrepton'", TextView.class);
        target.post_reject = Utils.findRequiredViewAsType(source, R.id.post_reject, "field 'post_reject'", TextView.class);
        target.post_time = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'post_time'", TextView.class);
        target.profile_articales_image = Utils.findRequiredViewAsType(source, R.id.profile_articales_image, "field 'profile_articales_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        FullPostRecyclerAdopter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any second unbind call fail at the check
        // above.
        this.target = null;

        target.post_title = null;
        target.reject = null;
        target.post_discrepton = null;
        target.post_reject = null;
        target.post_time = null;
        target.profile_articales_image = null;
    }
}
