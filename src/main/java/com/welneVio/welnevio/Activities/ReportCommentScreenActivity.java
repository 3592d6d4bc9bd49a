/*
 * Shows the reported comment's text, loads the problem choices into a RadioGroup, and on submit
 * posts the checked problem together with the comment id and both users' emails. Each problem's
 * server id becomes its radio button's view id, so the checked id is the problem id. Both calls
 * send and read encrypted JSON. A missing body, a false success or a failed call shows a toast. A
 * reply status of 200 shows success and closes the screen.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welneVio.welnevio.Pojo.BaseResponse;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports one comment (extra "data", a ListOfCommentsResponse.Datum): lists the problems from
 * comments/report-problems/list and posts the chosen one to comments/report, as the block in
 * CommentsBottomSheetDialog does with blocked "0".
 */
public class ReportCommentScreenActivity extends AppCompatActivity {

    /** The decrypted problem list: {"success": true, "data": [{"id": 1, "problem": "..."}]}. */
    static class Problems {
        Boolean success;
        List<Problem> data;
    }

    static class Problem {
        int id;
        String problem;
    }

    ListOfCommentsResponse.Datum datum;
    RadioGroup reportProblems;
    /**
     * One API instance is made per activity and shared by both calls.
     */
    APIService api = RestApiClient.getClient().create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_comment_screen);
        // The intent must carry this extra, because the comment text is read from it straight
        // away.
        datum = (ListOfCommentsResponse.Datum) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.reported_comment)).setText(datum.getComment());
        reportProblems = findViewById(R.id.report_problems);
        Button submit = findViewById(R.id.submit_report);
        submit.setOnClickListener(v -> submit());
        api.getListOfReportsProblems("v3").enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                Problems problems = response.body() == null ? null
                        : new Gson().fromJson(MyUtils.decrypt(response.body().getData()), Problems.class);
                // Boolean.TRUE.equals treats a missing success field as a failure.
                if (problems == null || !Boolean.TRUE.equals(problems.success)) {
                    Toast.makeText(ReportCommentScreenActivity.this, "Unable to load the problems", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (Problem p : problems.data) {
                    RadioButton option = new RadioButton(ReportCommentScreenActivity.this);
                    // The server id is used as the view id so that submit can read the chosen
                    // problem back with getCheckedRadioButtonId.
                    option.setId(p.id);
                    option.setText(p.problem);
                    reportProblems.addView(option);
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(ReportCommentScreenActivity.this, "Unable to load the problems", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void submit() {
        // -1 means nothing is checked, which is also the case when the list never loaded.
        if (reportProblems.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Please choose a problem", Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("comment_id", datum.getId());
        jsonObject.addProperty("draft_id", SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        // email is taken from the comment's user name field; reported_email is the current user's
        // stored email.
        jsonObject.addProperty("email", datum.getUserName());
        jsonObject.addProperty("reported_email", new Allsharedpreference(this).getEmailId());
        // blocked "0" files a report without a block.
        jsonObject.addProperty("blocked", "0");
        // The problem id is sent as a string.
        jsonObject.addProperty("problem_id", String.valueOf(reportProblems.getCheckedRadioButtonId()));
        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(MyUtils.encrypt(jsonObject.toString()));
        api.postReportFlag("v3", new Gson().toJsonTree(requestData).getAsJsonObject()).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                BaseResponse reply = response.body() == null ? null
                        : new Gson().fromJson(MyUtils.decrypt(response.body().getData()), BaseResponse.class);
                // Success is judged by the status code inside the decrypted body, not by the HTTP
                // status.
                if (reply != null && reply.getStatusCode() == 200) {
                    Toast.makeText(ReportCommentScreenActivity.this, "Request Submitted Successfully", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ReportCommentScreenActivity.this, "Unable to process the request please try again later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(ReportCommentScreenActivity.this, "Unable to process the request please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
