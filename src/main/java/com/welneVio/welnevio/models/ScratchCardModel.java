/*
 * Gson fills one page: the success flag, the cursor and the card rows. Every field except the list
 * and userName is primitive, so a key left out of the reply reads as 0 or false rather than null.
 * A card missing status therefore reads as locked, and one missing scratch_status reads as not
 * scratched.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the user's scratch cards, with the cursor (skip, first card id) for the next. */
public class ScratchCardModel {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("skip")
    @Expose
    private long skip;

    @SerializedName("first_card_id")
    @Expose
    private long firstCardId;

    /**
     * Only this list and userName can be null; a reply without data leaves getData returning null
     * rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public boolean getSuccess() {
        return success;
    }

    public long getSkip() {
        return skip;
    }

    public long getFirstCardId() {
        return firstCardId;
    }

    public List<Datum> getData() {
        return data;
    }

    /** A card: locked (status false), active (status true, not scratched) or scratched. */
    public static class Datum {

        @SerializedName("card_id")
        @Expose
        private long cardId;

        @SerializedName("points")
        @Expose
        private long points;

        @SerializedName("active_time")
        @Expose
        private long activeTime;

        /**
         * Example: status true with scratchStatus false is an active card. status false means
         * locked, whatever scratchStatus holds.
         */
        @SerializedName("status")
        @Expose
        private boolean status;

        @SerializedName("scratch_status")
        @Expose
        private boolean scratchStatus;

        @SerializedName("user_name")
        @Expose
        private String userName;

        public long getCardId() {
            return cardId;
        }

        public long getPoints() {
            return points;
        }

        public long getActiveTime() {
            return activeTime;
        }

        public boolean getStatus() {
            return status;
        }

        public boolean getScratchStatus() {
            return scratchStatus;
        }

        public String getUserName() {
            return userName;
        }
    }
}
