/*
 * Contract for an adapter that supplies CardViews by position, with a count and a base elevation.
 */
package com.welneVio.welnevio.Services;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
