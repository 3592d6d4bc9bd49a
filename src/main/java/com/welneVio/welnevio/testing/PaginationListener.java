/*
 * Subclasses supply loadMoreItems, isLoading and isLastPage. On each scroll callback the listener
 * reads counts from the layout manager it was given, not from recyclerView, so that manager must
 * be the one attached to the list. RecyclerView also calls onScrolled with dx and dy of 0 after a
 * layout changes the visible range, so a load can start without the user scrolling.
 */
package com.welneVio.welnevio.testing;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that calls loadMoreItems() when the last item of a LinearLayoutManager list
 * comes on screen, unless a load is running or the last page is reached.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {

    public static final int PAGE_START = 1;
    /**
     * A list of fewer than 10 items never triggers a load, however far it is scrolled.
     */
    private static final int PAGE_SIZE = 10;
    private LinearLayoutManager layoutManager;

    /**
     * Supporting only LinearLayoutManager.
     */
    public PaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

            // Example: with 25 items, the first visible at 18 and 6 on screen, the sum is 24,
            // which is short of 25. Nothing loads until one more row comes into view.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // load more once the end is reached and at least one page is loaded (totalItemCount >= PAGE_SIZE)

            if (!isLoading() && !isLastPage()) {
                // Example: first visible 5 plus 5 visible reaches 10 total, so it loads. A
                // negative first position means nothing is laid out yet.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                    // The check repeats on every scroll callback, so the isLoading and isLastPage
                    // guards are the only thing that stops repeated loads.
                    loadMoreItems();
                }
            }

    }

    /**
     * Called on every scroll event while the list end stays visible, so isLoading() must report
     * true from here until items arrive.
     */
    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
