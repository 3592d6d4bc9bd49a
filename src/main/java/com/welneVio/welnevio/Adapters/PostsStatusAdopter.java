/*
 * Lists the user's posts with title, description, creation time and reason text, and colours each
 * row's status area by the post's status code. Rows are inflated from the context given to the
 * constructor. Time formatting goes through CommonMethods, which is built from the activity.
 */
package com.welneVio.welnevio.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.models.PostsModel;

import java.util.ArrayList;

public class PostsStatusAdopter extends RecyclerView.Adapter<PostsStatusAdopter.ViewHolder> {

    ArrayList<PostsModel.Datum> postsModels;
    Context context;
    /**
     * Holds the most recently inflated row; each holder keeps its own reference, so this field is
     * overwritten on every create.
     */
    View view;
    int postStatus;
    CommonMethods commonMethods;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView post_title, post_discrepton, post_time,post_reject;
        LinearLayout reject ;
        public ViewHolder(View view) {
            super(view);
            // reject is the container whose background shows the status, while post_reject holds
            // the reason text.
            reject = view.findViewById(R.id.reject);
            post_title = view.findViewById(R.id.post_title);
            post_discrepton = view.findViewById(R.id.post_discrepton);
            post_time = view.findViewById(R.id.post_time);
            post_reject =  view.findViewById(R.id.post_reject);
        }

    }

    /**
     * postsModels must not be null: getItemCount reads its size. The activity backs CommonMethods,
     * and the context is used to inflate rows.
     */
    public PostsStatusAdopter(Activity activity, Context context, ArrayList<PostsModel.Datum> postsModels, int postStatus) {
        this.context = context;
        this.postsModels = postsModels;
        this.postStatus = postStatus;
        commonMethods = new CommonMethods(activity);
    }

    @Override
    public PostsStatusAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.posts_status_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostsStatusAdopter.ViewHolder holder, final int position) {


        PostsModel.Datum model = postsModels.get(position);
        holder.post_discrepton.setText(model.getDescription());
        holder.post_title.setText(model.getTitle());
        holder.post_time.setText("" + commonMethods.getHrsFormatfromDate(model.getCreatedAt()));
        // Concatenating with "" shows a missing reason as the text "null".
        holder.post_reject.setText("" + model.getReason());

        // Status 1 uses the accepted background and 2 the rejected one; any other value, such as
        // 0, falls back to the pending background.
        if (model.getPost_status() == 1) {
            holder.reject.setBackgroundResource(R.drawable.accepted);
        } else if ((model.getPost_status()) == 2) {
            holder.reject.setBackgroundResource(R.drawable.rejectd);
        } else {
            holder.reject.setBackgroundResource(R.drawable.pending_posts);
        }
    }

    @Override
    public int getItemCount() {
        return postsModels.size();
    }

}
