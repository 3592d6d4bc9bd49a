/*
 * Wraps one row view, keeping the row itself, its card_view child and its Context, with
 * lastPosition starting at -1; the text and image fields are not assigned anywhere in this class.
 */
package com.welneVio.welnevio.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.interfaces.OnItemClickListener;
import com.welneVio.welnevio.models.SearchModel;

public class NewsPopularVH {

    private TextView txtNewsTitle, txtNewsCatName, txtNewsDate;
    private TextView txtNewsComments, txtNewsVisited;
    private ImageView imgNews;
    private Context context;
    private View parentLayout;
    private CardView cardView;

    private int lastPosition = -1;

    public NewsPopularVH(View itemView) {
        this.parentLayout = itemView;
        cardView = itemView.findViewById(R.id.card_view);
        context = itemView.getContext();
    }

    /**
     * The body is empty, so the model and click listener passed in are not used and the row is
     * left unchanged.
     */
    public void bind(SearchModel model, OnItemClickListener onItemClickListener) {
    }


}
