/*
 * Runs on the main thread after the full-video click. It hides the play icon and the full image,
 * sets the static full-video flag, shows the player view with custom_player_ui inflated into it,
 * and initializes the player with a FullVideoReadyListener. The video itself is loaded only when
 * that listener's onReady fires.
 */
package com.welneVio.welnevio.Utils;

import android.view.View;

import com.welneVio.welnevio.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

class FullVideoDelayedRunnable implements Runnable {
    final FullVideoClickListener clickListener;

    FullVideoDelayedRunnable(FullVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.imageViewYoutubePlayVideo.setVisibility(View.GONE);
        clickListener.newFullImageView.setVisibility(View.GONE);

        // The flag is static, so it is shared by every row and every FlipperAdapter instance, and
        // it is set before the player is ready.
        FlipperAdapter.isFullYoutubeVideoIsInitialized = true;
        clickListener.youTubePlayerView.setVisibility(View.VISIBLE);
        // The inflated frame is handed to the ready listener, which builds the UI controller on
        // it.
        View playerFrame = clickListener.youTubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui);

        AbstractYouTubePlayerListener playerListener = new FullVideoReadyListener(this, playerFrame);
        // controls(0) turns off the IFrame player's built-in controls, so the custom layout is the
        // only control UI.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0)
                .build();
        clickListener.youTubePlayerView.initialize(playerListener, false, options);
    }
}
