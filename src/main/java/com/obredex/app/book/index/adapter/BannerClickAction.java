/*
 * Adapts the binding of one banner page to Kotlin's Function0 so the Java holder can pass it to a
 * Kotlin helper. invoke calls holder.bindItem with the captured bean and context and returns its
 * Unit result.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;

import com.obredex.entity.remote.response.BannerListBean;

import kotlin.jvm.functions.Function0;

public final class BannerClickAction implements Function0 {

    public final BannerViewHolder.BannerImageHolder holder;
    public final BannerListBean bean;
    public final Context context;

    public BannerClickAction(BannerViewHolder.BannerImageHolder holder, BannerListBean bean, Context context) {
        this.holder = holder;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return holder.bindItem(bean, context);
    }

}
