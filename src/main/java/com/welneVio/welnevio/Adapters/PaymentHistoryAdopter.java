/*
 * Paged list adapter that keeps its rows in the caller's ArrayList and can append a placeholder
 * entry, so the last row shows a progress layout while the next page loads. addLoading appends an
 * empty Datum and sets a flag. getItemViewType then maps the final position to the loading type,
 * and onCreateViewHolder inflates a ProgressHolder for it. removeLoading drops that last entry
 * again, so it has to run before addItems appends the new page.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.holder.PaymentViewHolder;
import com.welneVio.welnevio.testing.PostItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryAdopter extends RecyclerView.Adapter<PaymentViewHolder> {
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private boolean isLoaderVisible = false;
    private Context context;
    private ArrayList<PostItem.Datum> mPostItems;


    public PaymentHistoryAdopter(Context context, ArrayList<PostItem.Datum> postItems) {
        this.context = context;
        this.mPostItems = postItems;
    }

    public void addItems(List<PostItem.Datum> postItems) {
        mPostItems.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is a blank Datum so that the count and the position arithmetic include
        // the loader row.
        mPostItems.add(new PostItem.Datum());
        notifyItemInserted(mPostItems.size() - 1);
    }

    public void clear() {
        mPostItems.clear();
        notifyDataSetChanged();
    }

    PostItem.Datum getItem(int position) {
        return mPostItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mPostItems == null ? 0 : mPostItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes a loader, and only while the flag is set; e.g. with 11
        // entries and the loader on, position 10 is VIEW_TYPE_LOADING.
        return (isLoaderVisible && position == mPostItems.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Takes the final entry, which is the placeholder only if nothing was appended since
        // addLoading; on an empty list getItem throws IndexOutOfBoundsException.
        int position = mPostItems.size() - 1;
        PostItem.Datum postItem = getItem(position);
        if (postItem != null) {
            mPostItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        holder.onBind(position);
        // Each binding also shows a toast with the position number.
        Toast.makeText(context, "" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.postitem, parent, false));
            default:
                return null;
        }
    }

    public class ViewHolder extends PaymentViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads the adapter's list directly, so the position must index the same list the
            // adapter counts.
            PostItem.Datum postItem = mPostItems.get(position);
            Toast.makeText(context, " DD " + postItem.getTitle(), Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void clear() {

        }
    }

    public class ProgressHolder extends PaymentViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

}
