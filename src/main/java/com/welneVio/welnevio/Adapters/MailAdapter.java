/*
 * Shows a list of comments in a RecyclerView, one row per ListOfCommentsResponse.Datum, with the
 * commenter's picture, name, comment text and a formatted time. Each bind compares the row's email
 * with the email kept in Allsharedpreference. The signed-in user's own comments read "Me" and hide
 * the report icon, while other comments show the commenter's name and a report icon. Tapping that
 * icon hands the row position back to the ShowReportLayout callback supplied by the host, which
 * decides what to show.
 */
package com.welneVio.welnevio.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MailAdapter extends RecyclerView.Adapter {

    private List<ListOfCommentsResponse.Datum> mEmailData;
    private Context mContext;
    ShowReportLayout showReportLayout;
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;

    /**
     * Implemented by the host screen; it receives the adapter position of the comment whose report
     * icon was tapped.
     */
    public interface ShowReportLayout {
        void showReportLayout(int postion);
    }

    /**
     * The context must be an Activity, because it is cast for CommonMethods; any other context
     * type throws ClassCastException here.
     */
    public MailAdapter(Context mContext, List<ListOfCommentsResponse.Datum> mEmailData, ShowReportLayout showReportLayout) {
        this.mContext = mContext;
        this.mEmailData = mEmailData;
        this.showReportLayout = showReportLayout;
        commonMethods = new CommonMethods((Activity) mContext);
        allsharedpreference = new Allsharedpreference(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the adapter can be built before
        // any comments arrive.
        if (mEmailData != null && !mEmailData.isEmpty()){

            return mEmailData.size();

        }else{

            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The adapter is declared with the raw ViewHolder type, so this override casts and
        // forwards to the typed overload below; every holder comes from onCreateViewHolder, so the
        // cast always holds.
        onBindViewHolder(((MailViewHolder) holder), position);
    }

    public void onBindViewHolder(MailViewHolder holder, final int position) {

        //Bind data with UI
        ListOfCommentsResponse.Datum mEmailDatum = mEmailData.get(position);
        holder.comment_time.setText(commonMethods.getHrsFormatfromDate(mEmailData.get(position).getCommentTime()));
        holder.comment_details.setText(mEmailDatum.getComment());

        if (mEmailData.get(position).getUser_profile_pic().isEmpty()||
                mEmailData.get(position).getUser_profile_pic().equals("") ||
                mEmailData.get(position).getUser_profile_pic().equals(null) ||
                mEmailData.get(position).getUser_profile_pic().equals("null")){
            // No profile picture to load
        }else {
            // Picasso loads the URL asynchronously into the circular image view.
            Picasso.get().load(mEmailData.get(position).getUser_profile_pic()).into(holder.circular_image);
        }

        AppHelper.showLog("EMAIL ID SERVER:"+mEmailDatum.getEmail());
        AppHelper.showLog("EMAIL ID LOCAL:"+allsharedpreference.getEmailId());


        if (allsharedpreference.getEmailId() != null && mEmailDatum.getEmail()!=null && allsharedpreference.getEmailId().equalsIgnoreCase(mEmailDatum.getEmail())){
            holder.imageViewReport.setVisibility(View.GONE);
            holder.person_name.setText("Me");
        }else{
            holder.imageViewReport.setVisibility(View.VISIBLE);
            holder.person_name.setText(mEmailData.get(position).getUserName());
        }



        holder.imageViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                showReportLayout.showReportLayout(position);
            }
        });



    }


    @Override
    public MailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_comment, parent, false);

        return new MailViewHolder(itemView);
    }


    public class MailViewHolder extends RecyclerView.ViewHolder {

        TextView comment_details;
        TextView person_name;
        TextView comment_time;
        CircleImageView circular_image;
        ImageView imageViewReport;


        public MailViewHolder(View view) {
            super(view);

            comment_details = view.findViewById(R.id.comment_details);
            person_name = view.findViewById(R.id.person_name);
            comment_time = view.findViewById(R.id.comment_time);
            circular_image = view.findViewById(R.id.circular_image);
            imageViewReport = view.findViewById(R.id.imageViewReport);


        }
    }


}
