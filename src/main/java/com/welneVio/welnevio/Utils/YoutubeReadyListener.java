package com.welneVio.welnevio.Utils;

import L6.e_2;

import O6.g_2;

import android.view.View;

import com.welneVio.welnevio.interfaces.CustomPlayerUiController;

class YoutubeReadyListener extends M6.a_2 {
    final YoutubeDelayedRunnable delayedRunnable;
    final View playerFrame;

    YoutubeReadyListener(YoutubeDelayedRunnable delayedRunnable, View playerFrame) {
        this.delayedRunnable = delayedRunnable;
        this.playerFrame = playerFrame;
    }



    @Override
    public void onReady(e_2 youTubePlayer) {
        // The same three sections that YoutubeUiListener hides in full screen and restores on
        // leaving it.
        delayedRunnable.clickListener.layoutParentTitle.setVisibility(View.VISIBLE);
        delayedRunnable.clickListener.layoutParentReportDetails.setVisibility(View.VISIBLE);
        delayedRunnable.clickListener.layoutParentMiddle.setVisibility(View.VISIBLE);

        // Passes true where FullVideoReadyListener passes false; only this path also gives the
        // controller to the player view via j.
        delayedRunnable.clickListener.adapter.customPlayerUiController = new CustomPlayerUiController(FlipperAdapter.getContext(delayedRunnable.clickListener.adapter), playerFrame, youTubePlayer, delayedRunnable.clickListener.youTubePlayerView, FlipperAdapter.getVideoHeight(delayedRunnable.clickListener.adapter), true, new YoutubeUiListener(this));
        youTubePlayer.g(delayedRunnable.clickListener.adapter.customPlayerUiController);
        delayedRunnable.clickListener.youTubePlayerView.j(delayedRunnable.clickListener.adapter.customPlayerUiController);
        FlipperAdapter.youTubePlayerViewHalf = youTubePlayer;

        // get throws if position is no longer inside the adapter's list.
        g_2.a(youTubePlayer, delayedRunnable.clickListener.adapter.lifecycle, ((ModelClass.Datum) FlipperAdapter.getList(delayedRunnable.clickListener.adapter).get(delayedRunnable.clickListener.position)).getVideoUrl(), 0F);
    }
}
