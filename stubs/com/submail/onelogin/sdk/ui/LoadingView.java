// Stand-in for the SUBMAIL one-tap login SDK's LoadingView (com.submail.onelogin), which no registry
// serves: a view with the turning animation that callers start and clear.
package com.submail.onelogin.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class LoadingView extends View {
    public Animation mAnimation;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(1000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setInterpolator(new LinearInterpolator());
    }
}
