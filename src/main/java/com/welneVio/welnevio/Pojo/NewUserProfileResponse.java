package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of get_user_profile (decrypted): the user's figures, points and picture. */
public class NewUserProfileResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user_name")
        @Expose
        private String userName;

        @SerializedName("location")
        @Expose
        private String location;

        @SerializedName("articles")
        @Expose
        private Long articles;

        @SerializedName("likes")
        @Expose
        private Long likes;

        @SerializedName("followers")
        @Expose
        private Long followers;

        @SerializedName("following")
        @Expose
        private Long following;

        @SerializedName("total_points")
        @Expose
        private Long totalPoints;

        @SerializedName("available_points")
        @Expose
        private long availablePoints;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("approval_rates")
        @Expose
        private String approval_rates;

        @SerializedName("mobile_number")
        @Expose
        private String mobileNumber;

        @SerializedName("ref_link")
        @Expose
        private String refLink;

        @SerializedName("redeem_value")
        @Expose
        private long redeemValue;

        @SerializedName("pan_status")
        @Expose
        private boolean panStatus;

        @SerializedName("user_id")
        @Expose
        private long userId;

        @SerializedName("is_reporter")
        @Expose
        private boolean isReporter;

        @SerializedName("profile_pic")
        @Expose
        private String profilePic;

        public String getUserName() {
            return userName;
        }

        public String getLocation() {
            return location;
        }

        public Long getArticles() {
            return articles;
        }

        public Long getLikes() {
            return likes;
        }

        public Long getFollowers() {
            return followers;
        }

        public Long getFollowing() {
            return following;
        }

        public Long getTotalPoints() {
            return totalPoints;
        }

        public long getAvailablePoints() {
            return availablePoints;
        }

        public String getEmail() {
            return email;
        }

        public String getApproval_rates() {
            return approval_rates;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getRefLink() {
            return refLink;
        }

        public long getRedeemValue() {
            return redeemValue;
        }

        public boolean getPanStatus() {
            return panStatus;
        }

        public long getUserId() {
            return userId;
        }

        public boolean getIsReporter() {
            return isReporter;
        }

        public String getProfilePic() {
            return profilePic;
        }
    }
}
