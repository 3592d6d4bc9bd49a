/*
 * Holds a decoded reply in three nested levels: the outer response carries a success flag and an
 * Extras, Extras carries a message, a status text and a Data, and Data carries one display string
 * per fixed payload key. Gson fills every level by reflection, writing fields directly and
 * matching each JSON key against the SerializedName on a field, so a payload key with no matching
 * annotation is ignored and a field whose key is absent stays null. Extras and Data are non-static
 * inner classes, so each instance is tied to an enclosing LanguageSelectionResponse. All three
 * types implement Serializable, so a whole response can pass through Java serialization.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response with a success flag and an Extras block, whose Data holds one text string per key. Each
 * field is bound to its payload key by the SerializedName value. That key must match the incoming key
 * exactly, including case and spaces, and the Java field name plays no part in the match.
 */
public class LanguageSelectionResponse implements Serializable {
    /**
     * Fixed so Java serialization checks incoming streams against this value rather than one
     * computed from the class shape. It is static, and Gson skips static fields, so it never
     * appears in the JSON.
     */
    private final static long serialVersionUID = -5843050117614797004L;
    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; under that setting a field added without it is neither
     * read nor written.
     */
    @Expose
    @SerializedName(value = "extras")
    private Extras extras;
    /**
     * Boxed, so a reply without a "success" key leaves this null rather than false.
     */
    @Expose
    @SerializedName(value = "success")
    private Boolean success;

    /**
     * Null when the payload has no "extras" key or holds JSON null there, so callers must check
     * before calling getData() or getMsg().
     */
    public Extras getExtras() {
        return extras;
    }

    /**
     * Returns null when "success" was absent; unboxing it directly in a condition then throws
     * NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Setters only change the in-memory object; Gson writes the fields directly and never calls
     * them.
     */
    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Non-static, so each Extras keeps a hidden reference to an enclosing
     * LanguageSelectionResponse, and Java serialization writes that enclosing object along with
     * it.
     */
    public class Extras implements Serializable {
        /**
         * Separate from the outer class's value: each Serializable class is checked against its
         * own serialVersionUID.
         */
        private final static long serialVersionUID = 463099323123077976L;
        /**
         * The key is "Data" with a capital D; a payload that sends "data" leaves this null.
         */
        @Expose
        @SerializedName(value = "Data")
        private Data data;
        /**
         * Lowercase "msg", while the sibling "Status" and "Data" keys are capitalised; each must
         * be kept exactly as the payload sends it.
         */
        @Expose
        @SerializedName(value = "msg")
        private String msg;
        /**
         * Kept as a String, so a numeric JSON value such as 200 is read as the text "200" and must
         * be compared as a string.
         */
        @Expose
        @SerializedName(value = "Status")
        private String status;

