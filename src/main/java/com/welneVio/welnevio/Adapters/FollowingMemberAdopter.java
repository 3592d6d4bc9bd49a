/*
 * Lists members with a follow and an unfollow control on each row. Each row holds two
 * NeumorphCardView containers; the bind shows one when isFollow is 0 and the other otherwise. Two
 * text buttons swap those cards right away and then call setFollowState with flag 1 or 0.
 * setFollowState encrypts the request through set_follow_un_follow_request, sends it to
 * update_follow without blocking, and decrypts and parses the reply. The row's visibility is
 * driven only by the tap and by isFollow at bind time, and this adapter only reads isFollow, never
 * writes it.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.welneVio.welnevio.models.FollowingMenderModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;

public class FollowingMemberAdopter extends RecyclerView.Adapter<FollowingMemberAdopter.ViewHolder> {
    Context context;
    /**
     * Despite its name, this field holds the caller's FollowingMenderModel entries by reference,
     * and every bind reads it live.
     */
    ArrayList<FollowingMenderModel.Datum> followersProfileModel;
    public FollowingMemberAdopter(Context Context, ArrayList<FollowingMenderModel.Datum> followersProfileModel) {
        this.context = Context;
        this.followersProfileModel = followersProfileModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.follower_member_list, viewGroup, false);
        return new FollowingMemberAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // With a null picture URL no load is started, so a recycled row keeps the image it showed
        // before.
        if (followersProfileModel.get(position).getProfilePic() != null)
            Picasso.get().load(followersProfileModel.get(position).getProfilePic()).into(holder.follower_images);
        holder.follower_menber_name.setText(followersProfileModel.get(position).getWriterName());
        holder.follower_menber_designation.setText(followersProfileModel.get(position).getRole());
        holder.follower_menber_location.setText(followersProfileModel.get(position).getLocation());


        // isFollow is compared as a number. 0 shows neumorph_follow, and any other value, for
        // example 1, shows neumorph_follower. Both visibilities are set on each bind because rows
        // are recycled, so exactly one card is visible afterward.
        if (followersProfileModel.get(position).getIsFollow() == 0)
        {
            holder.neumorph_follow.setVisibility(View.VISIBLE);
            holder.neumorph_follower.setVisibility(View.GONE);
        }else
        {
            holder.neumorph_follow.setVisibility(View.GONE);
            holder.neumorph_follower.setVisibility(View.VISIBLE);
        }

        // Swaps the cards before the request is sent, so the row changes at once. It then sends
        // flag 1 for the writer at this position.
        holder.follower_menber_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.neumorph_follow.setVisibility(View.GONE);
                holder.neumorph_follower.setVisibility(View.VISIBLE);
                // getWriterId is unboxed into a primitive long here.
                long Writer_ID = followersProfileModel.get(position).getWriterId();
                int IS_FOLLOW = 1;
                setFollowState(Writer_ID,IS_FOLLOW);
            }
        });

        // The opposite control brings back the follow card and sends flag 0.
        holder.follower_menber_follow_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.neumorph_follow.setVisibility(View.VISIBLE);
                holder.neumorph_follower.setVisibility(View.GONE);
                long Writer_ID = followersProfileModel.get(position).getWriterId();
                int IS_FOLLOW = 0;
                setFollowState(Writer_ID,IS_FOLLOW);
            }
        });

    }


    @Override
    public int getItemCount() {
        return followersProfileModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView follower_images;
        TextView follower_menber_name,follower_menber_designation,follower_menber_location,follower_menber_follow,follower_menber_follow_er;
        /**
         * Shown and hidden as a pair by the bind and both click handlers.
         */
        NeumorphCardView neumorph_follower,neumorph_follow;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            follower_images = itemView.findViewById(R.id.follower_images);
            follower_menber_name = itemView.findViewById(R.id.follower_menber_name);
            follower_menber_designation = itemView.findViewById(R.id.follower_menber_designation);
            follower_menber_location = itemView.findViewById(R.id.follower_menber_location);
            follower_menber_follow = itemView.findViewById(R.id.follower_menber_follow);
            follower_menber_follow_er = itemView.findViewById(R.id.follower_menber_follow_er);
            neumorph_follower = itemView.findViewById(R.id.neumorph_follower);
            neumorph_follow = itemView.findViewById(R.id.neumorph_follow);
        }
    }


    /**
     * The encrypted wrapper that is actually sent is logged before the call is enqueued.
     */
    private void setFollowState(final long Writter_id,final int IS_FOLLOW)
    {
        JsonObject jsonObject = set_follow_un_follow_request(Writter_id,IS_FOLLOW);
        AppHelper.showLog("API REQ   "+jsonObject.toString());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // The call is enqueued, so the reply arrives on a callback and the tap returns at once.
        Call<EncreptionRequest> call = apiService.update_follow("v3",jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A missing body, such as for an error status, stops handling with no change to
                // the row.
                if (response.body() == null) {
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();
                AppHelper.showLog("API RES   "+response.body().getData());
                // The reply's data field holds encrypted JSON, which is decrypted with
                // MyUtils.decrypt and then parsed as LikeDownloadRespouse.
                String dec = MyUtils.decrypt(encreptionRequest.getData());
                LikeDownloadRespouse followResponse = new Gson().fromJson(dec, LikeDownloadRespouse.class);
                if (followResponse.getSuccess())
                {
                }

            }

            // Failures are ignored, so the cards stay as the tap left them.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }
    /**
     * Builds the update_follow body. The stored draft id, the writer id and the flag become JSON,
     * which is encrypted and placed in an EncritonRequestData. That wrapper is converted to the
     * JsonObject Retrofit sends.
     */
    private JsonObject set_follow_un_follow_request(final long Writter_id,final int IS_FOLLOW) {
        LikeSelectionRequest likeSelectionRequest = new LikeSelectionRequest();
        // The draft id is stored as an int in preferences and widened to Long here.
        likeSelectionRequest.setDraft_id(Long.valueOf(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME)));
        likeSelectionRequest.setWriter_id(Writter_id);
        likeSelectionRequest.setIs_follow(IS_FOLLOW);

        Gson gson = new Gson();
        String payload = gson.toJson(likeSelectionRequest);
        String enc_data = MyUtils.encrypt(payload);

        // Logs the plain payload before encryption.
        AppHelper.showLog("API REQUEST E" + payload.toString());

        EncritonRequestData encodeModelRequest = new EncritonRequestData();
        encodeModelRequest.setData(enc_data);

        return gson.toJsonTree(encodeModelRequest).getAsJsonObject();
    }
}
