/*
 * Shows scratch-card entries as simple rows of user name and points, each bound through the
 * BaseViewHolder onBind hook. All rows use one layout. The list passed in is the one read at bind
 * time, so changes to it appear once the adapter is notified.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.models.ScratchCardModel;

import java.util.List;

public class PostRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private boolean isLoaderVisible = false;
    private List<ScratchCardModel.Datum> mPostItems;
    Context context;

    public PostRecyclerAdapter(Context context, List<ScratchCardModel.Datum> postItems) {
        this.mPostItems = postItems;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mPostItems.size();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.post_item_row, parent, false));
    }

    public class ViewHolder extends BaseViewHolder {

        TextView textViewDescription;

        TextView textViewTitle;

        ViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            ScratchCardModel.Datum item = mPostItems.get(position);
            // Concatenating with "" turns a null name into the text "null" instead of failing.
            textViewTitle.setText("" + item.getUserName());
            // Points are shown with a rupee sign in front, e.g. 50 becomes "₹50".
            textViewDescription.setText("₹" + item.getPoints());
        }


        @Override
        protected void clear() {

        }
    }

}
