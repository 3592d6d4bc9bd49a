/*
 * Builds each feed page on demand in getView. The post's type picks a layout; shared binders fill
 * the writer strip and action bar; a type-specific binder then wires images, video, survey, ad or
 * the share/rate prompt. Every built page is stored by position in pages, which the screenshot and
 * share entry points read back later, so they only work for positions already built. Taps become
 * local broadcasts or Callbacks calls, and HomePage's static helpers are reached only when the
 * host Activity is a HomePage. Video state (the one ExoPlayer, the active YouTube player and the
 * fullscreen flag) lives in static fields shared by every adapter instance.
 */
package com.welneVio.welnevio.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.Adapters.SamplePagerAdapter;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.interfaces.CustomPlayerUiController;
import com.welneVio.welnevio.interfaces.ShareInterfaceListener;
import com.welneVio.welnevio.interfaces.SharePostToWhatsApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The feed's adapter: one page per post, which FlipView shows one at a time. The page layout
 * follows the post type (and, for videos, the media type: 3 and 5 play in ExoPlayer, 4 and 6 in
 * the YouTube player). A page's controls tell the host through local broadcasts (LIKE_PAGE,
 * DIS_LIKE_PAGE, WRITER_FOLLOW, WRITER_FOLLOWER, COMMENTS_PAGE, COMMENT_PAGE_ACTIVE, SURVEY_POLL,
 * CURRENT_LOCATION) and the Callbacks / AdapterCallback calls.
 */
public class FlipperAdapter extends BaseAdapter implements ShareInterfaceListener {

    /**
     * Host hooks. onPageRequested asks to move to a page. flipfinsh fires whenever the last post's
     * page is built. callLocationRequest receives this adapter's category on a long press of the
     * feed label.
     */
    public interface Callbacks {
        void onPageRequested(int page);

        /** 0 asks to download the post's PDF, 1 its media. */
        void onRequestedPermission(int requestCode);

        void flipfinsh();

        void callLocationRequest(int action);
    }

    /**
     * OpenComments gets the tapped post's post and sub-post ids. shareInWhatsApp is called once,
     * from setCallback, with a listener the host can use to trigger screenshot sharing.
     */
    public interface AdapterCallback {
        void OpenComments(Long postId, Long subPostId);

        void closeBottomStrip(boolean isFromComment);

        void shareInWhatsApp(SharePostToWhatsApp listener);
    }

    /** The side menu of the full-video YouTube page whose player is in use. */
    public static class FullVideoNewYoutubeViewHolder {
        View side_menu;
    }

    /** One ExoPlayer for the whole feed: starting a video releases the one before. */
    public static SimpleExoPlayer exoPlayer;
    /**
     * Read here only by shareListener, which pauses it before a share.
     */
    public static YouTubePlayer activeYouTubePlayer;
    /** True while a half-page ExoPlayer video fills the page. */
    public static boolean fullscreen;
    public static boolean isYoutubeVideoIsInitialized;
    public static boolean isFullYoutubeVideoIsInitialized;

    /**
     * Overwritten by every Google ad that loads on any page, so it refers only to the most recent
     * one.
     */
    public NativeAd nativeAd;
    public CustomPlayerUiController customPlayerUiController;
    public CustomPlayerUiController fullVideocustomPlayerUiController;
    /**
     * Every YouTube player view on a built page is registered as an observer of this lifecycle.
     */
    public final Lifecycle lifecycle;
    /**
     * One holder for the whole adapter, not one per page.
     */
    public final FullVideoNewYoutubeViewHolder fullVideoNewYoutubeViewHolder = new FullVideoNewYoutubeViewHolder();

    /**
     * activity starts the share and store intents and is checked for HomePage. context inflates
     * pages, loads images and sends broadcasts.
     */
    private final Activity activity;
    private final Context context;
    /**
     * Shown as the feed label on every page's writer strip.
     */
    private final String type;
    /**
     * Passed to callLocationRequest on a long press of that label.
     */
    private final int category;
    /**
     * Starts empty, so getCount is 0 until setData supplies posts.
     */
    private ArrayList<ModelClass.Datum> list = new ArrayList<>();
    /** The page last built for each position. */
    private final SparseArray<View> pages = new SparseArray<>();
    /**
     * Null until setCallback is called; every use checks for null first.
     */
    private Callbacks callbacks;
    /**
     * Set only when the object given to setCallback also implements AdapterCallback; otherwise it
     * stays null.
     */
    private AdapterCallback adapterCallback;

