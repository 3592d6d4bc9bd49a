/*
 * Gson maps the reply into a success flag and a list of writer rows: picture, name, role,
 * location, follow flag and id. FollowingMenderModel reuses the same shape. Every field is boxed,
 * so a key the reply omits reads back as null rather than zero or false, and code that unboxes
 * these fields must check for null first.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of follow_more: the writers suggested to follow.
 */
public class FollowersProfileModel {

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
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        @SerializedName("writer_name")
        @Expose
        private String writerName;
        @SerializedName("role")
        @Expose
        private String role;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Compare this Integer with equals or after a null check: == on two Integers compares
         * references outside the small cached range.
         */
        @SerializedName("is_follow")
        @Expose
        private Integer isFollow;
        /**
         * A Long keeps writer ids that go beyond the int range.
         */
        @SerializedName("writer_id")
        @Expose
        private Long writerId;

        public String getProfilePic() {
            return profilePic;
        }

        public String getWriterName() {
            return writerName;
        }

        public String getRole() {
            return role;
        }

        public String getLocation() {
            return location;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public Long getWriterId() {
            return writerId;
        }
    }
}
