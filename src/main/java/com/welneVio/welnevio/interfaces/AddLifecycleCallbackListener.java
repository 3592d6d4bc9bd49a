package com.welneVio.welnevio.interfaces;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

/**
 * Hands a player view to the receiver so it can register lifecycle callbacks for it.
 */
public   interface AddLifecycleCallbackListener {

    void addLifeCycleCallBack(YouTubePlayerView youTubePlayerView);
}
