package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Decrypted reply of survey_response: each answer's share of all answers, yes first, then no. */
public class SurveyFeedbackResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("percent")
        @Expose
        private Integer percent;

        public Integer getPercent() {
            return percent;
        }
    }
}
