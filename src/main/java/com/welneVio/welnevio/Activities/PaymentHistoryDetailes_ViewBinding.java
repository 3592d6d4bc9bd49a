/*
 * Binds the two ButterKnife fields of PaymentHistoryDetailes, the list and the refresh layout, to
 * views found by id, and clears them again on unbind.
 */
package com.welneVio.welnevio.Activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welneVio.welnevio.R;

public class PaymentHistoryDetailes_ViewBinding implements Unbinder {
    private PaymentHistoryDetailes target;

    public PaymentHistoryDetailes_ViewBinding(PaymentHistoryDetailes target) {
        // With no view given, the search covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentHistoryDetailes_ViewBinding(PaymentHistoryDetailes target, View source) {
        this.target = target;

        // Required lookups: a missing or mistyped view fails here, and the message names the
        // field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_views, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.fn_article_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PaymentHistoryDetailes target = this.target;
        // A second unbind is an error, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefresh = null;
    }
}
