/*
 * Implements IUiListener with all three callbacks empty, so results, errors and cancellations are
 * ignored unless subclassed.
 */
package com.obredex.manager;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ授权登陆回调
 */
public class TencentShareListener implements IUiListener {
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }
}
