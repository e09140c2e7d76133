/*
 * Has the same fields as the camelCase remind holder but with snake_case names such as user_id and
 * order_id, all set once by the constructor.
 */
package com.obredex.entity.remote.request;

/**
 *
 * 提醒 上传对象
 *
 */

public class RemindOrderParams {
    private String user_id;
    private String token;
    private String order_id;
    private int type;

    public RemindOrderParams(String user_id, String token, String order_id, int type) {
        this.user_id = user_id;
        this.token = token;
        this.order_id = order_id;
        this.type = type;
    }
}
