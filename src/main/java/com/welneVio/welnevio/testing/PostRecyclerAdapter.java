/*
 * Feeds a RecyclerView from one list of post items, each shown either as an article row with
 * amount, title, reason and picture or as a redeem row with status, ids, points and date. A
 * trailing placeholder marks a loading row: addLoading appends it and sets a flag, getItemViewType
 * gives the last position the loading type while the flag holds, and removeLoading clears the flag
 * and drops the last entry. onCreateViewHolder builds a ProgressHolder or a ViewHolder by that
 * type, and binding is handed to the holder, which reads its item straight from the shared list by
 * position.
 */
package com.welneVio.welnevio.testing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welneVio.welnevio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PostRecyclerAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    /**
     * True from addLoading until removeLoading; while it holds, the last list entry is treated as
     * the loading placeholder.
     */
    private boolean isLoaderVisible = false;

    private Context context;

    /**
     * Kept by reference, so this adapter and the caller that passed the list see the same
     * additions and removals.
     */
    private ArrayList<PostItem.Datum> mPostItems;

    public PostRecyclerAdapter(Context context, ArrayList<PostItem.Datum> posts) {
        this.context=context;
        mPostItems = posts;
    }

    /**
     * Appends the items and redraws every row; isLoaderVisible is left as it is.
     */
    public void addItems(List<PostItem.Datum> postItems) {
        mPostItems.addAll(postItems);
        notifyDataSetChanged();
    }

    /**
     * The placeholder is an empty Datum at the end; only its new position is announced, so rows
     * already shown are not rebound.
     */
    public void addLoading() {
        isLoaderVisible = true;
        mPostItems.add(new PostItem.Datum());
        notifyItemInserted(mPostItems.size() - 1);
    }

    /**
     * Empties the caller's list as well, since it is the same object, then redraws.
     */
    public void clear() {
        mPostItems.clear();
        notifyDataSetChanged();
    }

    PostItem.Datum getItem(int position) {
        return mPostItems.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mPostItems == null ? 0 : mPostItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 entries and the flag set, position 4 is the loading row and positions 0
        // to 3 are normal.
        return (isLoaderVisible && position == mPostItems.size() - 1) ?
                VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType yields only the two types that onCreateViewHolder
        // turns into BaseViewHolder subclasses.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * Takes the last entry to be the placeholder from addLoading; with an empty list getItem(-1)
     * throws. Example: with 6 entries, index 5 is removed and only that row is announced.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = mPostItems.size() - 1;
        PostItem.Datum item = getItem(position);
        if (item != null) {
            mPostItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them to the
        // parent itself.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false));

            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.post_card_view_item, parent, false));

            default:
                return null;
        }
    }

    /**
     * Row for a post; its view fields stay null until ButterKnife.bind in the constructor fills
     * them.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.article_transaction_amount)
        TextView article_transaction_amount;

        @BindView(R.id.article_transaction_title)
        TextView article_transaction_title;

        @BindView(R.id.article_transaction_reason)
        TextView article_transaction_reason;

        @BindView(R.id.article_transaction_image)
        ImageView article_transaction_image;

        @BindView(R.id.article_transaction)
                LinearLayout article_transaction;

        @BindView(R.id.redeem_transaction)
                LinearLayout redeem_transaction;

        @BindView(R.id.redeem_transaction_month)
                TextView redeem_transaction_month;

        @BindView(R.id.redeem_transaction_date)
                TextView redeem_transaction_date;

        @BindView(R.id.redeem_transaction_year)
                TextView redeem_transaction_year;

        @BindView(R.id.redeem_transaction_order_id)
                TextView redeem_transaction_order_id;

        @BindView(R.id.redeem_transaction_paytm_id)
                TextView redeem_transaction_paytm_id;

        @BindView(R.id.redeem_transaction_points)
                TextView redeem_transaction_points;

        @BindView(R.id.payment_status_value)
        TextView payment_status_value;
        @BindView(R.id.payment_status_image_view)
        ImageView payment_status_image_view;



        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // The position indexes the same list whose size getItemCount reports.
            PostItem.Datum post = mPostItems.get(position);
            redeem_transaction_points.setText( "    "+post.getPoints());

            // Concatenating with an empty string turns a null image into the text "null", which is
            // why the check below tests for that word as well as for the empty string.
            String url= "" + post.getImage();

            // Items without an image are redeem transactions
            if(url.equals("") || url.equals("null") || url.equals(null)){
                // Both layouts get a visibility on every bind because holders are reused, and a
                // holder last used for one kind of row may now show the other.
                article_transaction.setVisibility(View.GONE);
                redeem_transaction.setVisibility(View.VISIBLE);


                // Status 1 shows only the icon; 2 shows the word Success; any other value, 0
                // included, shows Failed.
                if(post.getTransactionStatus() == 1) {

                    payment_status_image_view.setVisibility(View.VISIBLE);
                    payment_status_value.setVisibility(View.GONE);

                }
                else if(post.getTransactionStatus() == 2){
                    payment_status_image_view.setVisibility(View.GONE);
                    payment_status_value.setVisibility(View.VISIBLE);
                    payment_status_value.setText("Success");
                }
                else {
                    payment_status_image_view.setVisibility(View.GONE);
                    payment_status_value.setVisibility(View.VISIBLE);
                    payment_status_value.setText("Failed");
                }
                // The two id fields show the item's title and its description.
                redeem_transaction_order_id.setText("" + post.getTitle());
                redeem_transaction_paytm_id.setText("" + post.getDescription());

            }
            else{
                article_transaction.setVisibility(View.VISIBLE);
                redeem_transaction.setVisibility(View.GONE);

                // Example: 5 points show as "+5" in green, while 1, 0 or -3 show as they are in
                // red.
                if(post.getPoints()>1)
                {
                    article_transaction_amount.setTextColor(Color.GREEN);
                    article_transaction_amount.setText("+"+post.getPoints());
                }
                else {
                    article_transaction_amount.setText("" + post.getPoints());
                    article_transaction_amount.setTextColor(Color.RED);
                }
            }


            // Runs for both kinds of row, as does the date split below.
            article_transaction_title.setText("" + post.getTitle());
            article_transaction_reason.setText("" + post.getReason());

            // Picasso is called only for a non-empty image; it rejects an empty path.
            if (post.getImage() != null && !post.getImage().isEmpty()) {
                Picasso.get().load(post.getImage()).into(article_transaction_image);
            }

            // The date text is cut at fixed positions: for "05-Mar-2021" the day is "05", the
            // month "Mar" and the year "2021"; a text shorter than 11 characters, including "null"
            // from a missing date, makes substring throw.
            String date = "" + post.getCreatedAt();

            String day = date.substring(0, 2);

            String month = date.substring(3, 6);

            String year = date.substring(7, 11);

            redeem_transaction_year.setText(year);
            redeem_transaction_month.setText(month);
            redeem_transaction_date.setText(day);




        }

    }

    /**
     * Row for the loading placeholder; it binds no view fields and has no onBind of its own.
     */
    public class ProgressHolder extends BaseViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

}
