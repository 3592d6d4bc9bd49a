/*
 * Callback contract that hands a YouTubePlayerView to whichever object implements
 * addLifeCycleCallBack.
 */
package com.welneVio.welnevio.interfaces;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public   interface AddLifecycleCallbackListener {

    void addLifeCycleCallBack(YouTubePlayerView youTubePlayerView);
}
