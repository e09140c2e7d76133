/*
 * Kotlin no-argument callback that passes the captured VideoBean to the static
 * AddSignInActivity.deleteVideoFile when invoked and returns null; it keeps no activity reference.
 */
package com.obredex.app.reading;

import com.obredex.entity.local.VideoBean;

import kotlin.jvm.functions.Function0;

final public class AddSignInVideoFunction implements Function0 {
    public final VideoBean video;

    public AddSignInVideoFunction(VideoBean video) {
        this.video = video;
    }

    @Override
    public Object invoke() {
        AddSignInActivity.deleteVideoFile(
                this.video
        );
        return null;
    }
}
