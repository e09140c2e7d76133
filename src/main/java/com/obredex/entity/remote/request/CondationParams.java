/*
 * Wraps a single int type value, set once by the constructor.
 */
package com.obredex.entity.remote.request;

public class CondationParams {

    /**
     * 会员类型(1 优享年会员 2 普通年会员 3 月会员)
     */
    private int type;

    public CondationParams(int type) {
        this.type = type;
    }
}