    /**
     * Nothing is bound until setData supplies the posts.
     */
    public FlipperAdapter(Activity activity, Context context, String type, int category, Lifecycle lifecycle) {
        this.activity = activity;
        this.context = context;
        this.type = type;
        this.category = category;
        this.lifecycle = lifecycle;
    }

    /** The host also gets the AdapterCallback calls when it implements them. */
    public void setCallback(Callbacks callbacks) {
        this.callbacks = callbacks;
        if (callbacks instanceof AdapterCallback) {
            adapterCallback = (AdapterCallback) callbacks;
            // The listener is handed over at once. Its sharingInWhatsApp screenshots the stored
            // page for that position, so the position must already have been built. It maps true
            // to shareType 1 (WhatsApp) and false to 0 (chooser).
            adapterCallback.shareInWhatsApp(new SharePostToWhatsApp(new SharePostToWhatsApp.shareInter() {
                @Override
                public void sharingInWhatsApp(boolean toWhatsApp, int position) {
                    shareScreenshot(pages.get(position), position, toWhatsApp ? 1 : 0);
                }

                @Override
                public void showHalfVideoFullScreen(boolean isFullScreen) {
                    // Only records the state on HomePage; no layout change happens here.
                    HomePage.isPlayingVideoInFullScreen = isFullScreen;
                }
            }));
        }
    }

