/*
 * Holds a list of book ids with the user id and token; the constructor takes the token first, then
 * user_id, then the list.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class CheckChannelBookParams {

    private List<String> book_ids;
    private String user_id;
    private String token;

    public CheckChannelBookParams(String token, String user_id, List<String> book_ids) {
        this.token = token;
        this.user_id = user_id;
        this.book_ids = book_ids;
    }
}
