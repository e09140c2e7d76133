/*
 * Bundles user_id, token and book_id, all set once by the constructor, with no getters or setters.
 */
package com.obredex.entity.remote.request;

public class ComBookParams {

    private String user_id;
    private String token;
    private String book_id;

    public ComBookParams(String user_id, String token, String book_id) {
        this.user_id = user_id;
        this.token = token;
        this.book_id = book_id;
    }
}