    /** The list is kept, not copied: the host changes its posts in place and notifies. */
    public void setData(ArrayList<ModelClass.Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Static accessors that expose an adapter's private context, video height and list to code
     * outside it.
     */
    public static Context getContext(FlipperAdapter adapter) {
        return adapter.context;
    }

    /** A 16:9 video area as wide as the screen. */
    public static int getVideoHeight(FlipperAdapter adapter) {
        // Worked example: on a 1080-pixel-wide screen, 1080 * 9 / 16 = 607.5, and integer division
        // truncates it to 607 pixels.
        return adapter.context.getResources().getDisplayMetrics().widthPixels * 9 / 16;
    }

    /**
     * Returns the live list itself, so changes made through it show up in this adapter.
     */
    public static List<ModelClass.Datum> getList(FlipperAdapter adapter) {
        return adapter.list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a post if posts move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; every call inflates a fresh page with its own listeners and
        // players.
        ModelClass.Datum datum = list.get(position);
        // String.valueOf turns a null post type into "null". That value, and any type not matched
        // below, falls through to the half-image layout.
        String postType = String.valueOf(datum.getPostType()).toLowerCase();
        String mediaType = String.valueOf(datum.getMediaType());
        int layout;
        if (postType.equals("full_image")) {
            layout = R.layout.activity_full_image_new;
        } else if (postType.equals("normal_video")) {
            // normal_video with media type 4 gets the YouTube half layout; any other media type,
            // including a missing one, gets the ExoPlayer layout.
            layout = mediaType.equals("4") ? R.layout.activity_half_youtube_video_detailes : R.layout.activity_half_exo_video_detailes;
        } else if (postType.equals("full_video")) {
            // full_video works the same way: media type 6 gets YouTube, anything else gets
            // ExoPlayer.
            layout = mediaType.equals("6") ? R.layout.youtube_full_videos_new : R.layout.activity_full_video;
        } else if (postType.equals("ad")) {
            layout = R.layout.ad_unified_new_ad;
        } else if (postType.equals("share_app") || postType.equals("ratings")) {
            layout = R.layout.share_app_layout;
        } else {
            layout = R.layout.activity_half_image_new;
        }
        // Inflated against parent without attaching, so the parent's layout params apply but the
        // caller adds the view.
        View page = LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) page.findViewById(R.id.half_content_title)).setText(datum.getTitle());
        ((TextView) page.findViewById(R.id.half_content_description)).setText(datum.getDescription());
        // Both binders run for every layout. Each returns early when its anchor view is absent
        // from the inflated layout: writer_name for the header, both like buttons for the actions.
        bindHeader(page, datum, position);
        bindActions(page, datum, position, postType);
        // The body binder is chosen by the inflated layout, not the post type, so it follows the
        // same fallbacks as the choice above.
        if (layout == R.layout.activity_half_image_new) {
            bindArticle(page, datum, position, postType);
        } else if (layout == R.layout.activity_full_image_new) {
            // Full-image pages show only the first image URL; a null or empty list leaves the view
            // unloaded.
            loadImage(page.findViewById(R.id.full_image), first(datum.getImages()));
        } else if (layout == R.layout.activity_half_exo_video_detailes || layout == R.layout.activity_full_video) {
            loadImage(page.findViewById(R.id.img_feat), datum.getThumbnail());
            // The thumbnail stays until play is tapped, so no player is built for a page that is
            // only flipped past.
            page.findViewById(R.id.play_lay_df).setOnClickListener(v -> playExo(page, datum));
            if (layout == R.layout.activity_half_exo_video_detailes) {
                View area = page.findViewById(R.id.constraintLayout);
                // Only the half layout is sized to 16:9 here; the full-video layout keeps its XML
                // height.
                area.getLayoutParams().height = getVideoHeight(this);
                // The static fullscreen flag is read at tap time. false on the first tap enters
                // full screen, showExoPlayerInFullScreen then flips the flag, and the next tap
                // leaves.
                page.findViewById(R.id.fullscreenButtonLinear).setOnClickListener(v -> showExoPlayerInFullScreen(fullscreen,
                        page.findViewById(R.id.player_view_df), (ConstraintLayout) area, page.findViewById(R.id.bottomSharing),
                        page.findViewById(R.id.descriptionContainer), page.findViewById(R.id.fullscreenButtonLinear)));
            }
        } else if (layout == R.layout.activity_half_youtube_video_detailes) {
            ImageView thumb = page.findViewById(R.id.vid_thumb);
            YouTubePlayerView player = page.findViewById(R.id.youtubeplayer);
            ConstraintLayout top = page.findViewById(R.id.youtube_top);
            top.getLayoutParams().height = getVideoHeight(this);
            loadImage(thumb, datum.getThumbnail());
            // The player view observes the host lifecycle from the moment the page is built,
            // whether or not it is ever played.
            lifecycle.addObserver(player);
            // One listener instance serves both the URL text and the thumbnail, so either tap runs
            // the same handler with the same views and position.
            View.OnClickListener play = new YoutubeClickListener(this, page.findViewById(R.id.textViewWebUrl), thumb, player,
                    page.findViewById(R.id.youtube_title), page.findViewById(R.id.bottomSharing),
                    page.findViewById(R.id.descriptionContainer), top, position);
            page.findViewById(R.id.textViewWebUrl).setOnClickListener(play);
            thumb.setOnClickListener(play);
        } else if (layout == R.layout.youtube_full_videos_new) {
            ImageView thumb = page.findViewById(R.id.img_youtube_thum);
            YouTubePlayerView player = page.findViewById(R.id.youtubeplayer_top);
            loadImage(thumb, datum.getThumbnail());
            lifecycle.addObserver(player);
            // Only the play icon starts the full YouTube video; its listener receives the page and
            // both images.
            page.findViewById(R.id.image_yt_video_play).setOnClickListener(new FullVideoClickListener(this, page,
                    page.findViewById(R.id.img_feat_full), thumb, player, position));
        } else if (layout == R.layout.ad_unified_new_ad) {
            // Ad loading is asynchronous: the page is returned at once and filled when the network
            // replies.
            loadAd(page, datum);
        } else {
            // The only layout left to reach here is the share/rate prompt used by share_app and
            // ratings.
            bindAsk(page, position, postType);
        }
        // Stored before returning so the share helpers can find this page by position.
        pages.put(position, page);
        // Building the last position tells the host the end of the list was reached. It fires
        // again every time that page is rebuilt.
        if (position == list.size() - 1 && callbacks != null) {
            callbacks.flipfinsh();
        }
        return page;
    }

    /** Writer strip: name, picture, the feed's name and the follow state. */
    private void bindHeader(View page, ModelClass.Datum datum, int position) {
        TextView writerName = page.findViewById(R.id.writer_name);
        if (writerName == null) {
            return;
        }
        writerName.setText(datum.getWriterName());
        loadImage(page.findViewById(R.id.writer_profile_pic), datum.getWriterProfile());
        TextView feed = page.findViewById(R.id.feed_type);
        feed.setText(type);
        feed.setOnClickListener(v -> send(new Intent("CURRENT_LOCATION")));
        feed.setOnLongClickListener(v -> {
            if (callbacks != null) {
                callbacks.callLocationRequest(category);
            }
            return true;
        });
        // isFollow equal to 1 means following; null or any other value shows the follow button.
        boolean following = Integer.valueOf(1).equals(datum.getIsFollow());
        page.findViewById(R.id.writer_follow).setVisibility(following ? View.GONE : View.VISIBLE);
        page.findViewById(R.id.writer_follower).setVisibility(following ? View.VISIBLE : View.GONE);
        // Both buttons go through follow(), which reads the current state from the list at tap
        // time rather than from this datum.
        page.findViewById(R.id.writer_follow).setOnClickListener(v -> follow(position, "WRITER_FOLLOW"));
        page.findViewById(R.id.writer_follower).setOnClickListener(v -> follow(position, "WRITER_FOLLOWER"));
    }

    /** Both follow receivers toggle the writer's follow state; the backend hears the state they set. */
    private void follow(int position, String action) {
        ModelClass.Datum datum = list.get(position);
        // Worked example: isFollow 1 sends status 0, and 0 or null sends 1. The state is read
        // before the broadcast, so the value sent is the state the receiver is about to set.
        int status = Integer.valueOf(1).equals(datum.getIsFollow()) ? 0 : 1;
        send(new Intent(action));
        if (activity instanceof HomePage) {
            // Only a HomePage host reports the change to the backend; other hosts get just the
            // broadcast.
            HomePage.setFollowUnFollowFor((HomePage) activity, datum.getWriterId(), status);
        }
    }

    /** Like (0 none, 1 liked, 2 disliked), dislike, comment, share and download. */
    private void bindActions(View page, ModelClass.Datum datum, int position, String postType) {
        // Half pages use half_image_like and full pages use full_image_selected_like. A page with
        // neither gets no action wiring at all.
        ImageView like = page.findViewById(R.id.half_image_like);
        if (like == null) {
            like = page.findViewById(R.id.full_image_selected_like);
        }
        if (like == null) {
            return;
        }
        Integer likeStatus = datum.getLikeStatus();
        // Status 1 shows the selected icon, 2 the thumbs-down icon, and anything else, null
        // included, the plain icon.
        like.setImageResource(Integer.valueOf(1).equals(likeStatus) ? R.drawable.like_selected
                : Integer.valueOf(2).equals(likeStatus) ? R.drawable.thumps_down : R.drawable.half_image_like);
        like.setOnClickListener(v -> {
            // the host's LIKE_PAGE cycles the status 0 -> 1 -> 2 -> 0; the backend hears the new one
            Integer status = list.get(position).getLikeStatus();
            // The status was read from the list before this broadcast, so the value computed below
            // is the next step of the cycle.
            send(new Intent("LIKE_PAGE"));
            if (activity instanceof HomePage) {
                // Worked example: a current status of 1 reports 2, 2 reports 0, and 0 or null
                // reports 1.
                HomePage.countShareAndDownloadFor((HomePage) activity, datum.getPostId(), datum.getSubPostId(),
                        Integer.valueOf(1).equals(status) ? 2 : Integer.valueOf(2).equals(status) ? 0 : 1);
            }
        });
        // Dislike only broadcasts; no backend call is made from here.
        page.findViewById(R.id.page_dislike).setOnClickListener(v -> send(new Intent("DIS_LIKE_PAGE")));
        View comment = page.findViewById(R.id.page_comment);
        // commentsFlag 0 hides the comment button; null or any other value shows it.
        comment.setVisibility(Integer.valueOf(0).equals(datum.getCommentsFlag()) ? View.GONE : View.VISIBLE);
        comment.setOnClickListener(v -> {
            // The post id travels as a string under "message"; the second broadcast carries true
            // under the same key.
            send(new Intent("COMMENTS_PAGE").putExtra("message", String.valueOf(datum.getPostId())));
            send(new Intent("COMMENT_PAGE_ACTIVE").putExtra("message", true));
            if (adapterCallback != null) {
                // Comments are opened for the post and sub-post, then the bottom strip is closed
                // with the from-comment flag set.
                adapterCallback.OpenComments(datum.getPostId(), datum.getSubPostId());
                adapterCallback.closeBottomStrip(true);
            }
        });
        // The page's own share button always uses the chooser (shareType 0).
        page.findViewById(R.id.page_share).setOnClickListener(v -> shareScreenshot(page, position, 0));
        boolean magazine = postType.equals("magazine");
        View download = page.findViewById(R.id.page_download);
        // Download is offered for magazines and any type ending in _video, i.e. normal_video and
        // full_video.
        download.setVisibility(magazine || postType.endsWith("_video") ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> {
            if (callbacks != null) {
                callbacks.onRequestedPermission(magazine ? 0 : 1);
            }
        });
    }

    /** normal_image, image_gallery, magazine and survey pages. */
    private void bindArticle(View page, ModelClass.Datum datum, int position, String postType) {
        ImageView image = page.findViewById(R.id.new_half_image);
        // A magazine prefers its thumbnail as the cover. Otherwise, or when it has no thumbnail,
        // the first image is used.
        String cover = postType.equals("magazine") && datum.getThumbnail() != null ? datum.getThumbnail() : first(datum.getImages());
        // Galleries hide the single image in favour of the pager. A null cover hides it too, and
        // loadImage then does nothing.
        image.setVisibility(cover == null || postType.equals("image_gallery") ? View.GONE : View.VISIBLE);
        loadImage(image, cover);
        if (postType.equals("image_gallery") && datum.getImages() != null) {
            ViewPager gallery = page.findViewById(R.id.gallery_pager);
            gallery.setVisibility(View.VISIBLE);
            // The image list is copied, so later changes to the post's images do not reach the
            // pager. The pager's XML height is passed along.
            gallery.setAdapter(new SamplePagerAdapter(context, new ArrayList<>(datum.getImages()), gallery.getLayoutParams().height, true));
        }
        if (datum.getSurveyOptions() != null && !datum.getSurveyOptions().isEmpty()) {
            LinearLayout options = page.findViewById(R.id.survey_options);
            options.setVisibility(View.VISIBLE);
            List<Button> buttons = new ArrayList<>();
            List<TextView> percents = new ArrayList<>();
            for (int i = 0; i < datum.getSurveyOptions().size(); i++) {
                // Each option gets a row built in code: a button with its percent label beside it,
                // appended to the layout's survey_options container.
                LinearLayout row = new LinearLayout(context);
                Button button = new Button(context);
                TextView percent = new TextView(context);
                buttons.add(button);
                percents.add(percent);
                row.addView(button);
                row.addView(percent);
                options.addView(row);
                // Copied into an effectively final local so each lambda keeps its own option
                // index.
                int option = i;
                String answer = datum.getSurveyOptions().get(i).getSurveyOptionsName();
                button.setOnClickListener(v -> {
                    // Recording the choice first makes the showSurvey call below lock every
                    // button.
                    datum.setSelected_option(option);
                    // The option index is broadcast under "extra".
                    send(new Intent("SURVEY_POLL").putExtra("extra", option));
                    showSurvey(datum, buttons, percents);
                    if (activity instanceof HomePage) {
                        // the reply's first two shares show beside the first two options
                        HomePage.surveyResponseFor((HomePage) activity, percents.get(0), percents.get(1), answer, datum.getPostId(), position);
                    }
                });
            }
            // Run once at build time, so a post that arrived answered, or was answered earlier in
            // this session, comes up locked.
            showSurvey(datum, buttons, percents);
        }
    }

    /**
     * Options are answerable until one is chosen; the backend's reply then gives their shares. A
     * post the feed sends with survey_status 1 is answered already and shows each option's percent.
     */
    private void showSurvey(ModelClass.Datum datum, List<Button> buttons, List<TextView> percents) {
        boolean sentAnswered = Integer.valueOf(1).equals(datum.getSurveyStatus());
        boolean answered = sentAnswered || datum.getSelected_option() != null;
        for (int i = 0; i < buttons.size(); i++) {
            // Buttons, labels and options are matched by index; bindArticle builds exactly one of
            // each per option.
            ModelClass.SurveyOptions option = datum.getSurveyOptions().get(i);
            buttons.get(i).setText(option.getSurveyOptionsName());
            buttons.get(i).setEnabled(!answered);
            // Percents are written only for posts that arrived answered; after a choice on this
            // page the labels are left to the reply handler.
            if (sentAnswered && option.getPercent() != null) {
                percents.get(i).setText(" " + option.getPercent() + "%");
            }
        }
    }

    /** share_app asks to share the app, ratings to rate it; "Later" goes on to the next page. */
    private void bindAsk(View page, int position, String postType) {
        boolean ratings = postType.equals("ratings");
        // The package name forms the store path, shared by the share text, the market link and the
        // web fallback.
        String store = "details?id=" + context.getPackageName();
        page.findViewById(R.id.page_rating).setVisibility(ratings ? View.VISIBLE : View.GONE);
        Button action = page.findViewById(R.id.page_action);
        action.setText(ratings ? "Rate us" : "Share");
        action.setOnClickListener(v -> {
            if (!ratings) {
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/" + store);
                activity.startActivity(Intent.createChooser(share, "Share"));
                return;
            }
            // The market scheme opens the store app. When no app handles it, the same page is
            // opened as a web URL instead.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + store)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + store)));
            }
        });
        page.findViewById(R.id.page_skip).setOnClickListener(v -> {
            if (callbacks != null) {
                // "Later" asks for the next position; whether that position exists is left to the
                // host.
                callbacks.onPageRequested(position + 1);
            }
        });
    }

    /** Google ("google") or Facebook native ad by the post's ad code; with none, the page says so. */
    private void loadAd(View page, ModelClass.Datum datum) {
        TextView status = page.findViewById(R.id.ad_status);
        NativeAdView adView = page.findViewById(R.id.native_ad_view);
        TextView headline = page.findViewById(R.id.ad_headline);
        TextView body = page.findViewById(R.id.ad_body);
        // Any ad_type other than google, null included, takes the Facebook path.
        if ("google".equalsIgnoreCase(datum.getAd_type())) {
            // ad_code is used as the ad unit id for whichever network is chosen.
            new AdLoader.Builder(context, datum.getAd_code())
                    .forNativeAd(ad -> {
                        // This callback runs after getView has returned, so the views captured
                        // above are updated in place.
                        nativeAd = ad;
                        headline.setText(ad.getHeadline());
                        body.setText(ad.getBody());
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(ad);
                        adView.setVisibility(View.VISIBLE);
                        status.setVisibility(View.GONE);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // On failure the status text stays visible, now showing the network's
                            // message.
                            status.setText("No ad to show (" + error.getMessage() + ")");
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            return;
        }
        // The Facebook path uses the same ad_code as its placement id.
        com.facebook.ads.NativeAd fbAd = new com.facebook.ads.NativeAd(context, datum.getAd_code());
        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                status.setText("No ad to show (" + adError.getErrorMessage() + ")");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // On success the text views are filled and the status hidden, as on the Google
                // path.
                headline.setText(fbAd.getAdHeadline());
                body.setText(fbAd.getAdBodyText());
                adView.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    private void playExo(View page, ModelClass.Datum datum) {
        // Releasing first keeps exactly one live ExoPlayer: starting a video on any page frees the
        // previous one.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        PlayerView playerView = page.findViewById(R.id.player_view_df);
        playerView.setPlayer(exoPlayer);
        // The player view takes the place of the thumbnail and the play button.
        playerView.setVisibility(View.VISIBLE);
        page.findViewById(R.id.img_feat).setVisibility(View.GONE);
        page.findViewById(R.id.play_lay_df).setVisibility(View.GONE);
        exoPlayer.setMediaItem(MediaItem.fromUri(String.valueOf(datum.getVideoUrl())));
        exoPlayer.prepare();
        // Playback starts as soon as preparation completes.
        exoPlayer.setPlayWhenReady(true);
    }

    /** Toggles a half-page ExoPlayer video: isFullscreen true leaves full screen, false enters it. */
    public void showExoPlayerInFullScreen(boolean isFullscreen, PlayerView playerView, ConstraintLayout constraintLayout,
                                          LinearLayout bottomSharing, LinearLayout descriptionContainer, LinearLayout fullscreenButton) {
        // Worked example: false hides the bottom bar and description and stretches the video area
        // to MATCH_PARENT; true shows them again and restores the 16:9 height.
        int shown = isFullscreen ? View.VISIBLE : View.GONE;
        bottomSharing.setVisibility(shown);
        descriptionContainer.setVisibility(shown);
        constraintLayout.getLayoutParams().height = isFullscreen ? getVideoHeight(this) : ViewGroup.LayoutParams.MATCH_PARENT;
        constraintLayout.requestLayout();
        // The flag is left holding the new state, so callers must pass fullscreen in for the
        // toggle to stay in step.
        fullscreen = !isFullscreen;
    }

    /** The bottom bar's WhatsApp share is starting: playback stops so the page holds still. */
    @Override
    public void shareListener() {
        // Pausing through playWhenReady keeps the player and its position; only playExo releases
        // it.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        if (activeYouTubePlayer != null) {
            activeYouTubePlayer.pause();
        }
    }

    /** The gallery page gets its share strip, then a screenshot goes to WhatsApp. */
    public void shareGalleryScreenShotUI(View page) {
        // The strip is shown before the capture so it appears in the screenshot.
        page.findViewById(R.id.gallery_share_layout).setVisibility(View.VISIBLE);
        // The position comes from a reverse lookup in pages, so page must be a view this adapter
        // built.
        int position = pages.keyAt(pages.indexOfValue(page));
        // The capture is posted so it runs after the current UI work, giving the strip a chance to
        // lay out first.
        page.post(() -> shareScreenshot(page, position, 1));
    }

    public void closeGalleryShareLayout(View page) {
        // A null page, or one without the strip, is ignored.
        View strip = page == null ? null : page.findViewById(R.id.gallery_share_layout);
        if (strip != null) {
            strip.setVisibility(View.GONE);
        }
    }

    /**
     * Full-image sharing always targets WhatsApp; the next method lets the caller pick chooser (0)
     * or WhatsApp (1).
     */
    public void shareFullImageScree(View page, int position) {
        shareScreenshot(page, position, 1);
    }

    public void takeNormalImageScreenshot(View page, int position, int shareType) {
        shareScreenshot(page, position, shareType);
    }

    /** Offers the magazine's two shares: a screenshot of its cover page, or its PDF. */
    public void showMagazineShareOptions(View page, int shareType) {
        // The options panel is revealed on the page itself; the position is found by the same
        // reverse lookup in pages.
        page.findViewById(R.id.magazine_share_options).setVisibility(View.VISIBLE);
        int position = pages.keyAt(pages.indexOfValue(page));
        // The screenshot option keeps the shareType given here; the download option always asks
        // for the PDF (0).
        page.findViewById(R.id.magazine_share).setOnClickListener(v -> shareScreenshot(page, position, shareType));
        page.findViewById(R.id.magazine_download).setOnClickListener(v -> {
            if (callbacks != null) {
                callbacks.onRequestedPermission(0);
            }
        });
    }

    public void shareExoPlayerVideoScreenShot(View page, int position, int shareType, PlayerView playerView, ImageView bufferingImage,
                                              ImageView videoPlayerImageView, ProgressBar progressBar) {
        // The spinner is hidden before the capture so it is not drawn. The still image and the
        // buffering image then stand in for the player.
        progressBar.setVisibility(View.GONE);
        shareVideoPage(page, position, shareType, playerView, videoPlayerImageView, bufferingImage);
    }

    public void shareYoutubeVideoScreenShot(View page, int position, YouTubePlayerView youTubePlayerView, int shareType, ImageView videoThumb) {
        shareVideoPage(page, position, shareType, youTubePlayerView, videoThumb);
    }

    public void shareExoPlayerFullVideoShare(int position, int shareType, ImageView playIcon, RelativeLayout playerLayout,
                                             ImageView videoPlayerImageView, PlayerView playerView) {
        // Full-video shares take the page from pages, so that position must already have been
        // built.
        shareVideoPage(pages.get(position), position, shareType, playerView, videoPlayerImageView, playIcon);
    }

    public void shareYoutubePlayerFullVideoShare(int position, int shareType, ImageView playIcon, YouTubePlayerView youTubePlayerView,
                                                 RelativeLayout thumbLayout, ImageView thumb, LinearLayout playLayout) {
        shareVideoPage(pages.get(position), position, shareType, youTubePlayerView, thumb, playIcon);
    }

    /** A video's surface does not draw into a screenshot: playback stops and its picture stands in. */
    private void shareVideoPage(View page, int position, int shareType, View player, View... stills) {
        shareListener();
        // The player's earlier visibility decides whether it is restored. A player that was
        // already hidden stays hidden, and its stills stay shown.
        boolean playing = player.getVisibility() == View.VISIBLE;
        player.setVisibility(View.GONE);
        for (View still : stills) {
            still.setVisibility(View.VISIBLE);
        }
        // The capture is posted so the visibility changes take effect first. The swap back happens
        // right after the share intent is started.
        page.post(() -> {
            shareScreenshot(page, position, shareType);
            if (playing) {
                player.setVisibility(View.VISIBLE);
                for (View still : stills) {
                    still.setVisibility(View.GONE);
                }
            }
        });
    }

    /** Sends a picture of the page with the post's title and link; shareType 1 sends it to WhatsApp. */
    private void shareScreenshot(View page, int position, int shareType) {
        ModelClass.Datum datum = list.get(position);
        // Math.max keeps the bitmap at least 1x1, because a page not yet laid out reports 0 and
        // createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // One cache file per post id, overwritten each time that post is shared.
        File file = new File(context.getCacheDir(), "share_" + datum.getPostId() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "Could not share this post", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is offered through a FileProvider whose authority is the package name plus
        // ".provider". The read grant lets the receiving app open it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file))
                .putExtra(Intent.EXTRA_TEXT, datum.getTitle() + (datum.getShareLink() == null ? "" : "\n" + datum.getShareLink()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // shareType 1 targets WhatsApp directly. If it is not installed, the exception is
            // caught and the general chooser opens instead; any other shareType goes straight to
            // the chooser.
            if (shareType == 1) {
                activity.startActivity(new Intent(share).setPackage("com.whatsapp"));
                return;
            }
        } catch (ActivityNotFoundException noWhatsApp) {
            // falls through to the chooser
        }
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    /** Fetches url into the app's Downloads folder as fileName, showing the progress in a dialog. */
    public void downloadPDFWithProgressBar(String url, String fileName, int position, int downloadType) {
        // The horizontal style is needed for a determinate 0-100 bar.
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        // Not cancelable: the dialog stays until the download thread posts its result.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(fileName).setView(bar).setCancelable(false).show();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // getExternalFilesDir is app-specific storage, so writing there needs no storage
            // permission.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            String message = "Downloaded " + fileName;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // This is -1 when the server sends no length; the bar then stays at 0 for the
                // whole download.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Worked example: 4096 of 16384 bytes gives 25. Each chunk posts its
                        // update to the main thread, since views may only be touched there.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        main.post(() -> bar.setProgress(percent));
                    }
                }
            } catch (IOException e) {
                // A failed download deletes the partial file so no truncated copy stays under
                // fileName.
                file.delete();
                message = "Download failed";
            }
            // Copied into a final local because message is reassigned and so cannot be captured by
            // the lambda.
            String result = message;
            main.post(() -> {
                dialog.dismiss();
                Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    private void send(Intent intent) {
        // Every page event goes through the app-local broadcast manager, so only receivers
        // registered in this process hear it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void loadImage(ImageView view, String url) {
        // A null URL leaves whatever the view already shows.
        if (url != null) {
            Glide.with(context).load(url).into(view);
        }
    }

    private static String first(List<String> urls) {
        // A null or empty list gives null, which loadImage and the cover logic treat as no image.
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }
}
