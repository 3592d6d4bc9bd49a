package com.welneVio.welnevio.Utils;

import android.view.View;

import com.welneVio.welnevio.R;

/**
 * Hides the URL text and thumbnail, shows the player view, then hands it a YoutubeReadyListener
 * and options.
 */
class YoutubeDelayedRunnable implements Runnable {
    final YoutubeClickListener clickListener;

    YoutubeDelayedRunnable(YoutubeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.textViewWebUrl.setVisibility(View.GONE);

        // This flag is static and shared by all rows, and nothing in this class clears it.
        FlipperAdapter.isYoutubeVideoIsInitialized = true;
        clickListener.imageViewItems.setVisibility(View.GONE);

        clickListener.youTubePlayerView.setVisibility(View.VISIBLE);
        View playerFrame = clickListener.youTubePlayerView.m(R.layout.custom_player_ui);

        M6.a_2 playerListener = new YoutubeReadyListener(this, playerFrame);
        N6.a_2 options = new N6.a_2.a_3()
                .d(0)
                .c();
        clickListener.youTubePlayerView.n(playerListener, false, options);
    }
}
