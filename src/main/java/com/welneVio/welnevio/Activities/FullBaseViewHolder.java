/*
 * Base view holder: onBind stores the position and then calls the subclass's clear to reset the
 * row; getCurrentPosition returns the last bound position.
 */
package com.welneVio.welnevio.Activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FullBaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public FullBaseViewHolder(View itemView) {
        super(itemView);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

}
