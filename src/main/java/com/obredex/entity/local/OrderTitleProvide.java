/*
 * Provides one fixed list of nine TitleMode entries through a single INSTANCE, and the private
 * constructor blocks any other instance. Each entry pairs a Chinese label with a string key, and
 * getOrderTitles returns the same static list on every call.
 */
package com.obredex.entity.local;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrderTitleProvide {
    public static final OrderTitleProvide INSTANCE = new OrderTitleProvide();

    /**
     * Built once, when the class loads, by Kotlin's listOf, which keeps the array order. The keys
     * mix word strings with numeric strings such as "7" and "13", so compare them as strings.
     */
    private static final List<TitleMode> orderTitles = CollectionsKt.listOf(new TitleMode[]{
            new TitleMode("全部订单", "all"),
            new TitleMode("待付款", "wait"),
            new TitleMode("待发货", "pay"),
            new TitleMode("待收货", "delivery"),
            new TitleMode("待归还", "confirm"),
            new TitleMode("待结算", "return"),
            new TitleMode("待评价", "7"),
            new TitleMode("退款", "refund"),
            new TitleMode("逾期记录", "13")
            });

    private OrderTitleProvide() {
    }

    /**
     * Returns the shared static list itself, never a copy.
     */
    public final List<TitleMode> getOrderTitles() {
        return orderTitles;
    }
}