        public Data getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public String getStatus() {
            return status;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Also non-static, so a Data needs an enclosing LanguageSelectionResponse rather than an
     * Extras, even though it is reached through Extras.getData(). Each String holds the text for
     * one key. Most keys are whole phrases with spaces and mixed case, such as "Explore your
     * interests", so each field needs its own SerializedName to bind it.
     */
    public class Data implements Serializable {
        /**
         * Its own serialVersionUID, checked independently of those on Extras and the outer class.
         */
        private final static long serialVersionUID = 2364498810993023132L;
        /**
         * Field name case plays no part; only the phrase in SerializedName is matched against the
         * payload.
         */
        @Expose
        @SerializedName(value = "Explore your interests")
        private String ExpInterests;
        /**
         * Every SerializedName in this class must be distinct: Gson rejects a class that declares
         * two fields with the same JSON name.
         */
        @Expose
        @SerializedName(value = "news description")
        private String NewsDescription;
        @Expose
        @SerializedName(value = "Please let us know the reason")
        private String Pleaseletusknow;
        /**
         * continue is a Java keyword and cannot be a field name, so the leading underscore stands
         * in and the annotation supplies the real key "continue".
         */
        @Expose
        @SerializedName(value = "continue")
        private String _continue;
        /**
         * Like every field in Data, a JSON number or boolean under this key is read as its text,
         * while an object or array there makes parsing fail.
         */
        @Expose
        @SerializedName(value = "Allow location access")
        private String allowLocationAccess;
        @Expose
        @SerializedName(value = "Allow Notifications for promotions and offers")
        private String allowNotificationsForPromotionsAndOffers;
        @Expose
        @SerializedName(value = "are you sure you want to logout")
        private String areYouSureYouWantToLogout;
        @Expose
        @SerializedName(value = "article 370")
        private String article370;
        @Expose
        @SerializedName(value = "assembly elections 2019")
        private String assemblyElections2019;
        @Expose
        @SerializedName(value = "ayodhya verdict")
        private String ayodhyaVerdict;
        @Expose
        @SerializedName(value = "Below are the texts further required")
        private String belowAreTheTextsFurtherRequired;
        /**
         * The key has a space ("Book Mark"); "BookMark" or "bookmark" in the payload would not
         * fill this field.
         */
        @Expose
        @SerializedName(value = "Book Mark")
        private String bookMark;
        @Expose
        @SerializedName(value = "business")
        private String business;
        @Expose
        @SerializedName(value = "Change language")
        private String changeLanguage;
        @Expose
        @SerializedName(value = "choose your preferred language")
        private String chooseYourPreferredLanguage;
        @Expose
        @SerializedName(value = "entertainment")
        private String entertainment;
        @Expose
        @SerializedName(value = "Hello")
        private String hello;
        @Expose
        @SerializedName(value = "Help")
        private String help;
        @Expose
        @SerializedName(value = "i agree to terms and conditions")
        private String iAgreeToTermsAndConditions;
        /**
         * One of the few keys written as a single joined word with no space, unlike the
         * phrase-style keys around it.
         */
        @Expose
        @SerializedName(value = "ImageUploaded")
        private String imageUploaded;
        @Expose
        @SerializedName(value = "Location")
        private String location;
        @Expose
        @SerializedName(value = "logout")
        private String logout;
        @Expose
        @SerializedName(value = "More")
        private String more;
        /**
         * "movie" and "movies" are separate keys matched as whole strings, so a payload with only
         * one of them leaves the other field null.
         */
        @Expose
        @SerializedName(value = "movie")
        private String movie;
        @Expose
        @SerializedName(value = "movies")
        private String movies;
        @Expose
        @SerializedName(value = "My Post")
        private String myPost;
        @Expose
        @SerializedName(value = "Name")
        private String name;
        @Expose
        @SerializedName(value = "News")
        private String news;
        @Expose
        @SerializedName(value = "news category")
        private String newsCategory;
        @Expose
        @SerializedName(value = "news headlines")
        private String newsHeadlines;
        /**
         * "no" and "no bookmarks" are distinct keys; matching is on the whole key, so one never
         * fills the other.
         */
        @Expose
        @SerializedName(value = "no")
        private String no;
        @Expose
        @SerializedName(value = "no bookmarks")
        private String noBookmarks;
        @Expose
        @SerializedName(value = "no categories")
        private String noCategories;
        @Expose
        @SerializedName(value = "Notifications")
        private String notifications;
        @Expose
        @SerializedName(value = "please fill all the fields")
        private String pleaseFillAllTheFields;
        @Expose
        @SerializedName(value = "politics")
        private String politics;
        @Expose
        @SerializedName(value = "Post News")
        private String postNews;
        @Expose
        @SerializedName(value = "Privacy")
        private String privacy;
        @Expose
        @SerializedName(value = "Profile")
        private String profile;
        @Expose
        @SerializedName(value = "Rate this app")
        private String rateThisApp;
        @Expose
        @SerializedName(value = "Reload")
        private String reload;
        @Expose
        @SerializedName(value = "Report")
        private String report;
        @Expose
        @SerializedName(value = "Search")
        private String search;
        @Expose
        @SerializedName(value = "search categories")
        private String searchCategories;
        @Expose
        @SerializedName(value = "select language")
        private String selectLanguage;
        /**
         * These two keys use underscores instead of spaces, so the payload must send
         * "select_district" and "select_state" exactly in that form.
         */
        @Expose
        @SerializedName(value = "select_district")
        private String select_district;
        @Expose
        @SerializedName(value = "select_state")
        private String select_state;
        @Expose
        @SerializedName(value = "send")
        private String send;
        @Expose
        @SerializedName(value = "Settings")
        private String settings;
        /**
         * "Share" and "Share this app" are separate keys bound to separate fields, each filled
         * only by its own exact key.
         */
        @Expose
        @SerializedName(value = "Share")
        private String share;
        @Expose
        @SerializedName(value = "Share this app")
        private String shareThisApp;
        @Expose
        @SerializedName(value = "sports")
        private String sports;
        @Expose
        @SerializedName(value = "startups")
        private String startups;
        @Expose
        @SerializedName(value = "technolgy")
        private String technolgy;
        @Expose
        @SerializedName(value = "Terms and conditions")
        private String termsAndConditions;
        @Expose
        @SerializedName(value = "upload")
        private String upload;
        @Expose
        @SerializedName(value = "upload news photo")
        private String uploadNewsPhoto;
        @Expose
        @SerializedName(value = "Upload Photo")
        private String uploadPhoto;
        @Expose
        @SerializedName(value = "Write Comments")
        private String writeComments;
        @Expose
        @SerializedName(value = "yes")
        private String yes;

        /**
         * Each getter returns the raw decoded value, which is null when its key was missing or
         * held JSON null; no fallback text is substituted.
         */
        public String getAllowLocationAccess() {
            return allowLocationAccess;
        }

        public String getAllowNotificationsForPromotionsAndOffers() {
            return allowNotificationsForPromotionsAndOffers;
        }

        public String getAreYouSureYouWantToLogout() {
            return areYouSureYouWantToLogout;
        }

        public String getArticle370() {
            return article370;
        }

        public String getAssemblyElections2019() {
            return assemblyElections2019;
        }

        public String getAyodhyaVerdict() {
            return ayodhyaVerdict;
        }

        public String getBelowAreTheTextsFurtherRequired() {
            return belowAreTheTextsFurtherRequired;
        }

        public String getBookMark() {
            return bookMark;
        }

        public String getBusiness() {
            return business;
        }

        public String getChangeLanguage() {
            return changeLanguage;
        }

        public String getChooseYourPreferredLanguage() {
            return chooseYourPreferredLanguage;
        }

        /**
         * The method can carry the word Continue because only the bare keyword is reserved, so the
         * getter keeps a plain name while the field uses the underscore form.
         */
        public String getContinue() {
            return _continue;
        }

        public String getEntertainment() {
            return entertainment;
        }

        public String getExpInterests() {
            return ExpInterests;
        }

        public String getHello() {
            return hello;
        }

        public String getHelp() {
            return help;
        }

        /**
         * The getter capitalises the leading i of the field name, giving
         * getIAgreeToTermsAndConditions.
         */
        public String getIAgreeToTermsAndConditions() {
            return iAgreeToTermsAndConditions;
        }

        public String getImageUploaded() {
            return imageUploaded;
        }

        public String getLocation() {
            return location;
        }

        public String getLogout() {
            return logout;
        }

        public String getMore() {
            return more;
        }

        public String getMovie() {
            return movie;
        }

        public String getMovies() {
            return movies;
        }

        public String getMyPost() {
            return myPost;
        }

        public String getName() {
            return name;
        }

        public String getNews() {
            return news;
        }

        public String getNewsCategory() {
            return newsCategory;
        }

        public String getNewsDescription() {
            return NewsDescription;
        }

        public String getNewsHeadlines() {
            return newsHeadlines;
        }

        public String getNo() {
            return no;
        }

        public String getNoBookmarks() {
            return noBookmarks;
        }

        public String getNoCategories() {
            return noCategories;
        }

        public String getNotifications() {
            return notifications;
        }

        public String getPleaseFillAllTheFields() {
            return pleaseFillAllTheFields;
        }

        public String getPleaseletusknow() {
            return Pleaseletusknow;
        }

        public String getPolitics() {
            return politics;
        }

        public String getPostNews() {
            return postNews;
        }

        public String getPrivacy() {
            return privacy;
        }

        public String getProfile() {
            return profile;
        }

        public String getRateThisApp() {
            return rateThisApp;
        }

        public String getReload() {
            return reload;
        }

        public String getReport() {
            return report;
        }

        public String getSearch() {
            return search;
        }

        public String getSearchCategories() {
            return searchCategories;
        }

        public String getSelectLanguage() {
            return selectLanguage;
        }

        public String getSelect_district() {
            return select_district;
        }

        public String getSelect_state() {
            return select_state;
        }

        public String getSend() {
            return send;
        }

        public String getSettings() {
            return settings;
        }

        public String getShare() {
            return share;
        }

        public String getShareThisApp() {
            return shareThisApp;
        }

        public String getSports() {
            return sports;
        }

        public String getStartups() {
            return startups;
        }

        public String getTechnolgy() {
            return technolgy;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public String getUpload() {
            return upload;
        }

        public String getUploadNewsPhoto() {
            return uploadNewsPhoto;
        }

        public String getUploadPhoto() {
            return uploadPhoto;
        }

        public String getWriteComments() {
            return writeComments;
        }

        public String getYes() {
            return yes;
        }

        /**
         * Setters change only the in-memory copy; they have no effect on how Gson reads the
         * payload, which goes straight to the fields.
         */
        public void setAllowLocationAccess(String allowLocationAccess) {
            this.allowLocationAccess = allowLocationAccess;
        }

        public void setAllowNotificationsForPromotionsAndOffers(String allowNotificationsForPromotionsAndOffers) {
            this.allowNotificationsForPromotionsAndOffers = allowNotificationsForPromotionsAndOffers;
        }

        public void setAreYouSureYouWantToLogout(String areYouSureYouWantToLogout) {
            this.areYouSureYouWantToLogout = areYouSureYouWantToLogout;
        }

        public void setArticle370(String article370) {
            this.article370 = article370;
        }

        public void setAssemblyElections2019(String assemblyElections2019) {
            this.assemblyElections2019 = assemblyElections2019;
        }

        public void setAyodhyaVerdict(String ayodhyaVerdict) {
            this.ayodhyaVerdict = ayodhyaVerdict;
        }

        public void setBelowAreTheTextsFurtherRequired(String belowAreTheTextsFurtherRequired) {
            this.belowAreTheTextsFurtherRequired = belowAreTheTextsFurtherRequired;
        }

        public void setBookMark(String bookMark) {
            this.bookMark = bookMark;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setChangeLanguage(String changeLanguage) {
            this.changeLanguage = changeLanguage;
        }

        public void setChooseYourPreferredLanguage(String chooseYourPreferredLanguage) {
            this.chooseYourPreferredLanguage = chooseYourPreferredLanguage;
        }

        /**
         * Assigns through this because the parameter has the same underscore name as the field it
         * sets.
         */
        public void setContinue(String _continue) {
            this._continue = _continue;
        }

        public void setEntertainment(String entertainment) {
            this.entertainment = entertainment;
        }

        /**
         * The parameter differs from the field ExpInterests only in the case of its first letter,
         * so the bare name on the left is the field; giving the parameter the field's exact name
         * would make this assign the parameter to itself.
         */
        public void setExpInterests(String expInterests) {
            ExpInterests = expInterests;
        }

        public void setHello(String hello) {
            this.hello = hello;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public void setIAgreeToTermsAndConditions(String iAgreeToTermsAndConditions) {
            this.iAgreeToTermsAndConditions = iAgreeToTermsAndConditions;
        }

        public void setImageUploaded(String imageUploaded) {
            this.imageUploaded = imageUploaded;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLogout(String logout) {
            this.logout = logout;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setMovie(String movie) {
            this.movie = movie;
        }

        public void setMovies(String movies) {
            this.movies = movies;
        }

        public void setMyPost(String myPost) {
            this.myPost = myPost;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNews(String news) {
            this.news = news;
        }

        public void setNewsCategory(String newsCategory) {
            this.newsCategory = newsCategory;
        }

        /**
         * Same pattern as setExpInterests: the capitalised name on the left is the field, the
         * lowercase one is the parameter.
         */
        public void setNewsDescription(String newsDescription) {
            NewsDescription = newsDescription;
        }

        public void setNewsHeadlines(String newsHeadlines) {
            this.newsHeadlines = newsHeadlines;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setNoBookmarks(String noBookmarks) {
            this.noBookmarks = noBookmarks;
        }

        public void setNoCategories(String noCategories) {
            this.noCategories = noCategories;
        }

        public void setNotifications(String notifications) {
            this.notifications = notifications;
        }

        public void setPleaseFillAllTheFields(String pleaseFillAllTheFields) {
            this.pleaseFillAllTheFields = pleaseFillAllTheFields;
        }

        /**
         * Relies on the same case difference between field Pleaseletusknow and parameter
         * pleaseletusknow to reach the field without this.
         */
        public void setPleaseletusknow(String pleaseletusknow) {
            Pleaseletusknow = pleaseletusknow;
        }

        public void setPolitics(String politics) {
            this.politics = politics;
        }

        public void setPostNews(String postNews) {
            this.postNews = postNews;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setRateThisApp(String rateThisApp) {
            this.rateThisApp = rateThisApp;
        }

        public void setReload(String reload) {
            this.reload = reload;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public void setSearchCategories(String searchCategories) {
            this.searchCategories = searchCategories;
        }

        public void setSelectLanguage(String selectLanguage) {
            this.selectLanguage = selectLanguage;
        }

        public void setSelect_district(String select_district) {
            this.select_district = select_district;
        }

        public void setSelect_state(String select_state) {
            this.select_state = select_state;
        }

        public void setSend(String send) {
            this.send = send;
        }

        public void setSettings(String settings) {
            this.settings = settings;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setShareThisApp(String shareThisApp) {
            this.shareThisApp = shareThisApp;
        }

        public void setSports(String sports) {
            this.sports = sports;
        }

        public void setStartups(String startups) {
            this.startups = startups;
        }

        public void setTechnolgy(String technolgy) {
            this.technolgy = technolgy;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public void setUpload(String upload) {
            this.upload = upload;
        }

        public void setUploadNewsPhoto(String uploadNewsPhoto) {
            this.uploadNewsPhoto = uploadNewsPhoto;
        }

        public void setUploadPhoto(String uploadPhoto) {
            this.uploadPhoto = uploadPhoto;
        }

        public void setWriteComments(String writeComments) {
            this.writeComments = writeComments;
        }

        public void setYes(String yes) {
            this.yes = yes;
        }
    }
}
