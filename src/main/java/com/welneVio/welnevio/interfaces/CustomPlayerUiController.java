/*
 * Drives a custom overlay for a YouTube player: it wires the overlay's play/pause, mute,
 * fullscreen and seek controls to the player, and reacts to player events by hiding the progress
 * bar and swapping icons. The constructor registers a state tracker on the player before
 * initViews, since the play/pause click reads its state. Panel taps toggle the controls'
 * visibility through the isClicked flag, which onStateChange and showUiControlls also set. The
 * ShowFullScreenVideo callback tells the host to show or hide its own controls or fullscreen
 * layout. Fullscreen events stretch the overlay and set a static flag on HomePage.
 */
package com.welneVio.welnevio.interfaces;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.AppHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener;

/**
 * Extends the library's listener base so that only onReady, onStateChange and the two fullscreen
 * callbacks carry behavior.
 */
public class CustomPlayerUiController extends AbstractYouTubePlayerListener implements YouTubePlayerFullScreenListener {

    private final View playerUi;
    ImageButton playPauseButton;
    ImageButton enterExitFullscreenButton;
    ShowFullScreenVideo showFullScreenVideo;
    ImageButton mute;
    /**
     * When false, the fullscreen button stays hidden, and the host is asked to go fullscreen
     * whenever the controls hide.
     */
    boolean isShowFullScreenOption =false;
    private Context context;
    private View panel;
    private View progressbar;
    private YouTubePlayer youTubePlayer;
    private final YouTubePlayerTracker playerTracker;
    private YouTubePlayerView youTubePlayerView;
    /**
     * Tracks only button presses: it is flipped after each click, and the fullscreen callbacks
     * never change it.
     */
    private boolean fullscreen = false;
    /**
     * True after the mute button muted the player; the next press unmutes and clears it.
     */
    private boolean isMutedHalf=false;
    int layoutHeight;
    /**
     * True while the controls are hidden: a panel tap with it false hides them, and a tap with it
     * true shows them again.
     */
    private boolean isClicked=false;

    YouTubePlayerSeekBar youTubePlayerSeekBar;
/**
 * Implemented by the host: showFullScreenVideo asks it to enter or leave a fullscreen layout, and
 * showUIControls asks it to show or hide its own controls alongside the overlay's.
 */
public interface ShowFullScreenVideo{
    public void showFullScreenVideo(boolean isFullScreen);
    public void showUIControls(boolean isVisible);
}
    /**
     * The tracker is registered before initViews wires the play/pause button, whose handler reads
     * the tracker's state.
     */
    public CustomPlayerUiController(Context context, View playerUi, YouTubePlayer youTubePlayer, YouTubePlayerView youTubePlayerView, int layoutHeight,boolean isShowFullScreenOption,ShowFullScreenVideo showFullScreenVideo) {

        this.playerUi = playerUi;
        this.context = context;
        this.youTubePlayer = youTubePlayer;
        this.youTubePlayerView = youTubePlayerView;
        this.playerTracker = new YouTubePlayerTracker();
        youTubePlayer.addListener(playerTracker);
        this.layoutHeight = layoutHeight;
        this.isShowFullScreenOption=isShowFullScreenOption;
        this.showFullScreenVideo=showFullScreenVideo;
        initViews(playerUi);
    }

