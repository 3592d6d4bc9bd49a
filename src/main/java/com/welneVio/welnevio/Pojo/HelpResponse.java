package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** List_All_Help_Data reply; AllItemsAdapter lists its entries. */
public class HelpResponse {

    public static class Datum {

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("Description")
        @Expose
        private String description;

        /** Whether the row is expanded; kept on the client only. */
        private boolean touched;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean getTouched() {
            return touched;
        }

        public void setTouched(boolean touched) {
            this.touched = touched;
        }
    }
}
