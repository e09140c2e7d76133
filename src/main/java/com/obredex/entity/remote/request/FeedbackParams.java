/*
 * Stores the user id, token, feedback content and contact given to the constructor, with no checks
 * and no accessors afterwards.
 */
package com.obredex.entity.remote.request;

public class FeedbackParams {

    private String userId;
    private String token;
    private String content;
    private String contact;

    public FeedbackParams(String userId, String token, String content, String contact) {
        this.userId = userId;
        this.token = token;
        this.content = content;
        this.contact = contact;
    }
}
