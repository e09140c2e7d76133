package com.obredex.entity.local;

/**
 * 卡券状态类型
 */
public enum CouponType {
    /**
     * Declaration order fixes ordinal(): NOUSE 0, USED 1, OUTDATE 2.
     */
    NOUSE,//未使用
    USED,//已使用
    OUTDATE//已过期
}
