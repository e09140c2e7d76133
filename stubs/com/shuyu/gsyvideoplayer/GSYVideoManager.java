// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): nothing decodes video on
// this host, so no video plays, none is in full screen and there is nothing to pause or release.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    /** True when a full-screen video was closed; there is never one here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void releaseAllVideos() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
