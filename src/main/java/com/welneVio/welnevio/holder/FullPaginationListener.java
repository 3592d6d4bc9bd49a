/*
 * Fires a page request when a LinearLayoutManager list is scrolled to its last loaded item.
 * Subclasses supply the loading and last-page flags, and onScrolled checks both before calling
 * loadMoreItems. A subclass should raise its loading flag inside loadMoreItems, or each further
 * scroll event will request the same page again.
 */
package com.welneVio.welnevio.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FullPaginationListener extends RecyclerView.OnScrollListener {

    public static final int PAGE_START = 1;
    private LinearLayoutManager layoutManager;

    private static final int PAGE_SIZE = 10;

    public FullPaginationListener(LinearLayoutManager mLayoutManager) {
        layoutManager = mLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int currentItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // request the next page once the end of the list comes into view
        if (!isLoading() && !isLastPage()) {
            // Example: with 10 items, first visible position 6 and 4 attached children, 6 + 4 >=
            // 10 triggers a load. A list shorter than PAGE_SIZE never triggers, and -1 (nothing
            // visible) is excluded.
            if ((currentItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= PAGE_SIZE) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLoading();

    public abstract boolean isLastPage();
}
