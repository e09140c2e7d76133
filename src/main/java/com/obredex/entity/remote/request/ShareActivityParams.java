/*
 * Holds a user id and token with an activity id, all set only by the constructor; the activity id
 * is an int, not a string.
 */
package com.obredex.entity.remote.request;

public class ShareActivityParams {

    private String userId;
    private String token;
    private int activity_id;

    public ShareActivityParams(String userId, String token, int activity_id) {
        this.userId = userId;
        this.token = token;
        this.activity_id = activity_id;
    }
}
