/*
 * Feeds a RecyclerView from a list of PostItem.Datum, drawing each post as a card and, while a
 * page loads, a progress row at the end. addLoading appends an empty placeholder and sets
 * isLoaderVisible. getItemViewType then maps that last slot to the progress layout, and
 * removeLoading drops it again. Each ViewHolder reads its post by position in onBind and fills
 * title, description, image, age and a status-coloured badge.
 */
package com.welneVio.welnevio.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welneVio.welnevio.Activities.FullBaseViewHolder;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.testing.PostItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FullPostRecyclerAdopter extends RecyclerView.Adapter<FullBaseViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    private Context context;
    private ArrayList<PostItem.Datum> mPostItems;
    private boolean isLoaderVisible = false;
    CommonMethods commonMethods;


    /**
     * The caller's list is stored as is, so addItems, addLoading and clear change that same list.
     */
    public FullPostRecyclerAdopter(Activity activity, Context context, ArrayList<PostItem.Datum> mPostItems) {
        commonMethods = new CommonMethods(activity);

        this.context = context;
        this.mPostItems = mPostItems;
    }

    PostItem.Datum getItem(int position) {
        return mPostItems.get(position);
    }

    /**
     * Call removeLoading first: otherwise the placeholder ends up mid-list, and while the flag is
     * set the last real post would be drawn as the progress row.
     */
    public void addItems(List<PostItem.Datum> postItemList) {
        mPostItems.addAll(postItemList);
        notifyDataSetChanged();
    }

    public void addLoading() {
        AppHelper.showLog("VIEW_TYPE_NORMAL" + isLoaderVisible);
        isLoaderVisible = true;
        // empty item that stands for the loading row at the end of the list
        mPostItems.add(new PostItem.Datum());
        // The placeholder's index is size - 1; notifying just that insertion animates the new row
        // without rebinding the others.
        notifyItemInserted(mPostItems.size() - 1);
    }

    /**
     * Requires a non-empty list, since position -1 would make getItem throw. The fetched item is
     * never null after addLoading, so the last entry is removed whether or not it is the
     * placeholder. Call this only after addLoading.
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

    public void clear() {
        mPostItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FullBaseViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 11 entries and the loader flag on, position 10 gives VIEW_TYPE_LOADING and
        // positions 0 to 9 give VIEW_TYPE_NORMAL.
        return (isLoaderVisible && position == (mPostItems.size() - 1)) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public FullBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FullBaseViewHolder fullBaseViewHolder;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                fullBaseViewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.full_post_list, parent, false));
                break;
            case VIEW_TYPE_LOADING:
                fullBaseViewHolder = new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false));
                break;
            default:
                fullBaseViewHolder = null;

        }
        return fullBaseViewHolder;
    }

    @Override
    public int getItemCount() {
        return mPostItems == null ? 0 : mPostItems.size();
    }

    public class ViewHolder extends FullBaseViewHolder {

        @BindView(R.id.post_title)
        TextView post_title;
        @BindView(R.id.reject)
        LinearLayout reject;
        @BindView(R.id.post_discrepton)
        TextView post_discrepton;
        @BindView(R.id.post_reject)
        TextView post_reject;
        @BindView(R.id.post_time)
        TextView post_time;
        @BindView(R.id.profile_articales_image)
        ImageView profile_articales_image;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated _ViewBinding class,
            // which is why these fields are not private.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            PostItem.Datum post_item = null;
            try {
                post_item = mPostItems.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            post_title.setText("" + post_item.getTitle());
            post_discrepton.setText("" + post_item.getDescription());
            AppHelper.showLog("ImageURL: " + post_item.getImageUrl());

            // A null or empty URL falls back to the app icon, so a recycled row never keeps the
            // previous post's image.
            if (post_item.getImageUrl() != null && !post_item.getImageUrl().equalsIgnoreCase("")) {
                Picasso.get().load(post_item.getImageUrl()).into(profile_articales_image);
            } else {
                Picasso.get().load(R.drawable.ic_app_icon).into(profile_articales_image);
            }

            // A createdAt that does not parse as a long leaves 0, which is then passed to
            // getHrsFormatfromDate.
            long timestamp = 0;

            try {
                timestamp = Long.parseLong(post_item.getCreatedAt());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            post_time.setText("" + commonMethods.getHrsFormatfromDate(timestamp));

            // Status 1 gives a green badge with no reason text, and status 2 a red badge that
            // shows the reason. Any other value gives a grey badge. Each branch sets visibility
            // explicitly because holders are reused across rows.
            if (post_item.getPostStatus() == 1) {
                reject.setBackgroundResource(R.drawable.green_shape);
                post_reject.setVisibility(View.GONE);
            } else if (post_item.getPostStatus() == 2) {
                reject.setBackgroundResource(R.drawable.red_shape);
                post_reject.setVisibility(View.VISIBLE);
                post_reject.setText("" + post_item.getReason());
            } else {
                reject.setBackgroundResource(R.drawable.grey_shape);
                post_reject.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Holder for the progress row appended by addLoading. It binds no fields, so its layout needs
     * no particular ids.
     */
    public class ProgressHolder extends FullBaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        protected void clear() {

        }
    }
}
