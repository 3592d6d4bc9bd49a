/*
 * Has the same success-and-list shape as the districts reply, with boxed fields that are null when
 * a key is missing. Its Datum has a constructor, so code can build entries by hand as well as
 * through Gson.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The decrypted reply listing the onboarding choices: success, and data, each entry a language from List_All_Languages.
 */
public class LanguageModel {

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

        /**
         * With no no-argument constructor, Gson makes Datum instances without calling any
         * constructor and then sets the fields directly.
         */
        public Datum(Integer id, String name) {
            this.id = id;
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
