/*
 * Maps a JSON payload into Java objects through Gson, which uses each @SerializedName string as
 * the exact JSON key and writes the matching value straight into the annotated field by
 * reflection. The outer object holds three top-level keys: a nested "data" object, a "next_screen"
 * string and a "success" flag. The inner Data class holds only String fields, each bound to a key
 * that contains spaces. No field has an initializer, so any key missing from the payload leaves
 * its field null. The accessors only read or replace one field each, so an instance can be filled
 * by hand in any order.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills fields directly rather than calling the setters, so any logic added to a setter never
 * runs for parsed values. Such rules would have to be applied after parsing or in a custom type
 * adapter.
 */
public class LanguageModelResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Bound to the snake_case key "next_screen". Renaming the Java field is harmless, but any
     * change to the annotation string breaks the mapping. Gson compares the key text exactly,
     * including case and the underscore.
     */
    @Expose
    @SerializedName("next_screen")
    private String nextScreen;

    /**
     * Declared as the Boolean wrapper rather than boolean, so an absent "success" key gives null
     * instead of false. Auto-unboxing it, as in if (getSuccess()), then throws
     * NullPointerException. Boolean.TRUE.equals(getSuccess()) treats null as false instead.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    /**
     * Returns the very Data reference held in the field, so changes made through the returned
     * object are seen by every other holder of this response.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the nested object with no copy and no check. Passing null drops it, and Gson's
     * default settings leave null fields out when serializing, so "data" would then be missing
     * from the output entirely.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns whatever text the payload carried for "next_screen", or null. Nothing here checks
     * the value against a fixed set, so code that branches on it must handle null and unknown
     * values itself.
     */
    public String getNextScreen() {
        return nextScreen;
    }

    /**
     * Stores the text as given. If this object is later serialized with Gson, the value is written
     * under the key "next_screen".
     */
    public void setNextScreen(String nextScreen) {
        this.nextScreen = nextScreen;
    }

    /**
     * Can return null, as noted on the field, so callers should not rely on auto-unboxing the
     * result.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Accepts null as well as true and false. Under Gson's default settings, a null here is
     * omitted from serialized output rather than written as false.
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public class Data {
        /**
         * This key, like every key below, must match the payload exactly, including spaces and
         * case. "user name" does not match "user_name" or "userName". A mismatch leaves the field
         * null without any error, because Gson ignores keys it has no field for.
         */
        @Expose
        @SerializedName("user name")
        private String userName;

        /**
         * Bound to "mobile number", a separate key from "enter mobile number" further down. Each
         * key fills only its own field, so editing one annotation never affects the other.
         */
        @Expose
        @SerializedName("mobile number")
        private String mobileNumber;

        /**
         * The field name is a lowercase i followed by an uppercase A. The accessors are named
         * getIAgreeToTermsAndConditions and setIAgreeToTermsAndConditions to match, while the JSON
         * key is the full spaced phrase.
         */
        @Expose
        @SerializedName("i agree to terms and conditions")
        private String iAgreeToTermsAndConditions;

        @Expose
        @SerializedName("language issue")
        private String languageIssue;

        @Expose
        @SerializedName("select payment method")
        private String selectPaymentMethod;

        /**
         * The value is held as text even though the key mentions an amount. Any arithmetic needs
         * parsing by the caller, who must also handle null.
         */
        @Expose
        @SerializedName("enter amount")
        private String enterAmount;

        @Expose
        @SerializedName("article transactions")
        private String articleTransactions;

        @Expose
        @SerializedName("pan card")
        private String panCard;

        @Expose
        @SerializedName("settings")
        private String settings;

        @Expose
        @SerializedName("next payment")
        private String nextPayment;

        /**
         * Distinct from the "mobile number" key above. A payload that sends only one of the two
         * leaves the other field null.
         */
        @Expose
        @SerializedName("enter mobile number")
        private String enterMobileNumber;

        @Expose
        @SerializedName("tap to exit")
        private String tapToExit;

        @Expose
        @SerializedName("news description")
        private String newsDescription;

        @Expose
        @SerializedName("news category")
        private String newsCategory;

        @Expose
        @SerializedName("amount credit in")
        private String amountCreditIn;

        /**
         * "comment", "write comments" and "leave a comment" are three separate keys with three
         * separate fields. Gson matches whole keys, never substrings.
         */
        @Expose
        @SerializedName("comment")
        private String comment;

        @Expose
        @SerializedName("followers")
        private String followers;

        @Expose
        @SerializedName("following")
        private String following;

        @Expose
        @SerializedName("profile")
        private String profile;

        @Expose
        @SerializedName("category")
        private String category;

        @Expose
        @SerializedName("language")
        private String language;

        /**
         * Stored as a String, so comparing versions numerically requires parsing, and the result
         * may be null when the key is absent.
         */
        @Expose
        @SerializedName("version")
        private String version;

        /**
         * Distinct from "i agree to terms and conditions" above. The shorter key is not a prefix
         * match for the longer one, and each fills only its own field.
         */
        @Expose
        @SerializedName("terms and conditions")
        private String termsAndConditions;

        @Expose
        @SerializedName("privacy")
        private String privacy;

        /**
         * "like" and the later "likes" differ by one letter and map to different fields. Sending
         * one never fills the other.
         */
        @Expose
        @SerializedName("like")
        private String like;

        @Expose
        @SerializedName("dislike")
        private String dislike;

        @Expose
        @SerializedName("share")
        private String share;

        @Expose
        @SerializedName("post")
        private String post;

        @Expose
        @SerializedName("likes")
        private String likes;

        @Expose
        @SerializedName("home")
        private String home;

        @Expose
        @SerializedName("discover")
        private String discover;

        /**
         * The field name local is an ordinary identifier in Java, so no underscore is needed here,
         * unlike the "continue" field below.
         */
        @Expose
        @SerializedName("local")
        private String local;

        /**
         * "articles" and the later "article" are separate keys bound to separate fields.
         */
        @Expose
        @SerializedName("articles")
        private String articles;

        @Expose
        @SerializedName("search")
        private String search;

        @Expose
        @SerializedName("pending")
        private String pending;

        @Expose
        @SerializedName("approved")
        private String approved;

        @Expose
        @SerializedName("rejected")
        private String rejected;

        /**
         * "total earnings" and the later "total earning" differ only by the trailing s and bind to
         * different fields. A payload using one form leaves the other field null.
         */
        @Expose
        @SerializedName("total earnings")
        private String totalEarnings;

        /**
         * The accessors for this field sit near the end of the class, after the delete_account
         * pair rather than in field order. Member order has no effect on how Gson maps keys.
         */
        @Expose
        @SerializedName("video post")
        private String videoPost;

        @Expose
        @SerializedName("take photo")
        private String takePhoto;

        @Expose
        @SerializedName("capturing image")
        private String capturingImage;

        @Expose
        @SerializedName("choose from gallery")
        private String chooseFromGallery;

        @Expose
        @SerializedName("cancel")
        private String cancel;

        @Expose
        @SerializedName("upload image")
        private String uploadImage;

        @Expose
        @SerializedName("upload video")
        private String uploadVideo;

        @Expose
        @SerializedName("video upload successfully")
        private String videoUploadSuccessfully;

        @Expose
        @SerializedName("image upload successfully")
        private String imageUploadSuccessfully;

        @Expose
        @SerializedName("select language")
        private String selectLanguage;

        @Expose
        @SerializedName("resend otp")
        private String resendOtp;

        @Expose
        @SerializedName("verify")
        private String verify;

        @Expose
        @SerializedName("done")
        private String done;

        /**
         * Holds text only. Nothing in this class counts or checks categories.
         */
        @Expose
        @SerializedName("choose three or more categories")
        private String chooseThreeOrMoreCategories;

        @Expose
        @SerializedName("select state")
        private String selectState;

        @Expose
        @SerializedName("select district")
        private String selectDistrict;

        /**
         * See the note on "comment": this key fills only writeComments.
         */
        @Expose
        @SerializedName("write comments")
        private String writeComments;

        @Expose
        @SerializedName("leave a comment")
        private String leaveAComment;

        @Expose
        @SerializedName("news headline")
        private String newsHeadline;

        @Expose
        @SerializedName("scratch cards")
        private String scratchCards;

        @Expose
        @SerializedName("rewards")
        private String rewards;

        @Expose
        @SerializedName("total rewards")
        private String totalRewards;

        /**
         * "share to earn" is separate from the plain "share" key above, and each maps to its own
         * field.
         */
        @Expose
        @SerializedName("share to earn")
        private String shareToEarn;

        @Expose
        @SerializedName("total amount")
        private String totalAmount;

        /**
         * The key "video record" puts its words in the opposite order from the field name
         * record_video. Searching the code for the field name will not find the key. The field can
         * be renamed freely as long as the annotation string is kept.
         */
        @Expose
        @SerializedName("video record")
        private String record_video;

        @Expose
        @SerializedName("payment note")
        private String paymentNote;

        @Expose
        @SerializedName("enter pan")
        private String enterPan;

        @Expose
        @SerializedName("post news")
        private String postNews;

        /**
         * A long key in which every space is significant. An extra or missing space in the payload
         * leaves this field null.
         */
        @Expose
        @SerializedName("write your news title here")
        private String writeYourNewsTitleHere;

        @Expose
        @SerializedName("enter title")
        private String enterTitle;

        @Expose
        @SerializedName("description over here")
        private String descriptionOverHere;

        @Expose
        @SerializedName("enter description")
        private String enterDescription;

        @Expose
        @SerializedName("article submit")
        private String articleSubmit;

        @Expose
        @SerializedName("edit")
        private String edit;

        @Expose
        @SerializedName("refer friend")
        private String referFriend;

        @Expose
        @SerializedName("available balance")
        private String availableBalance;

        @Expose
        @SerializedName("reload")
        private String reload;

        @Expose
        @SerializedName("redeem successful")
        private String redeemSuccessful;

        /**
         * Another multi-word key. Gson requires each of its spaces to appear exactly, so a payload
         * with, say, two spaces between words would not fill it.
         */
        @Expose
        @SerializedName("please fill all the fields")
        private String pleaseFillAllTheFields;

        @Expose
        @SerializedName("transaction history")
        private String transactionHistory;

        /**
         * Bound to a key spelled the same as the field. Its accessors are getAnyscoop and
         * setAnyscoop.
         */
        @Expose
        @SerializedName("anyscoop")
        private String anyscoop;

        @Expose
        @SerializedName("redeem transactions")
        private String redeemTransactions;

        @Expose
        @SerializedName("payment")
        private String payment;

        /**
         * See the note on "total earnings". This singular key fills only totalEarning.
         */
        @Expose
        @SerializedName("total earning")
        private String totalEarning;

        /**
         * The longest key in the class. The getter and setter names repeat the phrase in camel
         * case, so renaming the field means updating both accessors as well as any callers.
         */
        @Expose
        @SerializedName("please wait until you have reached minimum amount")
        private String pleaseWaitUntilYouHaveReachedMinimumAmount;

        @Expose
        @SerializedName("redeem")
        private String redeem;

        @Expose
        @SerializedName("rate this app")
        private String rateThisApp;

        @Expose
        @SerializedName("full post")
        private String fullPost;

        @Expose
        @SerializedName("no data")
        private String noData;

        @Expose
        @SerializedName("notifications")
        private String notifications;

        /**
         * "follow more" and "follow" are separate keys, and each fills only its own field.
         */
        @Expose
        @SerializedName("follow more")
        private String followMore;

        @Expose
        @SerializedName("follow")
        private String follow;

        @Expose
        @SerializedName("members")
        private String members;

        @Expose
        @SerializedName("events")
        private String events;

        @Expose
        @SerializedName("report crash")
        private String reportCrash;

        @Expose
        @SerializedName("feedback")
        private String feedback;

        @Expose
        @SerializedName("report issue")
        private String reportIssue;

        /**
         * Bound to "delete account". The field keeps an underscore, so its accessors are
         * getDelete_account and setDelete_account rather than camel case.
         */
        @Expose
        @SerializedName("delete account")
        private String delete_account;

        @Expose
        @SerializedName("contact us")
        private String contactUs;

        @Expose
        @SerializedName("whatsapp")
        private String whatsapp;

        @Expose
        @SerializedName("add photo")
        private String addPhoto;

        @Expose
        @SerializedName("article")
        private String article;

        @Expose
        @SerializedName("login")
        private String login;

        /**
         * The key is matched exactly as spelled in the annotation, and the field and accessors use
         * the same spelling. A payload spelling the key any other way leaves this field null.
         */
        @Expose
        @SerializedName("login succesfully")
        private String loginSuccesfully;

        @Expose
        @SerializedName("my feed")
        private String myFeed;

        /**
         * "next" is a key inside the data object and is unrelated to the top-level "next_screen"
         * string. Each is read independently.
         */
        @Expose
        @SerializedName("next")
        private String next;

        @Expose
        @SerializedName("no rewards")
        private String noRewards;

        /**
         * "refer more", "refer now" and the earlier "refer friend" are three distinct keys with
         * three fields.
         */
        @Expose
        @SerializedName("refer more")
        private String referMore;

        @Expose
        @SerializedName("refer now")
        private String referNow;

        @Expose
        @SerializedName("reporter")
        private String reporter;

        @Expose
        @SerializedName("send otp")
        private String sendOtp;

        @Expose
        @SerializedName("view")
        private String view;

        /**
         * Declared before its field. Java allows members in any order, so this is legal and has no
         * effect on behavior.
         */
        public String getContinue() {
            return _continue;
        }

        /**
         * The parameter cannot be named continue, so it is continueText. Because the names differ,
         * the assignment needs no this prefix.
         */
        public void setContinue(String continueText) {
            _continue = continueText;
        }

        /**
         * "continue" is a reserved word in Java and cannot be a field name. The field takes a
         * leading underscore, and the annotation restores the exact JSON key.
         */
        @Expose
        @SerializedName("continue")
        private String _continue;

        /**
         * Every getter from here down returns its field exactly as stored. That is the parsed
         * text, whatever a setter last stored, or null when the key was absent.
         */
        public String getUserName() {
            return userName;
        }

        /**
         * Every setter from here down stores its argument with no trimming or validation. Null is
         * accepted and stored like any other value.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getIAgreeToTermsAndConditions() {
            return iAgreeToTermsAndConditions;
        }

        public void setIAgreeToTermsAndConditions(String iAgreeToTermsAndConditions) {
            this.iAgreeToTermsAndConditions = iAgreeToTermsAndConditions;
        }

        public String getLanguageIssue() {
            return languageIssue;
        }

        public void setLanguageIssue(String languageIssue) {
            this.languageIssue = languageIssue;
        }

        public String getSelectPaymentMethod() {
            return selectPaymentMethod;
        }

        public void setSelectPaymentMethod(String selectPaymentMethod) {
            this.selectPaymentMethod = selectPaymentMethod;
        }

        public String getEnterAmount() {
            return enterAmount;
        }

        public void setEnterAmount(String enterAmount) {
            this.enterAmount = enterAmount;
        }

        public String getArticleTransactions() {
            return articleTransactions;
        }

        public void setArticleTransactions(String articleTransactions) {
            this.articleTransactions = articleTransactions;
        }

        public String getPanCard() {
            return panCard;
        }

        public void setPanCard(String panCard) {
            this.panCard = panCard;
        }

        public String getSettings() {
            return settings;
        }

        public void setSettings(String settings) {
            this.settings = settings;
        }

        public String getNextPayment() {
            return nextPayment;
        }

        public void setNextPayment(String nextPayment) {
            this.nextPayment = nextPayment;
        }

        public String getEnterMobileNumber() {
            return enterMobileNumber;
        }

        public void setEnterMobileNumber(String enterMobileNumber) {
            this.enterMobileNumber = enterMobileNumber;
        }

        public String getTapToExit() {
            return tapToExit;
        }

        public void setTapToExit(String tapToExit) {
            this.tapToExit = tapToExit;
        }

        public String getNewsDescription() {
            return newsDescription;
        }

        public void setNewsDescription(String newsDescription) {
            this.newsDescription = newsDescription;
        }

        public String getNewsCategory() {
            return newsCategory;
        }

        public void setNewsCategory(String newsCategory) {
            this.newsCategory = newsCategory;
        }

        public String getAmountCreditIn() {
            return amountCreditIn;
        }

        public void setAmountCreditIn(String amountCreditIn) {
            this.amountCreditIn = amountCreditIn;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getFollowers() {
            return followers;
        }

        public void setFollowers(String followers) {
            this.followers = followers;
        }

        public String getFollowing() {
            return following;
        }

        public void setFollowing(String following) {
            this.following = following;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getDislike() {
            return dislike;
        }

        public void setDislike(String dislike) {
            this.dislike = dislike;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getDiscover() {
            return discover;
        }

        public void setDiscover(String discover) {
            this.discover = discover;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }

        public String getArticles() {
            return articles;
        }

        public void setArticles(String articles) {
            this.articles = articles;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public String getPending() {
            return pending;
        }

        public void setPending(String pending) {
            this.pending = pending;
        }

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getRejected() {
            return rejected;
        }

        public void setRejected(String rejected) {
            this.rejected = rejected;
        }

        public String getTotalEarnings() {
            return totalEarnings;
        }

        public void setTotalEarnings(String totalEarnings) {
            this.totalEarnings = totalEarnings;
        }

        public String getTakePhoto() {
            return takePhoto;
        }

        public void setTakePhoto(String takePhoto) {
            this.takePhoto = takePhoto;
        }

        public String getCapturingImage() {
            return capturingImage;
        }

        public void setCapturingImage(String capturingImage) {
            this.capturingImage = capturingImage;
        }

        public String getChooseFromGallery() {
            return chooseFromGallery;
        }

        public void setChooseFromGallery(String chooseFromGallery) {
            this.chooseFromGallery = chooseFromGallery;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getUploadImage() {
            return uploadImage;
        }

        public void setUploadImage(String uploadImage) {
            this.uploadImage = uploadImage;
        }

        public String getUploadVideo() {
            return uploadVideo;
        }

        public void setUploadVideo(String uploadVideo) {
            this.uploadVideo = uploadVideo;
        }

        public String getVideoUploadSuccessfully() {
            return videoUploadSuccessfully;
        }

        public void setVideoUploadSuccessfully(String videoUploadSuccessfully) {
            this.videoUploadSuccessfully = videoUploadSuccessfully;
        }

        public String getImageUploadSuccessfully() {
            return imageUploadSuccessfully;
        }

        public void setImageUploadSuccessfully(String imageUploadSuccessfully) {
            this.imageUploadSuccessfully = imageUploadSuccessfully;
        }

        public String getSelectLanguage() {
            return selectLanguage;
        }

        public void setSelectLanguage(String selectLanguage) {
            this.selectLanguage = selectLanguage;
        }

        public String getResendOtp() {
            return resendOtp;
        }

        public void setResendOtp(String resendOtp) {
            this.resendOtp = resendOtp;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getDone() {
            return done;
        }

        public void setDone(String done) {
            this.done = done;
        }

        /**
         * The getter returns text only. The class itself enforces no minimum number of categories.
         */
        public String getChooseThreeOrMoreCategories() {
            return chooseThreeOrMoreCategories;
        }

        public void setChooseThreeOrMoreCategories(String chooseThreeOrMoreCategories) {
            this.chooseThreeOrMoreCategories = chooseThreeOrMoreCategories;
        }

        public String getSelectState() {
            return selectState;
        }

        public void setSelectState(String selectState) {
            this.selectState = selectState;
        }

        public String getSelectDistrict() {
            return selectDistrict;
        }

        public void setSelectDistrict(String selectDistrict) {
            this.selectDistrict = selectDistrict;
        }

        public String getWriteComments() {
            return writeComments;
        }

        public void setWriteComments(String writeComments) {
            this.writeComments = writeComments;
        }

        public String getLeaveAComment() {
            return leaveAComment;
        }

        public void setLeaveAComment(String leaveAComment) {
            this.leaveAComment = leaveAComment;
        }

        public String getNewsHeadline() {
            return newsHeadline;
        }

        public void setNewsHeadline(String newsHeadline) {
            this.newsHeadline = newsHeadline;
        }

        public String getScratchCards() {
            return scratchCards;
        }

        public void setScratchCards(String scratchCards) {
            this.scratchCards = scratchCards;
        }

        public String getRewards() {
            return rewards;
        }

        public void setRewards(String rewards) {
            this.rewards = rewards;
        }

        public String getTotalRewards() {
            return totalRewards;
        }

        public void setTotalRewards(String totalRewards) {
            this.totalRewards = totalRewards;
        }

        public String getShareToEarn() {
            return shareToEarn;
        }

        public void setShareToEarn(String shareToEarn) {
            this.shareToEarn = shareToEarn;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * The underscore in the field name carries into the accessor names getRecord_video and
         * setRecord_video. The JSON key remains "video record".
         */
        public String getRecord_video() {
            return record_video;
        }

        public void setRecord_video(String record_video) {
            this.record_video = record_video;
        }

        public String getPaymentNote() {
            return paymentNote;
        }

        public void setPaymentNote(String paymentNote) {
            this.paymentNote = paymentNote;
        }

        public String getEnterPan() {
            return enterPan;
        }

        public void setEnterPan(String enterPan) {
            this.enterPan = enterPan;
        }

        public String getPostNews() {
            return postNews;
        }

        public void setPostNews(String postNews) {
            this.postNews = postNews;
        }

        public String getWriteYourNewsTitleHere() {
            return writeYourNewsTitleHere;
        }

        public void setWriteYourNewsTitleHere(String writeYourNewsTitleHere) {
            this.writeYourNewsTitleHere = writeYourNewsTitleHere;
        }

        public String getEnterTitle() {
            return enterTitle;
        }

        public void setEnterTitle(String enterTitle) {
            this.enterTitle = enterTitle;
        }

        public String getDescriptionOverHere() {
            return descriptionOverHere;
        }

        public void setDescriptionOverHere(String descriptionOverHere) {
            this.descriptionOverHere = descriptionOverHere;
        }

        public String getEnterDescription() {
            return enterDescription;
        }

        public void setEnterDescription(String enterDescription) {
            this.enterDescription = enterDescription;
        }

        public String getArticleSubmit() {
            return articleSubmit;
        }

        public void setArticleSubmit(String articleSubmit) {
            this.articleSubmit = articleSubmit;
        }

        public String getEdit() {
            return edit;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }

        public String getReferFriend() {
            return referFriend;
        }

        public void setReferFriend(String referFriend) {
            this.referFriend = referFriend;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public String getReload() {
            return reload;
        }

        public void setReload(String reload) {
            this.reload = reload;
        }

        public String getRedeemSuccessful() {
            return redeemSuccessful;
        }

        public void setRedeemSuccessful(String redeemSuccessful) {
            this.redeemSuccessful = redeemSuccessful;
        }

        public String getPleaseFillAllTheFields() {
            return pleaseFillAllTheFields;
        }

        public void setPleaseFillAllTheFields(String pleaseFillAllTheFields) {
            this.pleaseFillAllTheFields = pleaseFillAllTheFields;
        }

        public String getTransactionHistory() {
            return transactionHistory;
        }

        public void setTransactionHistory(String transactionHistory) {
            this.transactionHistory = transactionHistory;
        }

        public String getAnyscoop() {
            return anyscoop;
        }

        public void setAnyscoop(String anyscoop) {
            this.anyscoop = anyscoop;
        }

        public String getRedeemTransactions() {
            return redeemTransactions;
        }

        public void setRedeemTransactions(String redeemTransactions) {
            this.redeemTransactions = redeemTransactions;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getTotalEarning() {
            return totalEarning;
        }

        public void setTotalEarning(String totalEarning) {
            this.totalEarning = totalEarning;
        }

        /**
         * Returns null when the long key is absent or spelled differently in the payload, so
         * callers displaying it need a fallback.
         */
        public String getPleaseWaitUntilYouHaveReachedMinimumAmount() {
            return pleaseWaitUntilYouHaveReachedMinimumAmount;
        }

        public void setPleaseWaitUntilYouHaveReachedMinimumAmount(String pleaseWaitUntilYouHaveReachedMinimumAmount) {
            this.pleaseWaitUntilYouHaveReachedMinimumAmount = pleaseWaitUntilYouHaveReachedMinimumAmount;
        }

        public String getRedeem() {
            return redeem;
        }

        public void setRedeem(String redeem) {
            this.redeem = redeem;
        }

        public String getRateThisApp() {
            return rateThisApp;
        }

        public void setRateThisApp(String rateThisApp) {
            this.rateThisApp = rateThisApp;
        }

        public String getFullPost() {
            return fullPost;
        }

        public void setFullPost(String fullPost) {
            this.fullPost = fullPost;
        }

        public String getNoData() {
            return noData;
        }

        public void setNoData(String noData) {
            this.noData = noData;
        }

        public String getNotifications() {
            return notifications;
        }

        public void setNotifications(String notifications) {
            this.notifications = notifications;
        }

        public String getFollowMore() {
            return followMore;
        }

        public void setFollowMore(String followMore) {
            this.followMore = followMore;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getMembers() {
            return members;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public String getEvents() {
            return events;
        }

        public void setEvents(String events) {
            this.events = events;
        }

        public String getReportCrash() {
            return reportCrash;
        }

        public void setReportCrash(String reportCrash) {
            this.reportCrash = reportCrash;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getReportIssue() {
            return reportIssue;
        }

        public void setReportIssue(String reportIssue) {
            this.reportIssue = reportIssue;
        }

        public String getContactUs() {
            return contactUs;
        }

        public void setContactUs(String contactUs) {
            this.contactUs = contactUs;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public void setWhatsapp(String whatsapp) {
            this.whatsapp = whatsapp;
        }

        public String getAddPhoto() {
            return addPhoto;
        }

        public void setAddPhoto(String addPhoto) {
            this.addPhoto = addPhoto;
        }

        /**
         * Returns the value read from the "delete account" key, or null when the payload lacked
         * it.
         */
        public String getDelete_account() {
            return delete_account;
        }

        public void setDelete_account(String delete_account) {
            this.delete_account = delete_account;
        }

        /**
         * The accessors for videoPost appear here, out of field order. They still read and write
         * the field bound to "video post".
         */
        public String getVideoPost() {
            return videoPost;
        }

        public void setVideoPost(String videoPost) {
            this.videoPost = videoPost;
        }

        public String getArticle() {
            return article;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        /**
         * The getter name repeats the same spelling as the field and its key. Renaming it changes
         * only Java callers, not the JSON mapping.
         */
        public String getLoginSuccesfully() {
            return loginSuccesfully;
        }

        public void setLoginSuccesfully(String loginSuccesfully) {
            this.loginSuccesfully = loginSuccesfully;
        }

        public String getMyFeed() {
            return myFeed;
        }

        public void setMyFeed(String myFeed) {
            this.myFeed = myFeed;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public String getNoRewards() {
            return noRewards;
        }

        public void setNoRewards(String noRewards) {
            this.noRewards = noRewards;
        }

        public String getReferMore() {
            return referMore;
        }

        public void setReferMore(String referMore) {
            this.referMore = referMore;
        }

        public String getReferNow() {
            return referNow;
        }

        public void setReferNow(String referNow) {
            this.referNow = referNow;
        }

        public String getReporter() {
            return reporter;
        }

        public void setReporter(String reporter) {
            this.reporter = reporter;
        }

        public String getSendOtp() {
            return sendOtp;
        }

        public void setSendOtp(String sendOtp) {
            this.sendOtp = sendOtp;
        }

        /**
         * The last accessor pair, for the key "view". It behaves like the others: a plain read of
         * the stored reference.
         */
        public String getView() {
            return view;
        }

        /**
         * Like the other setters, it stores its argument without checks, including null. If the
         * object is later serialized by Gson with default settings, a null here is left out of the
         * output.
         */
        public void setView(String view) {
            this.view = view;
        }
    }
}
