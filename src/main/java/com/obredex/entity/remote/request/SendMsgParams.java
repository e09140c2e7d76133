/*
 * Carries a user id and token alongside a store id and message content, all strings set only by
 * the constructor.
 */
package com.obredex.entity.remote.request;

public class SendMsgParams {
    private String userId;
    private String token;

    private String storeId;
    private String content;

    public SendMsgParams(String userId, String token, String storeId, String content) {
        this.userId = userId;
        this.token = token;
        this.storeId = storeId;
        this.content = content;
    }
}
