package com.welneVio.welnevio.Utils;

import L6.e_2;

import O6.g_2;

import android.view.View;

import com.welneVio.welnevio.interfaces.CustomPlayerUiController;

/**
 * Keeps the frame returned by m so that onReady can hand it to the UI controller.
 */
class FullVideoReadyListener extends M6.a_2 {
    final FullVideoDelayedRunnable delayedRunnable;
    final View playerFrame;

    FullVideoReadyListener(FullVideoDelayedRunnable delayedRunnable, View playerFrame) {
        this.delayedRunnable = delayedRunnable;
        this.playerFrame = playerFrame;
    }



    @Override
    public void onReady(e_2 youTubePlayer) {

        delayedRunnable.clickListener.adapter.fullVideocustomPlayerUiController = new CustomPlayerUiController(FlipperAdapter.getContext(delayedRunnable.clickListener.adapter), playerFrame, youTubePlayer, delayedRunnable.clickListener.youTubePlayerView, FlipperAdapter.getVideoHeight(delayedRunnable.clickListener.adapter), false, new FullVideoUiListener(this));
        youTubePlayer.g(delayedRunnable.clickListener.adapter.fullVideocustomPlayerUiController);
        // youTubePlayerViewHalf is static, so whichever player, on either path, became ready last
        // overwrites it.
        FlipperAdapter.youTubePlayerViewHalf = youTubePlayer;

        // get throws if position is no longer inside the adapter's list, for example after the
        // list shrank.
        g_2.a(youTubePlayer, delayedRunnable.clickListener.adapter.lifecycle, ((ModelClass.Datum) FlipperAdapter.getList(delayedRunnable.clickListener.adapter).get(delayedRunnable.clickListener.position)).getVideoUrl(), 0F);
    }
}
