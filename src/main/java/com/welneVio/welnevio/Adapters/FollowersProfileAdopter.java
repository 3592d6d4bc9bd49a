/*
 * Shows writer profiles in a RecyclerView, one row per FollowersProfileModel.Datum, with a
 * picture, name, role, location and a follow toggle. A tap on the toggle changes the row's label
 * at once and passes the writer id and a 0/1 flag to setFollowState. setFollowState gets an
 * encrypted body from set_follow_un_follow_request and sends it with Retrofit without blocking the
 * click. When the decrypted reply reports success, the adapter sends a local broadcast with the
 * action FOLLOWERS_PAGE_ACTIVE. The constructor's context is used for inflation, preferences and
 * that broadcast, so it must stay valid while a call is pending.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LikeDownloadRespouse;
import com.welneVio.welnevio.Pojo.LikeSelectionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.FollowersProfileModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowersProfileAdopter extends RecyclerView.Adapter<FollowersProfileAdopter.ViewHolder> {
    /**
     * Used to inflate rows, read the draft id from preferences and reach LocalBroadcastManager
     * from the network callback.
     */
    Context context;
    /**
     * The caller's list is kept by reference, so getItemCount and every bind read it live; changes
     * made outside need a notify call before rows show them.
     */
    ArrayList<FollowersProfileModel.Datum> followersProfileModel;

    public FollowersProfileAdopter(Context Context, ArrayList<FollowersProfileModel.Datum> followersProfileModel) {
        this.context = Context;
        this.followersProfileModel = followersProfileModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.followers_row_item, viewGroup, false);
        return new FollowersProfileAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // With a null URL the image view is left as it is, so a recycled row keeps whatever
        // picture it was last given.
        if (followersProfileModel.get(position).getProfilePic() != null)
            Picasso.get().load(followersProfileModel.get(position).getProfilePic()).into(holder.img_upload_photo);
        holder.beat_writer_name.setText(followersProfileModel.get(position).getWriterName());
        // The view named beat_writer_location receives the role, and beat_writer_likes receives
        // the location.
        holder.beat_writer_location.setText(followersProfileModel.get(position).getRole());
        holder.beat_writer_likes.setText(followersProfileModel.get(position).getLocation());

        holder.follow_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                int Flag;
                // isFollow is compared as text against "0". For example, an entry whose isFollow
                // prints as 0 takes this branch, shows Following and sends flag 1. Any other value
                // shows Follow and sends flag 0.
                if (followersProfileModel.get(position).getIsFollow().toString().equals("0"))
                {
                    holder.beat_writer_follow.setText("Following");
                    Flag = 1;

                    // intValue followed by a long cast turns the id into the Long that
                    // setFollowState takes.
                    setFollowState((long) followersProfileModel.get(position).getWriterId().intValue(),Flag);
                }
                else
                {
                    Flag = 0;
                    holder.beat_writer_follow.setText("Follow");

                    setFollowState((long) followersProfileModel.get(position).getWriterId().intValue(),Flag);
                }
            }
        });

        // Sets the label from the list data on every bind. This overwrites any text a click left
        // on a recycled row.
        if (followersProfileModel.get(position).getIsFollow().toString().equals("0"))
        {
            holder.beat_writer_follow.setText("Follow");
        }
        else
        {
            holder.beat_writer_follow.setText("Following");
        }

    }


    @Override
    public int getItemCount() {
        return followersProfileModel.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binds do not call findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView img_upload_photo;
        TextView beat_writer_name,beat_writer_location,beat_writer_likes,beat_writer_follow;
        LinearLayout follow_button;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            follow_button = itemView.findViewById(R.id.follow_button);
            beat_writer_follow = itemView.findViewById(R.id.beat_writer_follow);
            beat_writer_likes = itemView.findViewById(R.id.beat_writer_likes);
            beat_writer_location = itemView.findViewById(R.id.beat_writer_location);
            beat_writer_name = itemView.findViewById(R.id.beat_writer_name);
            img_upload_photo = itemView.findViewById(R.id.img_upload_photo);
        }
    }


    /**
     * Enqueues update_follow, so the reply arrives on a callback thread instead of blocking the
     * tap. The label set by the caller stays as it is whatever the outcome.
     */
    private void setFollowState(final Long Writer_ID, final int Flag)
    {
        JsonObject jsonObject = set_follow_un_follow_request(Writer_ID,Flag);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.update_follow("v3",jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body, such as for an error status, ends handling with no change.
                if (response.body() == null) {
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();
                AppHelper.showLog("API RES   "+response.body().getData());
                // The reply's JSON is carried encrypted in its data field. It is decrypted with
                // MyUtils.decrypt and parsed as LikeDownloadRespouse before success is checked.
                String dec = MyUtils.decrypt(encreptionRequest.getData());
                LikeDownloadRespouse followResponse = new Gson().fromJson(dec, LikeDownloadRespouse.class);
                if (followResponse.getSuccess())
                {
                    // Only when success is reported is the broadcast sent, and
                    // LocalBroadcastManager delivers it to receivers registered in this process.
                    Intent intent = new Intent("FOLLOWERS_PAGE_ACTIVE");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

            }
            // Network failures are ignored, and the label keeps the tapped state.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the update_follow body. The draft id, writer id and flag are serialised to JSON and
     * encrypted. The result becomes the data field of an EncritonRequestData, which is then
     * converted to a JsonObject for Retrofit.
     */
    private JsonObject set_follow_un_follow_request(final Long Writer_ID,final int Flag) {
        LikeSelectionRequest likeSelectionRequest = new LikeSelectionRequest();
        // The draft id is stored as an int in preferences and widened to Long for the request.
        likeSelectionRequest.setDraft_id(Long.valueOf(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME)));
        likeSelectionRequest.setWriter_id(Writer_ID);
        likeSelectionRequest.setIs_follow(Flag);

        Gson gson = new Gson();
        String payload = gson.toJson(likeSelectionRequest);
        String enc_data = MyUtils.encrypt(payload);

        // Logs the plain payload, not the encrypted text.
        AppHelper.showLog("API REQUEST E" + payload.toString());

        EncritonRequestData encodeModelRequest = new EncritonRequestData();
        encodeModelRequest.setData(enc_data);

        return gson.toJsonTree(encodeModelRequest).getAsJsonObject();
    }
}
