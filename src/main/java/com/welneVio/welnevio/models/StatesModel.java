package com.welneVio.welnevio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The decrypted reply listing the onboarding choices: success, and data, each entry a state from get_states (id -1: all states).
 */
public class StatesModel {

    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private List<Datum> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
