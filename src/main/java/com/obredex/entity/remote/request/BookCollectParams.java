/*
 * Carries page and page_number followed by the user id and token; the constructor takes the paging
 * values first, and no accessors exist.
 */
package com.obredex.entity.remote.request;

public class BookCollectParams {

    private int page;
    private int page_number;
    private String user_id;
    private String token;

    public BookCollectParams(int page, int page_number, String user_id, String token) {
        this.page = page;
        this.page_number = page_number;
        this.user_id = user_id;
        this.token = token;
    }
}