    /**
     * Looks up every overlay view by id in playerUi, so that layout must contain the panel,
     * progress bar, play/pause, fullscreen, mute and seek bar views.
     */
    private void initViews(View playerUi) {
        panel = playerUi.findViewById(R.id.panel);
        progressbar = playerUi.findViewById(R.id.progressbar);
        playPauseButton = playerUi.findViewById(R.id.play_pause_button);
        enterExitFullscreenButton = playerUi.findViewById(R.id.enter_exit_fullscreen_button);
        mute = playerUi.findViewById(R.id.mute);
        youTubePlayerSeekBar=playerUi.findViewById(R.id.youtube_player_seekbar);
        // The seek bar listens to player events to follow progress, and dragging it calls back
        // seekTo, which moves the player to that second.
        youTubePlayer.addListener(youTubePlayerSeekBar);
        youTubePlayerSeekBar.setYoutubePlayerSeekBarListener(new YouTubePlayerSeekBarListener() {
            @Override
            public void seekTo(float time) {
                youTubePlayer.seekTo(time);
            }
        });

     // Play/pause starts hidden and appears only when the controls are shown by a panel tap or by
     // showUiControlls.
     playPauseButton.setVisibility(View.GONE);
        playPauseButton.setOnClickListener(v -> {
            // Example: if the tracker reports PLAYING, the icon switches to play and the video
            // pauses; any other state, buffering included, starts playback.
            if (playerTracker.getState() == PlayerState.PLAYING) {
                playPauseButton.setImageResource(R.drawable.play);
                youTubePlayer.pause();
            } else {
                playPauseButton.setImageResource(R.drawable.pause);
                youTubePlayer.play();
            }
        });


        AppHelper.showLog("isShowFullScreenOption:"+isShowFullScreenOption);
        // Hidden here at setup, and the later show paths check the same flag, so the button stays
        // hidden throughout.
        if(!isShowFullScreenOption){
            AppHelper.showLog("isShowFullScreenOption::::"+isShowFullScreenOption);
            enterExitFullscreenButton.setVisibility(View.GONE);
        }
        enterExitFullscreenButton.setOnClickListener(v -> {
            // Because fullscreen is flipped after the call, the first press enters fullscreen and
            // the second exits.
            if (fullscreen) {
                youTubePlayerView.exitFullScreen();
            } else {
                 youTubePlayerView.enterFullScreen();
            }
            fullscreen = !fullscreen;
        });
        //For Clicking the video
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.showLog("onclick event"+isClicked);
                // The first tap hides the overlay controls and, without the fullscreen option,
                // asks the host to go fullscreen; the second tap reverses both.
                if(!isClicked){
                    AppHelper.showLog("onclick event"+"  !isClicked");
                    playPauseButton.setVisibility(View.GONE);
                    youTubePlayerSeekBar.setVisibility(View.GONE);
                    mute.setVisibility(View.GONE);
                    enterExitFullscreenButton.setVisibility(View.GONE);
                    if(!isShowFullScreenOption) {
                        showFullScreenVideo.showFullScreenVideo(true);
                    }
                    showFullScreenVideo.showUIControls(false);
                    isClicked=true;
                }else{
                    AppHelper.showLog("onclick event"+"  isClicked");
                    isClicked=false;
                    playPauseButton.setVisibility(View.VISIBLE);
                    youTubePlayerSeekBar.setVisibility(View.VISIBLE);
                    showFullScreenVideo.showUIControls(true);
                    mute.setVisibility(View.VISIBLE);
                    if(!isShowFullScreenOption) {
                        showFullScreenVideo.showFullScreenVideo(false);
                        enterExitFullscreenButton.setVisibility(View.GONE);
                    } else {
                        enterExitFullscreenButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isMutedHalf){
                    mute.setImageResource(R.drawable.volume_off);
                    youTubePlayer.mute();
                    isMutedHalf=true;
                } else{
                    mute.setImageResource(R.drawable.volume);
                    youTubePlayer.unMute();
                    isMutedHalf=false;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {

    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        AppHelper.showLog("onReady:");
       // Once the player is ready, the loading indicator is removed; buffering can show it again
       // in onStateChange.
       progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        AppHelper.showLog("onStateChange:"+state);

        // When playback starts, the controls hide exactly as on a first panel tap and isClicked is
        // set, so the next tap shows them.
        if (state == PlayerState.PLAYING) {
            AppHelper.showLog("onStateChange: PLAYING");
            panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            progressbar.setVisibility(View.GONE);
            playPauseButton.setImageResource(R.drawable.pause);

                AppHelper.showLog("onclick event"+"  !isClicked");
                playPauseButton.setVisibility(View.GONE);
                youTubePlayerSeekBar.setVisibility(View.GONE);
                mute.setVisibility(View.GONE);
                enterExitFullscreenButton.setVisibility(View.GONE);
                if(!isShowFullScreenOption) {
                    showFullScreenVideo.showFullScreenVideo(true);
                }
                showFullScreenVideo.showUIControls(false);
                isClicked=true;
        } else if (state == PlayerState.PAUSED || state == PlayerState.VIDEO_CUED) {
            AppHelper.showLog("onStateChange: PAUSED|VIDEO_CUED");
            panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            progressbar.setVisibility(View.GONE);
            playPauseButton.setImageResource(R.drawable.play);
        } else {
            AppHelper.showLog("onStateChange: OTHER");
            // Among the remaining states, only BUFFERING shows the spinner; ENDED, for example,
            // leaves it as it is.
            if(state==PlayerState.BUFFERING) {
                progressbar.setVisibility(View.VISIBLE);
            }
            panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        AppHelper.showLog("playerUi.getLayoutParams().height:true::"+playerUi.getLayoutParams().height);
        // Both fullscreen callbacks make the overlay fill its parent; they differ only in the
        // HomePage flag and the value passed to the host.
        playerUi.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
       playerUi.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Static flag on HomePage, shared by all instances, records that a video is playing
        // fullscreen.
        HomePage.isPlayingVideoInFullScreen=true;
        showFullScreenVideo.showFullScreenVideo(true);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        AppHelper.showLog("playerUi.getLayoutParams().height:false::"+playerUi.getLayoutParams().height);
        playerUi.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        playerUi.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        HomePage.isPlayingVideoInFullScreen=false;
        showFullScreenVideo.showFullScreenVideo(false);
    }

    /**
     * Follows the same steps as a second panel tap, except that it does not call
     * showUIControls(true) on the host; use it to bring the overlay controls back from code.
     */
    public void showUiControlls(){
        isClicked=false;
        playPauseButton.setVisibility(View.VISIBLE);
        youTubePlayerSeekBar.setVisibility(View.VISIBLE);
        mute.setVisibility(View.VISIBLE);
        if(!isShowFullScreenOption) {
            showFullScreenVideo.showFullScreenVideo(false);
            enterExitFullscreenButton.setVisibility(View.GONE);
        } else {
            enterExitFullscreenButton.setVisibility(View.VISIBLE);
        }
    }
}
