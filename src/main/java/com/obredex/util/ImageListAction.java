/*
 * Wraps the images list and the activity as a Kotlin Function0; when invoked, it passes both to
 * PopupUtils.showPopupList and returns null.
 */
package com.obredex.util;

import com.obredex.app.base.BaseActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImageListAction implements Function0 {
    @Override
    public final Object invoke() {
        PopupUtils.showPopupList(this.images, this.activity);
        return null;
    }

    public ImageListAction(List images, BaseActivity activity) {
        this.images = images;
        this.activity = activity;
    }

    public final List images;
    public final BaseActivity activity;
}
