package com.welneVio.welnevio.testing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder definition
 *
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the adapter position passed to the most recent onBind call.
     */
    private int mCurrentPosition;

    /**
     * Default constructor
     *
     * @param itemView the item view
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the current position
     *
     * @return the current position
     */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Triggers the binding of the view
     *
     * @param position the current position
     */
    public void onBind(int position) {
        // Store the position before clear() so that a subclass's clear() can already read
        // getCurrentPosition().
        mCurrentPosition = position;
        clear();
    }

    /**
     * Clears the view holder
     */
    protected abstract void clear();
}
