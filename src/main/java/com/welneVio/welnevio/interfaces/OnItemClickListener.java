package com.welneVio.welnevio.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /**
     * item is untyped, so implementers must cast it to the type they expect.
     */
    void onItemClick(View view, Object item, int position);
}
