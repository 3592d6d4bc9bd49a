/*
 * Base RecyclerView holder whose onBind records the position, readable later through
 * getCurrentPosition, and then calls the subclass's clear().
 */
package com.welneVio.welnevio.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentViewHolder extends RecyclerView.ViewHolder {

    public PaymentViewHolder(View itemView) {
        super(itemView);
    }

    private int mCurrentPosition;

    protected abstract void clear();

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
