/*
 * ButterKnife binding for FullViewPager: it looks up the recycler view and the swipe layout by id
 * and stores them in the activity's fields, throwing if either is missing or of another type, and
 * unbind sets both fields back to null.
 */
package com.welneVio.welnevio.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welneVio.welnevio.R;

public class FullViewPager_ViewBinding implements Unbinder {
  private FullViewPager target;

  public FullViewPager_ViewBinding(FullViewPager target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FullViewPager_ViewBinding(FullViewPager target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleViewHis, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.refreshHis, "field 'swipeRefresh'", SwipeRefreshLayout.class);

  }

  @Override
  public void unbind() {
    FullViewPager target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;

  }
}
