package com.obredex.manager;

import com.tencent.tauth.a;
import com.tencent.tauth.c_2;

/**
 * QQ授权登陆回调
 */
public class TencentShareListener implements a {
    /**
     * All three callbacks are empty, so any result delivered to this listener is ignored.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void b(Object o) {

    }

    @Override
    public void a(c_2 uiError) {

    }
}
