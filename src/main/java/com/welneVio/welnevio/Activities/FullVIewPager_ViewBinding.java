/*
 * Fills, and later clears, FullVIewPager's two view fields; ButterKnife.bind(activity) in that
 * activity's onCreate locates this class by name and builds it.
 */
package com.welneVio.welnevio.Activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welneVio.welnevio.R;

/**
 * Assigns FullVIewPager's recyclerView and swipeRefresh views. findRequiredViewAsType throws if
 * either view is missing or has another type.
 */
public class FullVIewPager_ViewBinding implements Unbinder {
    private FullVIewPager target;

    /**
     * The one-argument form searches the activity's whole window through its decor view.
     */
    public FullVIewPager_ViewBinding(FullVIewPager target) {
        this(target, target.getWindow().getDecorView());
    }

    public FullVIewPager_ViewBinding(FullVIewPager target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FullVIewPager target = this.target;
        // A second unbind throws; the first drops target and then nulls the activity's two fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefresh = null;
    }
}
