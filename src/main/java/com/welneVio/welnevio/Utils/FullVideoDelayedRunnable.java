package com.welneVio.welnevio.Utils;

import android.view.View;

import com.welneVio.welnevio.R;

/**
 * Runs on the main thread after the click delay and replaces the play icon and full image with the
 * player view.
 */
class FullVideoDelayedRunnable implements Runnable {
    final FullVideoClickListener clickListener;

    FullVideoDelayedRunnable(FullVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.imageViewYoutubePlayVideo.setVisibility(View.GONE);
        clickListener.newFullImageView.setVisibility(View.GONE);

        // This flag is static and shared by every row; it is set before the player view becomes
        // visible.
        FlipperAdapter.isFullYoutubeVideoIsInitialized = true;
        clickListener.youTubePlayerView.setVisibility(View.VISIBLE);
        View playerFrame = clickListener.youTubePlayerView.m(R.layout.custom_player_ui);

        M6.a_2 playerListener = new FullVideoReadyListener(this, playerFrame);
        N6.a_2 options = new N6.a_2.a_3()
                .d(0)
                .c();
        clickListener.youTubePlayerView.n(playerListener, false, options);
    }
}
