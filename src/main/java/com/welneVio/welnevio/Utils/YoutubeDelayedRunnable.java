/*
 * Runs on the main thread after the inline click. It hides the URL text and the item image, sets
 * the static isYoutubeVideoIsInitialized flag, shows the player view with custom_player_ui
 * inflated into it, and initializes the player with a YoutubeReadyListener that holds that frame.
 * The steps match FullVideoDelayedRunnable but use other views and another static flag.
 */
package com.welneVio.welnevio.Utils;

import android.view.View;

import com.welneVio.welnevio.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

class YoutubeDelayedRunnable implements Runnable {
    final YoutubeClickListener clickListener;

    YoutubeDelayedRunnable(YoutubeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.textViewWebUrl.setVisibility(View.GONE);

        FlipperAdapter.isYoutubeVideoIsInitialized = true;
        clickListener.imageViewItems.setVisibility(View.GONE);

        clickListener.youTubePlayerView.setVisibility(View.VISIBLE);
        View playerFrame = clickListener.youTubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui);

        AbstractYouTubePlayerListener playerListener = new YoutubeReadyListener(this, playerFrame);
        // controls(0) turns off the IFrame player's built-in controls, so the inflated custom
        // layout is the only control UI.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0)
                .build();
        clickListener.youTubePlayerView.initialize(playerListener, false, options);
    }
}
