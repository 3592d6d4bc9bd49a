/*
 * Shows a bottom sheet with report and block actions for one comment, which is read from the
 * fragment arguments when the view is created. Report opens ReportCommentScreenActivity with that
 * comment, while block builds a JSON request, encrypts it, posts it through APIService with
 * Retrofit, then decrypts and parses the reply. The hosting context must implement
 * ItemClickListener, which is told when a block request finishes, just before the sheet closes.
 * The listener reference also serves as a liveness flag: it is cleared on detach, so network
 * callbacks that arrive afterwards do nothing.
 */
package com.welneVio.welnevio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.welneVio.welnevio.Activities.ReportCommentScreenActivity;
import com.welneVio.welnevio.Pojo.BaseResponse;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = "ActionBottomDialog";
    private ItemClickListener mListener;
    ListOfCommentsResponse.Datum lDatum;
    Allsharedpreference allsharedpreference;


    /**
     * Creates the sheet without arguments, so the caller must attach a bundle holding the comment
     * under "lDatum" before showing it; otherwise lDatum stays null.
     */
    public static CommentsBottomSheetDialog newInstance() {

        return new CommentsBottomSheetDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any host that does not implement ItemClickListener fails here at attach time rather than
        // later, when a block reply arrives.
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnreport:
                // The comment is passed on under the extra key "data", not the "lDatum" key this
                // sheet reads its own arguments from.
                startActivity(new Intent(getActivity(), ReportCommentScreenActivity.class).putExtra("data", lDatum));
                dismiss();
                break;
            // Unlike report, block leaves the sheet open until the network reply arrives; the
            // callbacks below dismiss it.
            case R.id.btnblock:
                blockUser();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_reportcomments_bottom_sheet, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try{

            // A missing bundle or key throws inside this try, so the exception is only printed and
            // lDatum keeps its previous value, null on a fresh sheet.
            lDatum = (ListOfCommentsResponse.Datum) getArguments().getSerializable("lDatum");
            AppHelper.showLog("lData"+lDatum.getComment());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Created here, before the buttons get their listeners, so blockUser can always read the
        // stored email when a click calls it.
        allsharedpreference=new Allsharedpreference(getActivity());
        view.findViewById(R.id.btnreport).setOnClickListener(this);
        view.findViewById(R.id.btnblock).setOnClickListener(this);

    }


    /**
     * Sends the block request for lDatum: the comment id, the draft id stored under
     * Constants.DraftID, the comment's user name as "email" and the current user's email as
     * "reported_email".
     */
    private void blockUser() {
        APIService apiService = RestApiClient.getClient().create(APIService.class);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("comment_id", lDatum.getId());
        jsonObject.addProperty("draft_id", SharedPrefsData.getInt(getActivity(), Constants.DraftID,
                Constants.PREF_NAME));
        jsonObject.addProperty("email", lDatum.getUserName());
        jsonObject.addProperty("reported_email", allsharedpreference.getEmailId());
        jsonObject.addProperty("blocked", "1");
        jsonObject.addProperty("problem_id", "0");


        AppHelper.showLog("REPORT FLAG REQUEST:" + jsonObject.toString());

        // The plain JSON is encrypted, wrapped as the data field of EncritonRequestData and turned
        // back into a JsonObject, so the server receives only the encrypted string.
        String encVal = MyUtils.encrypt(jsonObject.toString());

        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encVal);


        Gson gson = new Gson();

        Call<EncreptionRequest> call = apiService.postReportFlag("v3", gson.toJsonTree(requestData).getAsJsonObject());
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A sheet closed before the reply has no host left to tell.
                if (mListener == null) {
                    return;
                }
                // An error status has no body: it is answered as a failure.
                if (response.body() == null) {
                    // For example, a 500 reply becomes a Throwable "HTTP 500" and takes the
                    // failure path, which notifies the host, shows the error toast and dismisses.
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                String decryptedData = MyUtils.decrypt(response.body().getData());

                AppHelper.showLog("REPORT FLAG REQUEST:" + decryptedData);

                Gson gson = new Gson();
                BaseResponse userResponse = gson.fromJson(decryptedData, BaseResponse.class);
                AppHelper.showLog("REPORT FLAG STATUS CODE:" + userResponse.getStatusCode());

                try {

                    // This is the status inside the decrypted body, separate from the HTTP code
                    // already checked above.
                    if (userResponse.getStatusCode() == 200) {


                        Toast.makeText(getActivity(), "Request Submitted Successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Unable to process the request please try again later", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The host is notified and the sheet closed whether the server accepted the block
                // or not.
                mListener.reportBottomSheetDismiss();
                dismiss();
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                if (mListener == null) {
                    return;
                }

                mListener.reportBottomSheetDismiss();
                Toast.makeText(getActivity(), "Unable to process the request please try again later", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

    }

    /**
     * Implemented by the host activity; reportBottomSheetDismiss runs once per finished block
     * request, on success, server refusal or network failure.
     */
    public interface ItemClickListener {
        void reportBottomSheetDismiss();
    }
}
