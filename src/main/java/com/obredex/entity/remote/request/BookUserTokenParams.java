package com.obredex.entity.remote.request;

/**
 * Only the user id and token pair; constructor-only.
 */
public class BookUserTokenParams {
    /**
     * user_id (string, optional): 用户id ,
     * token (string, optional): 用户唯一标识
     */

    private String user_id;
    private String token;

    public BookUserTokenParams(String user_id, String token) {
        this.user_id = user_id;
        this.token = token;
    }
}
