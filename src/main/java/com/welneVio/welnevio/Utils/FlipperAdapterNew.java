/*
 * Shows a list of feed posts in a RecyclerView, one row per ModelClass.Datum in the list the
 * caller passes in. The constructor prepares shared helpers: a Universal Image Loader singleton
 * with caching display options, a translation object parsed from shared preferences, and an
 * optional callback taken from the context. onCreateViewHolder inflates a single row layout, looks
 * up its child views once and stores them in a HalfImageActivityHolder set as the row view's tag.
 * onBindViewHolder reads that tag back and, for posts of type normal_image, loads the post's first
 * image and the writer's profile picture.
 */
package com.welneVio.welnevio.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welneVio.welnevio.Adapters.CardPagerAdapter;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.SurveyFeedbackResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.ShadowTransformer;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class FlipperAdapterNew extends RecyclerView.Adapter<FlipperAdapterNew.ViewHolder> {


    boolean checking = false;
    HalfImageActivityHolder halfImageActivity;
    private long postIDSurvey;
    private String responseSurvey;
    private String surveyPercent;
    /**
     * Field initializers run before the constructor body, so this preference read happens at
     * construction and needs the Facebook SDK already initialized, because its application context
     * is taken here.
     */
    int LanguageId = SharedPrefsData.getInt(FacebookSdk.getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    SurveyFeedbackResponse surveyFeedbackResponse;
    String youtubeFullVideoURL = "";
   CountDownTimer countDownTimer;
    AudioManager audioManager;
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    LinearLayout linear_no_recyclerView;
    private String imageBackgroundURL = "";
    private String percentageYes = "";
    private String percentageNo = "";
    private String descriptionText = "";
    private String descriptionHash = "";
    private String descriptionDirectionLink = "";
    private TextView[] dots;
    private AdapterCallback adapterCallback;
    private List<ModelClass.SurveyOptions> listSurveyResponseData;
    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;



    /**
     * Returns the thumbnail of the item at that position; a position outside 0 to list.size() - 1
     * throws IndexOutOfBoundsException.
     */
    public String getitemurl(int position) {
        return list.get(position).getThumbnail();

    }

    public void setCallback(Callbacks callbacks) {
    }


    public interface Callbacks {
        void onPageRequested(int page);
    }

    public interface AdapterCallback {
        void OpenComments(Long postId, Long subPostId);
    }




    private Context context;
    private ArrayList<ModelClass.Datum> list;
    private final LayoutInflater inflater;
    ArrayList<String> image_gallary;
    CommonMethods commonMethods;
    Allsharedpreference prefShare;

    public FlipperAdapterNew(Activity activity, Context context, ArrayList<ModelClass.Datum> list) {
        // Taken from the application context so that the system service holds no reference to the
        // activity.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so changes the caller makes show up
        // here once RecyclerView is told about them through a notify call.
        this.list = list;
        inflater = LayoutInflater.from(context);
        image_gallary = new ArrayList<String>();
        commonMethods = new CommonMethods(activity);
        prefShare = new Allsharedpreference((this.context));
        // Gson returns null for a null JSON string, so languageModelResponse is null when nothing
        // is stored under "Translator".
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; once it has a configuration, later init calls
        // only log a warning, so building more adapters never reconfigures it.
        imageLoader.init(ImageLoaderConfiguration.createDefault(FacebookSdk.getApplicationContext()));
        listSurveyResponseData = new ArrayList<>();
        try {
            // When the context does not implement AdapterCallback, the exception is printed and
            // adapterCallback stays null, so any use of it must check for null first.
            adapterCallback = (AdapterCallback) this.context;
        } catch (final ClassCastException e) {
            e.printStackTrace();
        }
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha: a 1080 x 1920 image takes
        // 1080 * 1920 * 2 = 4,147,200 bytes instead of 8,294,400. The transparent placeholders
        // keep a recycled row from showing an old image while loading, for an empty URL and after
        // a failure.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent) // resource or drawable
                .showImageForEmptyUri(android.R.color.transparent) // resource or drawable
                .showImageOnFail(android.R.color.transparent) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Every view type gets the same layout; the views are looked up here once per created row,
        // so binding never calls findViewById.
        if (!list.isEmpty()) {
            halfImageActivity = new HalfImageActivityHolder();
            view = inflater.inflate(R.layout.activity_half_image_new, parent, false);
            halfImageActivity.writer_time = view.findViewById(R.id.writer_time);
            halfImageActivity.writer_name = view.findViewById(R.id.writer_name);
            halfImageActivity.writer_profile_pic = view.findViewById(R.id.writer_profile_pic);
            halfImageActivity.writer_profile_image = view.findViewById(R.id.writer_profile_image);
            halfImageActivity.strip_text_name = view.findViewById(R.id.strip_text_name);
            halfImageActivity.tamil_half_content_description = view.findViewById(R.id.tamil_half_content_description);
            halfImageActivity.tamil_half_content_title = view.findViewById(R.id.tamil_half_content_title);
            halfImageActivity.english_half_content_description = view.findViewById(R.id.english_half_content_description);
            halfImageActivity.english_half_content_title = view.findViewById(R.id.english_half_content_title);
            halfImageActivity.half_content_description = view.findViewById(R.id.half_content_description);
            halfImageActivity.half_content_title = view.findViewById(R.id.half_content_title);
            halfImageActivity.new_half_image = view.findViewById(R.id.new_half_image);
            halfImageActivity.with_strip_layout = view.findViewById(R.id.with_strips_layout);
            halfImageActivity.with_out_strip_layout = view.findViewById(R.id.with_out_strips_layout);
            halfImageActivity.relative_half_content = view.findViewById(R.id.relative_half_contents);
            halfImageActivity.parent_layout = view.findViewById(R.id.parent_layout);
            halfImageActivity.report = view.findViewById(R.id.report);
            halfImageActivity.half_image_like = view.findViewById(R.id.half_image_like);
            halfImageActivity.half_image_like_icon = view.findViewById(R.id.half_image_like_icon);
            halfImageActivity.writer_follow = view.findViewById(R.id.writer_follow);
            halfImageActivity.writer_follower = view.findViewById(R.id.writer_follower);
            halfImageActivity.test_folloew = view.findViewById(R.id.test_folloew);
            halfImageActivity.writer_time = view.findViewById(R.id.writer_time);
            halfImageActivity.writer_designation = view.findViewById(R.id.writer_designation);
            halfImageActivity.writer_time = view.findViewById(R.id.writer_time);
            halfImageActivity.half_image_share = view.findViewById(R.id.half_share);
            halfImageActivity.half_comment = view.findViewById(R.id.half_comment);
            halfImageActivity.relative_half_content = view.findViewById(R.id.relative_half_contents);
            halfImageActivity.report = view.findViewById(R.id.report);
            halfImageActivity.half_image_like = view.findViewById(R.id.half_image_like);
            halfImageActivity.half_image_like_icon = view.findViewById(R.id.half_image_like_icon);
            halfImageActivity.writer_follow = view.findViewById(R.id.writer_follow);
            halfImageActivity.writer_follower = view.findViewById(R.id.writer_follower);
            halfImageActivity.test_folloew = view.findViewById(R.id.test_folloew);
            view.setTag(halfImageActivity);
        }
        return new ViewHolder(view);
    }


    /**
     * Declared after the constructor but assigned inside it; because they have no initializers,
     * nothing resets them once the constructor has run.
     */
    LanguageModelResponse languageModelResponse;
    ImageLoader imageLoader;
    DisplayImageOptions options;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // the views of this row, not of the row created last
        HalfImageActivityHolder halfImageActivity = (HalfImageActivityHolder) holder.itemView.getTag();
        // Only normal_image posts are bound; such a post must have at least one entry in
        // getImages(), because index 0 is read without a size check.
        if (list.get(position).getPostType().equals("normal_image")) {//Normal image Type
            // The load is skipped only when the view's tag already equals this URL; nothing in
            // this adapter sets that tag, so here the load runs on every bind. Universal Image
            // Loader records which URL each ImageView last asked for and drops a finished load
            // whose URL no longer matches, so a late result for the row's earlier item is not
            // shown.
            if (halfImageActivity.new_half_image.getTag() == null || !halfImageActivity.new_half_image.getTag().equals(list.get(position).getImages().get(0))) {
                imageLoader.displayImage(list.get(position).getImages().get(0), halfImageActivity.new_half_image, options, null);
            }
            if (halfImageActivity.writer_profile_pic.getTag() == null || !halfImageActivity.writer_profile_pic.getTag().equals(list.get(position).getWriterProfile())) {
                imageLoader.displayImage(list.get(position).getWriterProfile(), halfImageActivity.writer_profile_pic, options, null);
            }
        }
    }













    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds nothing beyond itemView; the row's child views travel in the view's tag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so it keeps no reference to the adapter. Only the fields looked up in
     * onCreateViewHolder are assigned; the others stay null.
     */
    public static class HalfImageActivityHolder {
        TextView writer_name, writer_time, strip_text_name, tamil_half_content_description, tamil_half_content_title, english_half_content_description, english_half_content_title,
                half_content_description, half_content_title, writer_designation;
        ImageView writer_profile_pic, new_half_image, half_image_like, half_image_dislike;
        LinearLayout parent_layout, writer_profile_image, half_strip_before, half_strip_after, half_image_strike_layout, inner_half_image_strike_layout, with_strip_layout, with_out_strip_layout, half_comment, half_image_share, relative_half_content, report, writer_follow, writer_follower, half_image_like_icon, halfimage_dislike_icon;
        TextView half_image_like_text, half_image_dislike_text, half_image_comment_text, half_image_share_text;
        TextView test_folloew;

    }


}
