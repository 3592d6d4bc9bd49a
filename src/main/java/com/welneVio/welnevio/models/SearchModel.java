/*
 * Gson maps the reply into a boxed success flag, null when absent, and a list of categories. Each
 * category has a primitive categoryId, which reads 0 when its key is missing, and a name. The id
 * is read from category_id, not from id as in the districts and languages lists.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The decrypted List_All_categories reply: success, and data, one entry per category. */
public class SearchModel {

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

        @SerializedName("category_id")
        private int categoryId;

        @SerializedName("name")
        private String name;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }
    }
}
