package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Decrypted reply of get_writer_profile: a writer's counts, place, name and whether the user
 * follows the writer.
 */
public class WriterProfileResponse {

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
        @SerializedName("likes")
        @Expose
        private Integer likes;
        @SerializedName("followers")
        @Expose
        private Integer followers;
        @SerializedName("following")
        @Expose
        private Integer following;
        @SerializedName("articles")
        @Expose
        private Integer articles;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("is_follow")
        @Expose
        private Integer isFollow;
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;

        public Integer getLikes() {
            return likes;
        }

        public Integer getFollowers() {
            return followers;
        }

        public Integer getFollowing() {
            return following;
        }

        public Integer getArticles() {
            return articles;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public String getProfilePic() {
            return profilePic;
        }
    }
}
